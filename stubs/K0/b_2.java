/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package K0;

import android.content.Context;

/** Native ad loader builder; the stand-in loads no native ad. */
public class b_2 {
    public b_2(Context context, String unitId) {
    }

    public b_2 c(Object onNativeAdLoaded) {
        return this;
    }

    public b_2 e(Object adListener) {
        return this;
    }

    public b_2 a() {
        return this;
    }

    public void a(e_2 request) {
    }
}
