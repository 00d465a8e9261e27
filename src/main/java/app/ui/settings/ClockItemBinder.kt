/*
 * Binds one settings list row by type: type 0 shows a clock theme with its preview, a selected
 * marker and a lock badge, and any other type only sizes a spacer view. Type 0 subscribes to the
 * shared current-clock state and, for locked themes, the pending state, using the host activity as
 * lifecycle owner. It also hands each observer to pendingObservers.addPending, so the marker and
 * lock icon follow changes made elsewhere.
 */
package app.ui.settings

import com.caldazo.flip.R
import android.view.View
import androidx.lifecycle.Observer
import com.caldazo.walkr.theme.ThemeCornerLayout
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.view.RoundImageView
import app.clock2.ClockBean
import app.layout2.ClockLayout
import app.ui.presenter.ItemBinder
import app.ui.model.ItemPayload

class ClockItemBinder constructor(
  private val type: Int
) : ItemBinder() {

  override fun bind(payload: ItemPayload) {
    when (type) {
      // Clock style item
      0 -> {
        // Type 0 requires payload.first to be a ClockBean; any other value makes this cast throw.
        val clockDefinition = payload.first as ClockBean
        itemView.findViewById<RoundImageView>(R.id.item_image).setImageResource(clockDefinition.previewResId)

        val lifecycleOwner = host.getActivity()
        val observers = pendingObservers
        val clockState = ClockLayout.getCurrentClockState()
        // The marker is decided by name equality alone, so it shows on whichever row carries the
        // current clock's name.
        val clockObserver = Observer<ClockBean> { currentClock ->
          updateSelectedIndicator(clockDefinition, this, currentClock)
        }
        clockState.observe(lifecycleOwner, clockObserver)
        observers.addPending(clockState, clockObserver)

        itemView.setOnClickListener(ClockClickListener(clockDefinition, this))
        val lockImage = itemView.findViewById<ThemeIcon>(R.id.item_lock_image)
        val lockLayout = itemView.findViewById<ThemeCornerLayout>(R.id.item_lock_container)

        lockLayout.fillColor = clockDefinition.maskColor
        lockImage.customColor = clockDefinition.fontColor
        // The small lock is used when ClockLayout.isWithinDay is true for the theme name, and the
        // large lock otherwise.
        lockImage.setResourceId(if (ClockLayout.isWithinDay(clockDefinition.name)) {
          R.drawable.ic_small_lock
        } else {
          R.drawable.ic_large_lock
        })

        // The badge and its pending-state observer exist only when customisation is possible and
        // the theme is locked; otherwise the badge is removed from layout.
        if (ClockLayout.isCustomizable(host.getOurContext()) && clockDefinition.isLock) {
          lockLayout.visibility = View.VISIBLE
          val lockOwner = host.getActivity()
          val lockObservers = pendingObservers
          val pendingState = ClockLayout.getPendingState()
          val iconObserver = ClockIconObserver(clockDefinition, lockImage)
          pendingState.observe(lockOwner, iconObserver)
          lockObservers.addPending(pendingState, iconObserver)
        } else {
          lockLayout.visibility = View.GONE
        }
      }

      else -> {
        // 调整空白间距
        val anchorView = itemView.findViewById<View>(R.id.spacer_view)!!
        // A non-null payload.first must be an Int pixel width; null falls back to the X10
        // dimension.
        payload.first?.let { width ->
          anchorView.layoutParams.width = width as Int
        } ?: let {
          anchorView.layoutParams.width = anchorView.context.resources.getDimensionPixelOffset(R.dimen.X10)
        }
      }
    }
  }

  companion object {
    /**
     * INVISIBLE keeps the indicator's space, so rows do not shift when the selection moves.
     */
    fun updateSelectedIndicator(clockDefinition: ClockBean, viewHolder: ClockItemBinder, currentClock: ClockBean) {
      if (currentClock.name == clockDefinition.name) {
        viewHolder.itemView.findViewById<View>(R.id.item_selected_indicator).visibility = View.VISIBLE
      } else {
        viewHolder.itemView.findViewById<View>(R.id.item_selected_indicator).visibility = View.INVISIBLE
      }
    }
  }
}
