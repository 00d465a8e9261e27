/*
 * Shows a message dialog about overlay permission only when the activity cannot draw overlays,
 * with OverlayPermissionCallback handling the buttons.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.provider.Settings;

import com.caldazo.flip.R;
import com.caldazo.flip.activity.HomeActivity;

import dialog.MessageDialogFragment;

public final class OverlayPermissionHelper {
    public static void showOverlayPermissionDialog(HomeActivity activity) {
        boolean canDraw;
        // Below API 23 overlay drawing is treated as allowed, so no dialog is shown.
        if(Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(activity)) {
            canDraw = false;
        } else {
            canDraw = true;
        }
        if(!canDraw) {
            String string = activity.getString(R.string.float_msg);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            MessageDialogFragment dialog = new MessageDialogFragment(string, 5);
            // The callback gets this same dialog instance, so either button can dismiss it.
            dialog.setCallback(new OverlayPermissionCallback(activity, dialog));
            dialog.showDialog(activity);
        }
    }
}
