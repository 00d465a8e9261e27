/*
 * On each click, passes the CompoundButton's already-toggled checked state to
 * ClockLayout.setShowDate; nothing is stored here directly.
 */
package app.ui.settings

import android.view.View
import android.widget.CompoundButton
import app.layout2.ClockLayout

class ShowDateToggleListener : View.OnClickListener {
    override fun onClick(v: View) {
        // The cast requires this listener to sit on a CompoundButton. The checked state drives
        // date display.
        ClockLayout.setShowDate((v as CompoundButton).isChecked)
    }
}
