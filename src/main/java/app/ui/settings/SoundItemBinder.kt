/*
 * Binds one sound row with its icon, name, locked tip, and a play highlight that tracks
 * SoundPlayer. bind caches the views and the SoundBean in lateinit fields, so updatePlayState,
 * onEventMainThread and the companion functions may run only after bind. Between bind and unbind
 * the binder is registered on EventBus, and play events refresh its highlight. When the shared
 * pending state names this row's sound key, the sound is unlocked and starts playing.
 */
package app.ui.settings

import com.caldazo.flip.R
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeRectRelativeLayout
import com.caldazo.walkr.theme.ThemeTextView
import app.ui.presenter.ItemBinder
import app.ui.model.ItemPayload
import app.event.BusEvent
import de.greenrobot.event.EventBus
import app.layout2.ClockLayout
import app.listener.DimensionPixels
import app.media.volume.SoundBean
import app.media.volume.SoundPlayer

class SoundItemBinder : ItemBinder() {
  // 当前项的值
  private lateinit var soundBean: SoundBean

  // item
  private lateinit var soundIcon: ThemeIcon
  private lateinit var soundIconContainer: ThemeRectRelativeLayout
  private lateinit var soundName: ThemeTextView

  private lateinit var vipTip: View

  override fun bind(payload: ItemPayload) {
    soundIcon = itemView.findViewById(R.id.sound_item_icon)
    soundIconContainer = itemView.findViewById(R.id.sound_item_icon_container)
    soundName = itemView.findViewById(R.id.sound_item_name)
    vipTip = itemView.findViewById(R.id.sound_item_locked_tip)

    soundBean = payload.first as SoundBean

    // 调整布局排列
    payload.second?.let { position ->
      val index = position as Int
      val soundDivider: View = itemView.findViewById(R.id.sound_item_divider)
      val params = soundDivider.layoutParams as RelativeLayout.LayoutParams
      if (index % 2 == 0) {
        params.leftMargin = 0
        params.rightMargin = DimensionPixels.toPixels(TypedValue.COMPLEX_UNIT_DIP, 8f)
      } else {
        params.leftMargin = DimensionPixels.toPixels(TypedValue.COMPLEX_UNIT_DIP, 8f)
        params.rightMargin = 0
      }
      soundDivider.layoutParams = params
    }

    soundIcon.setResourceId(soundBean.getIcon())
    soundName.setText(soundBean.getName())

    // The tip shows only for a locked sound when customisation is possible and isWithinDay is
    // false for its key.
    if (soundBean.isLocked && ClockLayout.isCustomizable(host.getOurContext()) && !ClockLayout.isWithinDay(soundBean.key)) {
      vipTip.visibility = View.VISIBLE
    } else {
      vipTip.visibility = View.GONE
    }

    itemView.setOnClickListener(SoundClickListener(this))

    val lifecycleOwner = host.getActivity()
    val observers = pendingObservers
    val pendingState = ClockLayout.getPendingState()
    val pendingObserver = Observer<String> { pending -> onSoundChanged(this, pending) }
    pendingState.observe(lifecycleOwner, pendingObserver)
    observers.addPending(pendingState, pendingObserver)

    updatePlayState(SoundPlayer.isCurrent(soundBean.key))
    // Registration lasts until unbind, so onEventMainThread receives bus events only between the
    // two calls.
    EventBus.getDefault().register(this)
  }

  override fun unbind() {
    EventBus.getDefault().unregister(this)
  }

  fun updatePlayState(isPlaying: Boolean) {
    // Colour index 2 marks the playing row and 5 the idle one; the container and the name always
    // share the same index.
    val colorIndex =  if (isPlaying) 2 else 5
    soundIconContainer.setColorIndex(colorIndex)
    soundName.setColorIndex(colorIndex)
  }

  fun onEventMainThread(event: BusEvent) {
    // Only the two play events matter, and both re-query SoundPlayer instead of relying on the
    // event's name.
    if (event.name() == "event_play_active" || event.name() == "event_play_inactive") {
      updatePlayState(SoundPlayer.isCurrent(soundBean.key))
    }
  }

  companion object {
    fun onSoundChanged(holder: SoundItemBinder, soundKey: String) {
      // On a key match the bean is unlocked, the tip is hidden, and playback is highlighted and
      // prepared at once.
      if (soundKey == holder.soundBean.key) {
        holder.soundBean.unlock()
        // 取消购买预览按钮
        holder.vipTip.visibility = View.GONE
        // 自动播放
        holder.updatePlayState(true)

        SoundPlayer.prepare(holder.host.getOurContext(), holder.soundBean.key)
      }
    }

    fun togglePlayback(holder: SoundItemBinder) {
      // A locked sound that is not current, where customisation is possible and there is no day
      // exemption, is not played; its key is posted to the floating-text state instead.
      if (!SoundPlayer.isCurrent(holder.soundBean.key) && holder.soundBean.isLocked && ClockLayout.isCustomizable(holder.host.getOurContext()) && !ClockLayout.isWithinDay(holder.soundBean.key)) {
        ClockLayout.getFloatingTextState().value = holder.soundBean.key
        return
      }

      // Otherwise the click toggles: the current sound is stopped, and any other sound is
      // highlighted and prepared.
      if (SoundPlayer.isCurrent(holder.soundBean.key)) {
        holder.updatePlayState(false)
        SoundPlayer.stop()
      } else {
        holder.updatePlayState(true)
        SoundPlayer.prepare(holder.host.getOurContext(), holder.soundBean.key)
      }
    }
  }
}
