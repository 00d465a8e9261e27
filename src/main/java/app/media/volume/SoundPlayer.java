/*
 * Plays one repeating sound at a time with two MediaPlayer instances of the same clip that hand
 * off to each other. prepare stops any playback, records the chosen key, creates both players for
 * the matching bean in soundBeans and lets the prepared listener start the primary. From then on,
 * startPlayback keeps scheduling the other player on a main-thread Handler. currentKey is the
 * shared switch: every handoff checks it, and stop clears it, drops all pending Handler work and
 * releases both players.
 */
package app.media.volume;

import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import app.event.BusEvent;

public final class SoundPlayer {
    private static MediaPlayer primaryPlayer;
    private static MediaPlayer secondaryPlayer;

    public static final int IDLE;

    private static final Handler mainHandler;
    /**
     * Key of the sound that should be playing; isCurrent compares against it before each handoff.
     */
    private static String currentKey;

    /**
     * Searched by prepare; it is empty until setSoundBeans supplies a list.
     */
    private static List soundBeans;

    static {
        IDLE = 0;
        mainHandler = new Handler(Looper.getMainLooper());
        currentKey = "";
        soundBeans = new ArrayList<>();
    }

    /**
     * Handoff entry run by the Handler. Its arguments are swapped, so the player that just played
     * becomes the next one.
     */
    public static void playIfCurrent(SoundBean soundBean, MediaPlayer nextPlayer, MediaPlayer currentPlayer) {
        if (SoundPlayer.isCurrent(soundBean.getKey())) {
            SoundPlayer.startPlayback(soundBean, nextPlayer, currentPlayer);
        }
    }

    public static void play(SoundBean sound) {
        MediaPlayer primary = SoundPlayer.primaryPlayer;
        Intrinsics.checkNotNull(primary);
        MediaPlayer secondary = SoundPlayer.secondaryPlayer;
        Intrinsics.checkNotNull(secondary);
        // Always starts from the primary player; the secondary takes the first handoff.
        SoundPlayer.startPlayback(sound, primary, secondary);
    }

    public static List getSoundBeans() {
        return soundBeans;
    }

    public static void setSoundBeans(ArrayList soundBeans) {
        SoundPlayer.soundBeans = soundBeans;
    }

    // The two players take turns: the other one is scheduled to start as this one nears its end.
    private static void startPlayback(SoundBean soundBean, MediaPlayer player, MediaPlayer nextPlayer) {
        boolean isCurrent = SoundPlayer.isCurrent(soundBean.getKey());
        Handler handler = SoundPlayer.mainHandler;
        if (isCurrent) {
            player.start();
            // A fade of 0 skips both fades, and the player's volume is left as it was.
            if (soundBean.getFadeDuration() > 0L) {
                // Volume starts silent, and FadeInUpdateListener raises it as the animator runs
                // from 0 to 1 over fadeDuration.
                player.setVolume(0.0F, 0.0F);
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                Ref.IntRef lastVolume = new Ref.IntRef();
                animator.setDuration(soundBean.getFadeDuration());
                animator.addUpdateListener(new FadeInUpdateListener(soundBean, lastVolume, player, animator));
                animator.start();
                // The fade-out begins fadeDuration before the end, overlapping the other player's
                // fade-in. For example, a 60000 ms clip with a 5000 ms fade starts fading out at
                // 55000 ms.
                handler.postDelayed(new FadeOutRunnable(soundBean, player), player.getDuration() - soundBean.getFadeDuration());
            }
        }
        // Scheduled whether or not the key is current. playIfCurrent rechecks the key when it
        // fires, so a stale handoff does nothing.
        handler.postDelayed(() -> {
            SoundPlayer.playIfCurrent(soundBean, nextPlayer, player);
        }, player.getDuration() - soundBean.getFadeDuration());
    }

    public static void prepare(Context context, String key) {
        // Stopping first clears pending handoffs and releases the old players before the new key
        // is stored.
        stop();
        currentKey = key;

        // Only the first bean with a matching key is used. With no match, no players are created,
        // yet the active event is still posted.
        for (SoundBean soundBean : (List<SoundBean>) SoundPlayer.soundBeans) {
            if (!Intrinsics.areEqual(soundBean.getKey(), key)) {
                continue;
            }
            primaryPlayer = MediaPlayer.create(context, soundBean.getSoundId());
            secondaryPlayer = MediaPlayer.create(context, soundBean.getSoundId());
            MediaPlayer primary = primaryPlayer;
            if (primary != null) {
                // Only the primary gets the listener; its callback calls play, which needs both
                // player fields to be non-null.
                primary.setOnPreparedListener(new SoundPreparedListener(soundBean));
            }
            break;
        }

        EventBus.getDefault().post(new BusEvent("event_play_active", null));
    }

    public static boolean isCurrent(String key) {
        return Intrinsics.areEqual(currentKey, key);
    }

    public static void stop() {
        // A null token removes every pending runnable and message on this Handler, including
        // handoffs and scheduled fade-outs.
        mainHandler.removeCallbacksAndMessages(null);
        currentKey = "";

        MediaPlayer primary = primaryPlayer;
        if (primary != null) {
            primary.stop();
        }
        MediaPlayer primaryRelease = primaryPlayer;
        if (primaryRelease != null) {
            primaryRelease.release();
        }
        // Each player is stopped, released and then nulled, so play fails its null check until
        // prepare creates new players.
        primaryPlayer = null;

        MediaPlayer secondary = secondaryPlayer;
        if (secondary != null) {
            secondary.stop();
        }
        MediaPlayer secondaryRelease = secondaryPlayer;
        if (secondaryRelease != null) {
            secondaryRelease.release();
        }
        secondaryPlayer = null;

        EventBus.getDefault().post(new BusEvent("event_play_inactive", null));
    }

}
