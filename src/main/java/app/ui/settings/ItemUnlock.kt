/*
 * Click listeners for clock, font and sound rows, plus observers that change a row's lock badge.
 * Clock and font clicks share one rule: a locked item that is not within its day, on a
 * customizable layout, publishes its name to the floating text state instead of being selected. A
 * sound click toggles playback through its binder.
 */
package app.ui.settings

import android.view.View
import androidx.lifecycle.Observer
import app.clock.FontStyle
import app.clock2.ClockBean
import app.layout2.ClockLayout
import com.caldazo.flip.R
import com.caldazo.walkr.theme.ThemeIcon

/**
 * A tap on a locked item that was not unlocked within the day asks for an unlock (the
 * unlock-request state); otherwise it selects the item through [select].
 */
private fun selectOrRequestUnlock(view: View, key: String, locked: Boolean, select: () -> Unit) {
  // The checks short-circuit, so ClockLayout is consulted only for locked items. For example, a
  // locked "X" on a customizable layout that is not within its day sets the state to "X" and skips
  // select.
  if (locked && ClockLayout.isCustomizable(view.context) && !ClockLayout.isWithinDay(key)) {
    ClockLayout.getFloatingTextState().value = key
  } else {
    select()
  }
}

class ClockClickListener(private val clock: ClockBean, private val binder: ClockItemBinder) : View.OnClickListener {
  override fun onClick(view: View) {
    selectOrRequestUnlock(view, clock.name, clock.isLock) { ClockLayout.setCurrentClock(clock.name) }
  }
}

class FontClickListener(private val font: FontStyle, private val binder: FontItemBinder) : View.OnClickListener {
  override fun onClick(view: View) {
    selectOrRequestUnlock(view, font.name, font.isLed) { ClockLayout.setTextFont(font.name) }
  }
}

class SoundClickListener(private val binder: SoundItemBinder) : View.OnClickListener {
  override fun onClick(view: View) {
    SoundItemBinder.togglePlayback(binder)
  }
}

/** When the unlock of this item arrives, its badge shows the lock of an item unlocked for the day. */
class ClockIconObserver(private val clock: ClockBean, private val lockImage: ThemeIcon) : Observer<String> {
  override fun onChanged(value: String) {
    // Any other name leaves the badge as it is, and nothing here ever resets it.
    if (value == clock.name) lockImage.setResourceId(R.drawable.ic_small_lock)
  }
}

class FontIconObserver(private val font: FontStyle, private val lockImage: ThemeIcon) : Observer<String> {
  override fun onChanged(value: String) {
    if (value == font.name) lockImage.setResourceId(R.drawable.ic_small_lock)
  }
}
