/*
 * Callback for the daily unlock dialog. A loaded ad stores the shared last-unlock time, plus a
 * per-item time under the clock's or font's name when that item reports isLock or isLed. Showing,
 * cancelling or failing instead revert the selection through DailyAdPresenter.applyUnlockState,
 * and showing then hands the activity to AdFallback.
 */
package app.ads;

import app.util.FlipPreferences;

import androidx.fragment.app.FragmentActivity;

import app.ads.ui.AdDialogCallback;

import app.clock.FontRegistry;

import app.clock.ClockRegistry;

import app.layout2.ClockLayout;

import app.ui.settings.AdFallback;

public final class UnlockListener implements AdDialogCallback {
    final DailyAdPresenter owner;

    UnlockListener(DailyAdPresenter dailyAdPresenter) {
        this.owner = dailyAdPresenter;
    }

    @Override
    public final void showAd(FragmentActivity activity) {
        DailyAdPresenter.applyUnlockState(this.owner);
        AdFallback.show(activity);
    }

    @Override
    public final void onLoadAd(String key) {
        // DailyAdPresenter.bind reads this key to skip the offer for a day.
        FlipPreferences.putLong("key_last_unlock_time", System.currentTimeMillis());
        if (ClockRegistry.getCurrentClockBean().isLock()) {
            FlipPreferences.putLong(ClockLayout.getCurrentClock(), System.currentTimeMillis());
        }
        if (FontRegistry.getFont(ClockLayout.getTextFont()).isLed()) {
            FlipPreferences.putLong(ClockLayout.getTextFont(), System.currentTimeMillis());
        }
    }

    @Override
    public final void onCancel(String key) {
        DailyAdPresenter.applyUnlockState(this.owner);
    }

    @Override
    public final void onError(String key) {
        DailyAdPresenter.applyUnlockState(this.owner);
    }
}
