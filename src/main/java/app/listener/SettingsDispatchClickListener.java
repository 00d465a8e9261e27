/*
 * Click handler that either opens SettingActivity through a HomeActivity (action 0) or dismisses a
 * PopupView (any other action). The target is stored as a KeyEvent.Callback and cast according to
 * the action.
 */
package app.listener;

import android.view.KeyEvent;
import android.view.View;

import com.caldazo.flip.activity.HomeActivity;
import com.caldazo.flip.activity.SettingActivity;

import app.ui.popup.PopupView;

public final class SettingsDispatchClickListener implements View.OnClickListener {
    public final int action;
    public final KeyEvent.Callback target;

    /**
     * Argument order is callback first, action second, the reverse of the other action-coded
     * listeners.
     */
    public SettingsDispatchClickListener(KeyEvent.Callback callback, int i) {
        this.action = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        // A target that does not match its action throws ClassCastException on click.
        switch (this.action) {
            case 0:
                ((HomeActivity) this.target).launchActivity(SettingActivity.class);
                return;
            default:
                ((PopupView) this.target).dismiss();
                return;
        }
    }
}
