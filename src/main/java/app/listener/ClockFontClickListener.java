/*
 * Click handler that asks the held HomeActivity to open ClockFontActivity through its
 * launchActivity method. The clicked view is not read, so one instance can serve any view.
 */
package app.listener;

import android.view.View;

import com.caldazo.flip.activity.ClockFontActivity;
import com.caldazo.flip.activity.HomeActivity;

public final class ClockFontClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ClockFontClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.launchActivity(ClockFontActivity.class);
    }
}
