/*
 * Routes a click to one of two actions chosen by the integer type given at construction. For type
 * 0 the target must be a HomeActivity and the clicked view a ThemeSwitch, which shows or hides the
 * floating clock. Any other type treats the target as a MessageDialogFragment and triggers its
 * positive action.
 */
package app.listener

import android.os.Build
import android.provider.Settings
import android.view.View
import app.clock.FloatingClockWindow
import app.util.OverlayPermissionHelper
import com.caldazo.flip.activity.HomeActivity
import com.caldazo.walkr.theme.ThemeSwitch
import dialog.MessageDialogFragment

class SwitchClickListener(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val act = target as HomeActivity
                // From API 23 on, without overlay permission the permission dialog opens and the
                // switch is forced back off, so it never stays checked while the clock cannot be
                // drawn.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(act)) {
                    OverlayPermissionHelper.showOverlayPermissionDialog(act)
                    (view as ThemeSwitch).isChecked = false
                } else {
                    if ((view as ThemeSwitch).isChecked) {
                        FloatingClockWindow.showFloating()
                    } else {
                        FloatingClockWindow.hideFloating()
                    }
                    // The auto-hide timer is reset only on this branch, after the clock was shown
                    // or hidden.
                    act.resetAutoHideTimer()
                }
            }
            else -> {
                MessageDialogFragment.notifyPositive(target as MessageDialogFragment)
            }
        }
    }
}
