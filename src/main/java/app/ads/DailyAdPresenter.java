/*
 * Offers a rewarded-ad dialog to unlock the selected clock and font, and can revert the selection
 * to the free clock and default font. bind checks the stored last-unlock time, preloads an ad if
 * needed, then opens AdDialogFragment with an UnlockListener. Depending on the dialog outcome,
 * that listener either records unlock times or calls applyUnlockState.
 */
package app.ads;

import com.caldazo.flip.R;

import app.util.FlipPreferences;

import com.caldazo.ads.AdManager;

import java.util.concurrent.TimeUnit;

import app.ads.ui.AdDialogFragment;

import app.clock.FontRegistry;

import app.clock.ClockRegistry;

import app.layout2.ClockLayout;

import app.clock2.ClockThemes;

import app.ui.presenter.ItemBinder;

import app.ui.model.ItemPayload;

public final class DailyAdPresenter extends ItemBinder {
    // Falls back to the free clock and font when a locked one is selected.
    public static final void applyUnlockState(DailyAdPresenter dailyAdPresenter) {
        if (ClockRegistry.getCurrentClockBean().isLock()) {
            // The black theme's name serves as the fallback clock.
            ClockLayout.setCurrentClock(ClockThemes.getBlack().getName());
        }
        if (FontRegistry.getFont(ClockLayout.getTextFont()).isLed()) {
            ClockLayout.setTextFont("font_default");
        }
    }

    // Offers the unlock at most once a day, and only while a locked clock or font is selected.
    @Override
    public final void bind(ItemPayload itemPayload) {
        // Example: a last unlock stored 10 hours ago gives 36,000,000 ms, which is below
        // 86,400,000 ms, so bind returns without showing a dialog.
        if (System.currentTimeMillis() - FlipPreferences.getLong("key_last_unlock_time") < TimeUnit.DAYS.toMillis(1L)) {
            return;
        }
        if (ClockRegistry.getCurrentClockBean().isLock() || FontRegistry.getFont(ClockLayout.getTextFont()).isLed()) {
            // A ready ad is reused; loading starts only when none is ready.
            if (!AdManager.isRewardedReady()) {
                AdManager.loadRewardedAd(getHost().getActivity(), "YOUR_AD_UNIT_ID");
            }
            String currentClock = ClockLayout.getCurrentClock();
            String title = getHost().getString(R.string.unlock_everything);
            UnlockListener unlockListener = new UnlockListener(this);
            new AdDialogFragment(currentClock, title, unlockListener).showDialog(getHost().getActivity());
        }
    }
}
