/*
 * On each click, passes the ThemeSwitch's checked state at click time to ClockLayout.setShowMask;
 * nothing is stored here directly.
 */
package app.ui.settings

import android.view.View
import app.layout2.ClockLayout
import com.caldazo.walkr.theme.ThemeSwitch

class ShowMaskToggleListener : View.OnClickListener {
    override fun onClick(v: View) {
        // The cast requires this listener to sit on a ThemeSwitch. The checked state drives the
        // mask.
        ClockLayout.setShowMask((v as ThemeSwitch).isChecked)
    }
}
