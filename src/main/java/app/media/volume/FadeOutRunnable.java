/*
 * Fades one MediaPlayer out by running a ValueAnimator from 1 to 0 over the sound's fade duration.
 * FadeOutUpdateListener does the per-frame work and receives the bean, the player, the animator
 * and an int holder.
 */
package app.media.volume;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;

import kotlin.jvm.internal.Ref;

public final class FadeOutRunnable implements Runnable {
    public final SoundBean soundBean;
    public final MediaPlayer player;

    @Override
    public final void run() {
        SoundBean soundBean = this.soundBean;
        // The player fixed at construction is faded, even if SoundPlayer has handed off to the
        // other player by then.
        MediaPlayer currentPlayer = this.player;

        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F);
        // Starts at 0 and belongs to this animation alone, so each fade-out begins with fresh
        // state.
        Ref.IntRef lastVolume = new Ref.IntRef();
        animator.setDuration(soundBean.getFadeDuration());
        animator.addUpdateListener(new FadeOutUpdateListener(soundBean, lastVolume, currentPlayer, animator));
        animator.start();
    }

    public FadeOutRunnable(SoundBean soundBean, MediaPlayer player) {
        this.soundBean = soundBean;
        this.player = player;
    }
}
