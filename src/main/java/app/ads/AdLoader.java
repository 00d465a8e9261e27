/*
 * Binder that preloads a rewarded ad if none is ready, clears the floating-text and pending
 * LiveData values, then watches floating text with an UnlockObserver bound to the host activity's
 * lifecycle.
 */
package app.ads;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.MutableLiveData;

import com.caldazo.ads.AdManager;

import app.util.PendingObservers;

import app.ui.presenter.ItemBinder;

import app.ui.model.ItemPayload;

import app.layout2.ClockLayout;

public final class AdLoader extends ItemBinder {
    @Override
    public final void bind(ItemPayload itemPayload) {
        if (!AdManager.isRewardedReady()) {
            AdManager.loadRewardedAd(getHost().getActivity(), "YOUR_AD_UNIT_ID");
        }
        // Both values are reset to empty before observing, and UnlockObserver ignores empty
        // strings, so the current value delivered to the new observer opens no dialog.
        ClockLayout.getFloatingTextState().setValue("");
        ClockLayout.getPendingState().setValue("");
        UnlockObserver unlockObserver = new UnlockObserver(this);
        FragmentActivity activity = getHost().getActivity();
        PendingObservers pendingObservers = getPendingObservers();
        MutableLiveData liveData = ClockLayout.getFloatingTextState();
        liveData.observe(activity, unlockObserver);
        pendingObservers.addPending(liveData, unlockObserver);
    }
}
