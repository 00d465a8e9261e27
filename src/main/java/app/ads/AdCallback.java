/*
 * Dialog callback for the daily-offer ad opened by UnlockObserver: showing delegates to
 * AdFallback, a loaded ad marks the key as pending and stores the current time under that same
 * key, and cancel or error are ignored.
 */
package app.ads;

import app.util.FlipPreferences;

import androidx.fragment.app.FragmentActivity;

import app.ads.ui.AdDialogCallback;

import app.ui.settings.AdFallback;

import app.layout2.ClockLayout;

public final class AdCallback implements AdDialogCallback {
    AdCallback() {
    }

    @Override
    public final void showAd(FragmentActivity activity) {
        AdFallback.show(activity);
    }

    @Override
    public final void onLoadAd(String key) {
        ClockLayout.getPendingState().setValue(key);
        FlipPreferences.putLong(key, System.currentTimeMillis());
    }

    @Override
    public final void onCancel(String key) {
    }

    @Override
    public final void onError(String key) {
    }
}
