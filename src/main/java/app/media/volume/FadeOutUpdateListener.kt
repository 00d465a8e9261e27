/*
 * Runs the same per-frame volume step as the fade-in listener, so whether the volume falls depends
 * only on the values the animator is given.
 */
package app.media.volume

import android.animation.ValueAnimator
import android.media.MediaPlayer
import kotlin.jvm.internal.Ref

class FadeOutUpdateListener(
    val soundBean: SoundBean,
    val lastVolume: Ref.IntRef,
    val currentPlayer: MediaPlayer,
    val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (SoundPlayer.isCurrent(soundBean.key)) {
            // The float is truncated, not rounded: 0.459 gives 45, so the volume becomes 0.45.
            val curVolume = ((animation.animatedValue as Float) * 100).toInt()
            if (lastVolume.element != curVolume) {
                lastVolume.element = curVolume
                currentPlayer.setVolume(curVolume.toFloat() / 100f, curVolume.toFloat() / 100f)
            }
        } else {
            // Cancels as soon as this sound stops being current.
            animator.cancel()
        }
    }
}
