/*
 * Saves the widget week switch's checked state to FlipPreferences on each click; nothing is
 * redrawn or refreshed here.
 */
package app.ui.settings

import android.view.View
import android.widget.CompoundButton
import app.util.FlipPreferences

class WidgetShowWeekClickListener : View.OnClickListener {
  override fun onClick(view: View?) {
    // Stores the switch's checked state; the view must be a CompoundButton or the cast throws.
    FlipPreferences.putBoolean("key_widget_show_week", (view as CompoundButton).isChecked)
  }
}
