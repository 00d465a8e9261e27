/*
 * Binds one font-style row: it shows the digits 0, 9, 2 and 8 in both regular and alternate forms
 * and marks the row selected when the shared text-font state names this style. For LED styles it
 * also shows a lock badge when customisation is possible. The badge is tinted with the current
 * clock's mask and font colours, not with anything from the font. Each observer is registered with
 * the host activity as owner and also passed to pendingObservers.addPending.
 */
package app.ui.settings

import com.caldazo.flip.R
import android.view.View
import androidx.lifecycle.Observer
import com.caldazo.walkr.theme.ThemeCornerLayout
import com.caldazo.walkr.theme.ThemeIcon
import app.clock.ClockRegistry
import app.clock.FontStyle
import app.layout2.ClockLayout
import app.ui.presenter.ItemBinder
import app.ui.model.ItemPayload

class FontItemBinder : ItemBinder() {

  override fun bind(payload: ItemPayload) {
    val fontStyle = payload.first as FontStyle
    val currentClylce = ClockRegistry.getCurrentClockBean()

    // Each map lookup is cast to Int, so a style whose regular or alternate digit map lacks any of
    // the keys 0, 9, 2 or 8 makes bind throw.
    itemView.findViewById<ThemeIcon>(R.id.font_digit_0).setResourceId(fontStyle.digitResIds["0"] as Int)
    itemView.findViewById<ThemeIcon>(R.id.font_alt_digit_0).setResourceId(fontStyle.altDigitResIds["0"] as Int)
    itemView.findViewById<ThemeIcon>(R.id.font_digit_9).setResourceId(fontStyle.digitResIds["9"] as Int)
    itemView.findViewById<ThemeIcon>(R.id.font_alt_digit_9).setResourceId(fontStyle.altDigitResIds["9"] as Int)
    itemView.findViewById<ThemeIcon>(R.id.font_digit_2).setResourceId(fontStyle.digitResIds["2"] as Int)
    itemView.findViewById<ThemeIcon>(R.id.font_alt_digit_2).setResourceId(fontStyle.altDigitResIds["2"] as Int)
    itemView.findViewById<ThemeIcon>(R.id.font_digit_8).setResourceId(fontStyle.digitResIds["8"] as Int)
    itemView.findViewById<ThemeIcon>(R.id.font_alt_digit_8).setResourceId(fontStyle.altDigitResIds["8"] as Int)

    // 当字体发生变化
    val lifecycleOwner = host.getActivity()
    val observers = pendingObservers
    val fontState = ClockLayout.getTextFontState()
    // Selection is decided by comparing the style's name with the font string held by the state.
    val fontObserver = Observer<String> { currentFont -> updateSelectedIndicator(fontStyle, this, currentFont) }
    // The observer is passed to addPending with the state it watches.
    fontState.observe(lifecycleOwner, fontObserver)
    observers.addPending(fontState, fontObserver)

    itemView.setOnClickListener(FontClickListener(fontStyle, this))
    val lockImage = itemView.findViewById<ThemeIcon>(R.id.item_lock_image)
    val lockLayout = itemView.findViewById<ThemeCornerLayout>(R.id.item_lock_container)

    lockLayout.fillColor = currentClylce.maskColor
    lockImage.customColor = currentClylce.fontColor
    // The small lock is used when isWithinDay is true for the font name, and the large lock
    // otherwise.
    lockImage.setResourceId(
      if (ClockLayout.isWithinDay(fontStyle.name)) R.drawable.ic_small_lock
      else R.drawable.ic_large_lock
    )

    // Only LED styles get a visible badge and a pending-state observer that can change its icon;
    // all other styles hide the badge.
    if (ClockLayout.isCustomizable(host.getOurContext()) && fontStyle.isLed) {
      lockLayout.visibility = View.VISIBLE

      val lockOwner = host.getActivity()
      val lockObservers = pendingObservers
      val pendingState = ClockLayout.getPendingState()
      val iconObserver = FontIconObserver(fontStyle, lockImage)
      pendingState.observe(lockOwner, iconObserver)
      lockObservers.addPending(pendingState, iconObserver)
    } else {
      lockLayout.visibility = View.GONE
    }
  }

  companion object {
    fun updateSelectedIndicator(fontStyle: FontStyle, viewHolder: FontItemBinder, currentFont: String) {
      if (currentFont == fontStyle.name) {
        viewHolder.itemView.findViewById<View>(R.id.item_selected_indicator).visibility = View.VISIBLE
      } else {
        viewHolder.itemView.findViewById<View>(R.id.item_selected_indicator).visibility = View.INVISIBLE
      }
    }

  }
}
