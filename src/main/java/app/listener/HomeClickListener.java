/*
 * One click handler class serves two uses, chosen by the action code. Action 0 shows the function
 * entry of a HomeActivity, and any other value calls notifyNegative on a MessageDialogFragment.
 */
package app.listener;

import android.view.View;

import com.caldazo.flip.activity.HomeActivity;

import dialog.MessageDialogFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public HomeClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target must match action, a HomeActivity for 0 and a MessageDialogFragment otherwise, or
        // the cast throws ClassCastException.
        switch (this.action) {
            case 0:
                HomeActivity.showFunctionEntry((HomeActivity) this.target);
                return;
            default:
                MessageDialogFragment.notifyNegative((MessageDialogFragment) this.target);
                return;
        }
    }
}
