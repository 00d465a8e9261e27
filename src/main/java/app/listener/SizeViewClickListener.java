/*
 * Click handler for one text-size option: it hands the held map entry's key to
 * ClockLayout.setTextSize, then calls resetAutoHideTimer on the held HomeActivity.
 */
package app.listener;

import android.view.View;

import com.caldazo.flip.activity.HomeActivity;

import app.layout2.ClockLayout;

import java.util.Map;

public final class SizeViewClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Map.Entry entry;

    public SizeViewClickListener(Map.Entry entry, HomeActivity homeActivity) {
        this.entry = entry;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        // The entry key must be a String, or this cast throws ClassCastException.
        ClockLayout.setTextSize((String) this.entry.getKey());
        this.activity.resetAutoHideTimer();
    }
}
