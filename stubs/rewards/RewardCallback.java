/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package rewards;

import com.google.android.gms.internal.ads.vl;

public interface RewardCallback {
    void onReward(vl item);
}
