/*
 * Click handler whose behaviour is chosen by the action code given at construction. With action 0
 * it calls HomeActivity's static showFloatingEntry on the held target.
 */
package app.listener;

import android.view.View;

import com.caldazo.flip.activity.HomeActivity;

import dialog.LoadingDialogFragment;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SettingsClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // For action 0 the target must be a HomeActivity, or the cast throws ClassCastException.
        switch (this.action) {
            case 0:
                HomeActivity.showFloatingEntry((HomeActivity) this.target);
                return;
            default:
                LoadingDialogFragment dialogFragment = (LoadingDialogFragment) this.target;
                return;
        }
    }
}
