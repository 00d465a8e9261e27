/*
 * Settings row binders, one per view type, that all fill the same row layout through bindRow. None
 * of them reads its ItemPayload. The content comes from string resources, FlipPreferences and
 * ClockLayout at bind time, so a rebind shows the current values. Switch rows pass the stored flag
 * and a new listener that saves any change.
 */
package app.ui.settings

import android.view.View
import app.layout2.ClockLayout
import app.ui.model.ItemPayload
import app.ui.presenter.ItemBinder
import app.util.FlipPreferences
import com.caldazo.flip.R
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeSwitch
import com.caldazo.walkr.theme.ThemeTextView

/**
 * Fills a settings row: icon, title and description, and on a switch row the switch with the
 * stored flag and the listener that stores a change.
 */
private fun ItemBinder.bindRow(icon: Int, title: Int, desc: String, checked: Boolean? = null, listener: View.OnClickListener? = null) {
  itemView.findViewById<ThemeIcon>(R.id.item_settings_3_icon).setResourceId(icon)
  itemView.findViewById<ThemeTextView>(R.id.item_settings_3_title).setText(title)
  itemView.findViewById<ThemeTextView>(R.id.item_settings_3_desc).text = desc
  // A null checked marks a row without a switch. The switch view is then never looked up, so the
  // layout need not contain one.
  if (checked != null) {
    val switch = itemView.findViewById<ThemeSwitch>(R.id.item_settings_3_switch)
    switch.isChecked = checked
    // This replaces any listener left from an earlier bind of a recycled row, so listeners do not
    // pile up. Setting isChecked first fires no click.
    switch.setOnClickListener(listener)
  }
}

/**
 * Reads itemView, so this is only valid after attach.
 */
private fun ItemBinder.string(id: Int) = itemView.context.getString(id)

/** Shown in the free build only: how its locks open. */
class ViewType1000Binder : ItemBinder() {
  override fun bind(item: ItemPayload) = bindRow(R.drawable.setting_free, R.string.settings_free_title, string(R.string.settings_free_desc))
}

class ViewType1002Binder : ItemBinder() {
  /**
   * With no stored value the date switch shows off, while the mask row (1005) defaults to on.
   */
  override fun bind(item: ItemPayload) = bindRow(R.drawable.setting_date, R.string.settings_show_date, string(R.string.settings_show_date_desc),
    FlipPreferences.getBoolean("key_show_date", false), ShowDateToggleListener())
}

class ViewType1003Binder : ItemBinder() {
  /**
   * Reads the flag from ClockLayout rather than from FlipPreferences directly.
   */
  override fun bind(item: ItemPayload) = bindRow(R.drawable.setting_second, R.string.settings_show_second, string(R.string.settings_show_second_desc),
    ClockLayout.isShowSecond(), ShowSecondToggleListener())
}

class ViewType1004Binder : ItemBinder() {
  override fun bind(item: ItemPayload) = bindRow(R.drawable.setting_week, R.string.settings_show_week, string(R.string.settings_show_week_desc),
    FlipPreferences.getBoolean("key_show_week", false), ShowWeekToggleListener())
}

class ViewType1005Binder : ItemBinder() {
  override fun bind(item: ItemPayload) = bindRow(R.drawable.setting_mask, R.string.settings_show_mask, string(R.string.settings_show_mask_desc),
    FlipPreferences.getBoolean("key_show_mask", true), ShowMaskToggleListener())
}

/** Shows the current clock theme. */
class ViewType1006Binder : ItemBinder() {
  /**
   * The description is the current clock name string as ClockLayout returns it, not a string
   * resource.
   */
  override fun bind(item: ItemPayload) = bindRow(R.drawable.setting_theme, R.string.settings_current_theme, ClockLayout.getCurrentClock())
}

/** Shows the current digit font. */
class ViewType1007Binder : ItemBinder() {
  override fun bind(item: ItemPayload) = bindRow(R.drawable.setting_font, R.string.settings_current_font, ClockLayout.getTextFont())
}

class ViewType1008Binder : ItemBinder() {
  /**
   * Widget rows use their own keys and listeners, so they change independently of the screen rows
   * that share the same title.
   */
  override fun bind(item: ItemPayload) = bindRow(R.drawable.setting_second, R.string.settings_show_second, string(R.string.settings_widget_show_second_desc),
    FlipPreferences.getBoolean("key_widget_show_second", true), WidgetShowSecondClickListener())
}

class ViewType1009Binder : ItemBinder() {
  override fun bind(item: ItemPayload) = bindRow(R.drawable.setting_week, R.string.settings_show_week, string(R.string.settings_widget_show_week_desc),
    FlipPreferences.getBoolean("key_widget_show_week", false), WidgetShowWeekClickListener())
}

class ViewType1010Binder : ItemBinder() {
  override fun bind(item: ItemPayload) = bindRow(R.drawable.setting_mask, R.string.settings_show_mask, string(R.string.settings_widget_show_mask_desc),
    FlipPreferences.getBoolean("key_widget_show_mask", true), WidgetShowMaskClickListener())
}
