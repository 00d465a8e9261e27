/*
 * Click handler that asks the held HomeActivity to open ClockThemeActivity through its
 * launchActivity method. The clicked view is not read, so one instance can serve any view.
 */
package app.listener;

import android.view.View;

import com.caldazo.flip.activity.ClockThemeActivity;
import com.caldazo.flip.activity.HomeActivity;

public final class ClockThemeClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ClockThemeClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.launchActivity(ClockThemeActivity.class);
    }
}
