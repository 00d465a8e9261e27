/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package b1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import K0.e_2;
import rewards.RewardCallback;

/**
 * Rewarded ad. A load of a named unit answers with an ad; a shown ad never earns its reward by
 * itself: only a test's call to earnReward makes the ad on show earn it.
 */
public class a_2 {
    private static RewardCallback onShow;
    private final String unitId;

    /** For tests only: the ad on show earns its reward. */
    public static void earnReward() {
        RewardCallback callback = onShow;
        onShow = null;
        if (callback != null) {
            callback.onReward(new com.google.android.gms.internal.ads.vl());
        }
    }

    a_2(String unitId) {
        this.unitId = unitId;
    }

    public static void b(Context context, String unitId, e_2 request, M0.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                loadCallback.F(new K0.k_2("no ad unit"));
            } else {
                loadCallback.N(new b1.a_2(unitId));
            }
        });
    }

    public String a() {
        return unitId;
    }

    public void c(Activity activity, RewardCallback rewardCallback) {
        onShow = rewardCallback;
    }
}
