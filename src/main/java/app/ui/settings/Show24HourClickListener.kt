/*
 * Saves the clicked CompoundButton's checked state under key_show_24hour; any other view type
 * throws.
 */
package app.ui.settings

import android.view.View
import android.widget.CompoundButton
import app.util.FlipPreferences

class Show24HourClickListener : View.OnClickListener {
  override fun onClick(view: View?) {
    FlipPreferences.putBoolean("key_show_24hour", (view as CompoundButton).isChecked)
  }
}
