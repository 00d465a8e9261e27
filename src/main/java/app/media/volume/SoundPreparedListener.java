/*
 * Starts its sound through SoundPlayer.play once the MediaPlayer it is attached to reports
 * prepared; the player argument itself is not used.
 */
package app.media.volume;

import android.media.MediaPlayer;

public final class SoundPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SoundBean soundBean;

    public SoundPreparedListener(SoundBean soundBean) {
        this.soundBean = soundBean;
    }

    @Override
    public final void onPrepared(MediaPlayer currentPlayer) {
        SoundBean soundBean = this.soundBean;
        SoundPlayer.play(soundBean);
    }
}
