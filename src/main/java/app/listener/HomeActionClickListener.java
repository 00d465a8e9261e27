/*
 * Click handler that passes the held activity to HomeActivity's static toggleFunctionContainer.
 * The clicked view is ignored.
 */
package app.listener;

import android.view.View;

import com.caldazo.flip.activity.HomeActivity;

public final class HomeActionClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeActionClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity.toggleFunctionContainer(this.activity);
    }
}
