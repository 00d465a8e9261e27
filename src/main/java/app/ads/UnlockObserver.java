/*
 * Observer of the floating-text LiveData that acts only on a non-empty key: a key within a day
 * goes straight to the pending state, otherwise a daily-offer ad dialog with an AdCallback is
 * shown.
 */
package app.ads;

import androidx.lifecycle.Observer;

import com.caldazo.flip.R;

import app.ads.ui.AdDialogFragment;

import app.layout2.ClockLayout;

public final class UnlockObserver implements Observer {
    public final AdLoader owner;

    public UnlockObserver(AdLoader adLoader) {
        this.owner = adLoader;
    }

    @Override
    public final void onChanged(Object value) {
        String key = (String) value;
        if (key.length() > 0) {
            if (ClockLayout.isWithinDay(key)) {
                ClockLayout.getPendingState().setValue(key);
            } else {
                new AdDialogFragment(key, this.owner.getHost().getString(R.string.daily_offer), new AdCallback()).showDialog(this.owner.getHost().getActivity());
            }
        }
    }
}
