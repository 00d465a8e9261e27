/*
 * Binds a settings row in one of two layouts chosen by kind. Kind 0 builds a 24-hour toggle from
 * resources and the stored preference. Any other kind sizes, colours and shows or hides a divider
 * from the payload's three slots.
 */
package app.ui.settings

import com.caldazo.flip.R
import android.view.View
import app.ui.presenter.ItemBinder
import app.ui.model.ItemPayload
import app.util.FlipPreferences
import com.caldazo.walkr.theme.ThemeColorView
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeSwitch
import com.caldazo.walkr.theme.ThemeTextView

class SettingsItemBinder2(val kind: Int) : ItemBinder() {
    override fun bind(data: ItemPayload) {
        if (kind == 0) {
            itemView.findViewById<ThemeIcon>(R.id.item_settings_3_icon).setResourceId(R.drawable.ic_settings_width)
            itemView.findViewById<ThemeTextView>(R.id.item_settings_3_title).setText(R.string.menu_title_24hour)
            itemView.findViewById<ThemeTextView>(R.id.item_settings_3_desc).setText(R.string.menu_desc_24hour)
            // When the preference has never been stored, the switch starts checked.
            itemView.findViewById<ThemeSwitch>(R.id.item_settings_3_switch).setChecked(FlipPreferences.getBoolean("key_show_24hour", true))
            itemView.findViewById<ThemeSwitch>(R.id.item_settings_3_switch).setOnClickListener(Show24HourClickListener())
        } else { // Divider type
            val divider = itemView.findViewById<ThemeColorView>(R.id.item_settings_divider_2)
            // A non-null first is used as the height in pixels; otherwise the height comes from
            // the dimension resource.
            divider.layoutParams.height = if (data.first != null) data.first as Int
                else divider.context.resources.getDimensionPixelOffset(R.dimen.divider_heigt_1)
            // The colour index falls back to 0 when second is null.
            divider.setColorIndex(if (data.second != null) data.second as Int else 0)
            // Any non-null third hides the divider, whatever its value. INVISIBLE still keeps the
            // divider's space in the layout.
            divider.visibility = if (data.third != null) View.INVISIBLE else View.VISIBLE
        }
    }
}
