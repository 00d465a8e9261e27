/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package V0;

import android.content.Context;

import K0.e_2;

/** App-open ad: a load answers with an ad that is never shown. */
public class a_2 {
    public static void a(Context context, String unitId, e_2 request, M0.a_2 loadCallback) {
        loadCallback.N(new V0.a_2());
    }
}
