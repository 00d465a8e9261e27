/*
 * Saves the widget mask switch's checked state to FlipPreferences on each click; nothing is
 * redrawn or refreshed here.
 */
package app.ui.settings

import android.view.View
import com.caldazo.walkr.theme.ThemeSwitch
import app.util.FlipPreferences

class WidgetShowMaskClickListener : View.OnClickListener {
  override fun onClick(view: View?) {
    // Stores the switch's checked state; the view must be a ThemeSwitch or the cast throws.
    FlipPreferences.putBoolean("key_widget_show_mask", (view as ThemeSwitch).isChecked)
  }
}
