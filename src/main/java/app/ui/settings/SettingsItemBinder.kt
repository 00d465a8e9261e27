/*
 * Binds settings rows by type. Type 0 is the show-date switch: its checked state is read from
 * FlipPreferences under key_widget_show_date, defaulting to false, and its clicks go to
 * WidgetShowDateClickListener. Any other type adjusts a shadowed background container from the
 * payload, where each of the three slots is optional and null leaves that property unchanged.
 */
package app.ui.settings

import com.caldazo.flip.R
import android.widget.RelativeLayout
import com.caldazo.walkr.theme.ThemeCornerShadowLayout
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeSwitch
import com.caldazo.walkr.theme.ThemeTextView
import app.ui.presenter.ItemBinder
import app.ui.model.ItemPayload
import app.util.FlipPreferences

class SettingsItemBinder constructor(
    private val type: Int
) : ItemBinder() {

    override fun bind(payload: ItemPayload) {
        when (type) {
            // Show-date switch row
            0 -> {
                itemView.findViewById<ThemeIcon>(R.id.item_settings_3_icon).setResourceId(R.drawable.setting_date)
                itemView.findViewById<ThemeTextView>(R.id.item_settings_3_title).setText(R.string.settings_widget_show_date)
                itemView.findViewById<ThemeTextView>(R.id.item_settings_3_desc).setText(R.string.settings_widget_show_date_desc)
                itemView.findViewById<ThemeSwitch>(R.id.item_settings_3_switch).isChecked = FlipPreferences.getBoolean("key_widget_show_date", false)
                itemView.findViewById<ThemeSwitch>(R.id.item_settings_3_switch).setOnClickListener(WidgetShowDateClickListener())
            }

            else -> {
                val container = itemView.findViewById<ThemeCornerShadowLayout>(R.id.background_mask_container)

                // A non-null first slot must be an Int and is assigned unconverted to topMargin;
                // the container's params must be RelativeLayout.LayoutParams.
                payload.first?.let { topMarginDp ->
                    val lastParams = container.layoutParams as RelativeLayout.LayoutParams
                    lastParams.topMargin = topMarginDp as Int
                }

                // The second and third slots, when present, must be Int colours for the
                // container's top and bottom.
                payload.second?.let { topColor ->
                    container.topColor = (topColor as Int)
                }

                payload.third?.let { bottomColor ->
                    container.bottomColor = (bottomColor as Int)
                }

            }
        }
    }
}
