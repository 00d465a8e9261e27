/*
 * Click handler that passes the held activity to HomeActivity's static showFunctionEntry. The
 * clicked view is ignored.
 */
package app.listener;

import android.view.View;

import com.caldazo.flip.activity.HomeActivity;

public final class HomeButtonClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeButtonClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity.showFunctionEntry(this.activity);
    }
}
