/*
 * Scales each animator frame's float to a whole percent and sets it on both MediaPlayer channels,
 * but only when it differs from the last percent, kept in the shared IntRef.
 */
package app.media.volume

import android.animation.ValueAnimator
import android.media.MediaPlayer
import kotlin.jvm.internal.Ref

class FadeInUpdateListener(
    val soundBean: SoundBean,
    val lastVolume: Ref.IntRef,
    val currentPlayer: MediaPlayer,
    val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (SoundPlayer.isCurrent(soundBean.key)) {
            val curVolume = ((animation.animatedValue as Float) * 100).toInt()
            if (lastVolume.element != curVolume) {
                lastVolume.element = curVolume
                currentPlayer.setVolume(curVolume.toFloat() / 100f, curVolume.toFloat() / 100f)
            }
        } else {
            // Another sound is current now, so the animation stops and no longer touches this
            // player.
            animator.cancel()
        }
    }
}
