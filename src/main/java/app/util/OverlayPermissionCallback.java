/*
 * Handles the choice in the overlay-permission dialog. The negative action starts
 * PermissionActivity with the overlay settings action string as the permission_name extra and then
 * dismisses the dialog; the positive action only dismisses it.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import com.caldazo.flip.activity.HomeActivity;
import com.caldazo.walkr.view.PermissionActivity;

import dialog.ActionCallback;
import dialog.MessageDialogFragment;

public final class OverlayPermissionCallback implements ActionCallback {
    final Context context;
    final MessageDialogFragment dialog;

    /**
     * Keeps the activity as a plain Context, used to start the permission screen.
     */
    OverlayPermissionCallback(HomeActivity homeActivity, MessageDialogFragment dialog) {
        this.context = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onNegative() {
        Context context = this.context;
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra("permission_name", "android.settings.action.MANAGE_OVERLAY_PERMISSION");
        context.startActivity(intent);
        this.dialog.dismiss();
    }

    @Override
    public final void onPositive() {
        this.dialog.dismiss();
    }
}
