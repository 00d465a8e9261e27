/*
 * On a reward event, records the show under the ad name and under the unit id against the shared
 * AdManager instance, and then signals onLoaded. The unit id is read from the Ref.ObjectRef when
 * the reward arrives, not at construction. A value written into the ref after this callback is
 * built is therefore the one recorded.
 */
package app.ads.ui;

import com.caldazo.ads.AdManager;
import com.google.android.gms.internal.ads.vl;

import kotlin.jvm.internal.Ref;

import rewards.RewardCallback;

public final class AdUnitLoadCallback implements RewardCallback {
    public final String adName;
    public final Ref.ObjectRef requestUnitId;
    public final AdLoadListener listener;

    public AdUnitLoadCallback(String adName, Ref.ObjectRef requestUnitId, AdLoadListener adLoadListener) {
        this.adName = adName;
        this.requestUnitId = requestUnitId;
        this.listener = adLoadListener;
    }

    @Override
    public final void onReward(vl item) {
        // Record which ad and unit delivered the reward, then notify the listener
        AdManager manager = AdManager.instance;
        AdManager.triggerRecordRewardShow(manager, adName);
        // The element is cast to String; a null element passes through as null.
        AdManager.onRewardShown(manager, (String) requestUnitId.element);
        listener.onLoaded();
    }
}
