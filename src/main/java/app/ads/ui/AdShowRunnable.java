/*
 * Makes the held AdActivity launch its next screen when run, so that step can be handed to
 * anything that accepts a Runnable.
 */
package app.ads.ui;

import com.caldazo.ads.AdActivity;
import com.caldazo.ads.AdManager;

public final class AdShowRunnable implements Runnable {
    public final AdActivity activity;

    @Override
    public final void run() {
        AdActivity activity = this.activity;
        activity.launchNextScreen();
    }

    public AdShowRunnable(AdActivity adActivity) {
        this.activity = adActivity;
    }
}
