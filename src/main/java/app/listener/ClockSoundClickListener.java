/*
 * Click handler that asks the held HomeActivity to open ClockSoundActivity through its
 * launchActivity method. The clicked view is not read, so one instance can serve any view.
 */
package app.listener;

import android.view.View;

import com.caldazo.flip.activity.ClockSoundActivity;
import com.caldazo.flip.activity.HomeActivity;

public final class ClockSoundClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ClockSoundClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.launchActivity(ClockSoundActivity.class);
    }
}
