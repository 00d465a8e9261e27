/*
 * Click handler that passes the held activity to HomeActivity's static showSizeEntry. The clicked
 * view is ignored.
 */
package app.listener;

import android.view.View;

import com.caldazo.flip.activity.HomeActivity;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeMenuClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity.showSizeEntry(this.activity);
    }
}
