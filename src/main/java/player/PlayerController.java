/*
 * Schedules a single delayed stop on a main-thread handler, using the length held in SleepTimer.
 * On expiry it clears the timer state before stopping playback.
 */
package player;

import android.os.Handler;
import android.os.Looper;

import app.media.volume.SoundPlayer;
import timer.SleepTimer;

/**
 * Stops the sound when the sleep timer's time is up.
 */
public final class PlayerController {
    public static final PlayerController INSTANCE = new PlayerController();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void startTimer() {
        // Removing every pending callback first means a restart replaces the earlier countdown.
        // The duration is read now, so setDuration must come first; for example, 900 s posts after
        // 900,000 ms.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(PlayerController::onTimeUp, SleepTimer.getDuration() * 1000L);
    }

    /** A cancelled timer stops nothing. */
    private static void onTimeUp() {
        if (!SleepTimer.isRunning()) {
            return;
        }
        SleepTimer.setRunning(false);
        SleepTimer.setDuration(0L);
        SoundPlayer.stop();
    }
}
