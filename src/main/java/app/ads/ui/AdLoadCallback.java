/*
 * Bridges a reward event to AdManager.onRewardGranted, passing along the ad name, unit id and
 * listener captured at construction together with the reward item.
 */
package app.ads.ui;

import com.caldazo.ads.AdManager;
import com.google.android.gms.internal.ads.vl;

import rewards.RewardCallback;

public final class AdLoadCallback implements RewardCallback {
    public final String adName;
    public final String unitId;
    public final AdLoadListener listener;

    /**
     * Accepts only a FragmentAdListener, but stores and forwards it as a plain AdLoadListener.
     */
    public AdLoadCallback(String adName, String unitId, FragmentAdListener fragmentAdListener) {
        this.adName = adName;
        this.unitId = unitId;
        this.listener = fragmentAdListener;
    }

    @Override
    public final void onReward(vl item) {
        AdLoadListener adLoadListener = listener;
        AdManager.onRewardGranted(adName, unitId, adLoadListener, item);
    }
}
