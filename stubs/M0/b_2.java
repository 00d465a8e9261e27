/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package M0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import K0.e_2;
import K0.j_2;

/** Interstitial ad. A load of a named unit answers with an ad; a show ends at once, shown and dismissed. */
public class b_2 {
    private j_2 callback;

    public static void a(Context context, String unitId, e_2 request, int orientation, a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                loadCallback.F(new K0.k_2("no ad unit"));
            } else {
                loadCallback.N(new b_2());
            }
        });
    }

    public void b(j_2 callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
