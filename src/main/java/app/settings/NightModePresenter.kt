/*
 * Binds the theme row and handles its day, night and follow-system radio choices. bind stores the
 * payload's Boolean flag, which shows or hides the radio group. onThemeOptionClick reads the same
 * flag to choose between two paths. One only posts a need_upgrade bus event. The other plays a
 * reveal animation, writes the two night-mode preferences, selects the tapped radio in
 * darkRadioGroup and refreshes the theme. darkRadioGroup must be assigned before any option click.
 */
package app.settings

import com.caldazo.flip.R
import android.view.View
import app.event.BusEvent
import de.greenrobot.event.EventBus
import app.ui.model.ItemPayload
import app.ui.presenter.ItemBinder
import app.util.FlipPreferences
import app.widget.RadioGroupManager
import app.widget.RevealCircle
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeTextView
import com.caldazo.walkr.view.RadioView
import theme.ThemeManager

class NightModePresenter : ItemBinder() {

    lateinit var darkRadioGroup: RadioGroupManager

    private var upgraded = false

    private val clickListener = RadioClickListener(this)

    val switchListener = RadioOnClickListener(this)

    override fun bind(item: ItemPayload) {
        upgraded = item.first as Boolean
        itemView.findViewById<ThemeIcon>(R.id.icon).setResourceId(R.drawable.ic_moon)
        itemView.findViewById<ThemeTextView>(R.id.title)
            .setText(R.string.settings_theme_option_title)
        itemView.findViewById<ThemeTextView>(R.id.summary)
            .setText(R.string.settings_theme_option_summary)
        itemView.setOnClickListener(clickListener)
        itemView.findViewById<View>(R.id.theme_option_radio)
            .visibility = if (upgraded) View.VISIBLE else View.GONE
    }

    companion object {

        @JvmStatic
        fun onThemeOptionClick(presenter: NightModePresenter, view: View) {
            if (presenter.upgraded) {
                EventBus.getDefault().post(BusEvent("need_upgrade", null))
                return
            }

            val offset = RevealCircle.DEFAULT_OFFSET
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // The circle is centred on the view's middle in screen coordinates, and its radius is
            // half the larger side; a 200x80 view at (40, 500) gives centre (140, 540) and radius
            // 100.
            val reveal = RevealCircle(
                view.context, (view.width / 2 + location[0]).toFloat(),
                (view.height / 2 + location[1]).toFloat(),
                Math.max(view.width / 2, view.height / 2)
            )
            reveal.useDefaultDuration()
            reveal.start()
            // Day clears both flags, night sets only KEY_NIGHT_MODE, and system sets both; any
            // other view id writes nothing but still selects the radio and refreshes.
            when (view.id) {
                R.id.theme_option_day -> {
                    FlipPreferences.putBoolean("KEY_NIGHT_MODE", false)
                    FlipPreferences.putBoolean("KEY_NIGHT_MODE_BY_SYSTEM", false)
                }
                R.id.theme_option_night -> {
                    FlipPreferences.putBoolean("KEY_NIGHT_MODE", true)
                    FlipPreferences.putBoolean("KEY_NIGHT_MODE_BY_SYSTEM", false)
                }
                R.id.theme_option_system -> {
                    FlipPreferences.putBoolean("KEY_NIGHT_MODE", true)
                    FlipPreferences.putBoolean("KEY_NIGHT_MODE_BY_SYSTEM", true)
                }
            }
            presenter.darkRadioGroup.selectRadio(view as RadioView)
            ThemeManager.refresh()
        }
    }
}
