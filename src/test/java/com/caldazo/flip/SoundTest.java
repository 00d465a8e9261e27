/*
 * Checks the sounds screen opened from home: which tiles show a lock, how taps play, switch and
 * stop sounds, how a locked sound plays once unlocked, and how the home activity's stop and start
 * pause and resume playback. SoundPlayer is used only through static methods, so each test first
 * stops it. Each test then reads the current sound through isCurrent and the player through the
 * private primaryPlayer field. Tiles are reached by sound index, mapped past the spacers to
 * adapter positions.
 */
package com.caldazo.flip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import app.layout2.ClockLayout;
import app.media.volume.SoundBean;
import app.media.volume.SoundPlayer;
import com.caldazo.flip.activity.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {
    private Activity home;
    private Activity sounds;
    private RecyclerView list;

    @Before
    public void openSounds() {
        // The host's part, as a device's decoder: every clip is known and lasts a minute.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Stopping first clears any sound an earlier test in the same process left playing, since
        // SoundPlayer is used only through static members.
        SoundPlayer.stop();
        home = Start.launch();
        sounds = PickerTest.openFromHome(home, R.id.sound_button);
        list = PickerTest.list(sounds);
    }

    private static MediaPlayer primaryPlayer() throws Exception {
        // The field is private and static, so it is opened by reflection and read with a null
        // target; it holds null when nothing plays.
        Field field = SoundPlayer.class.getDeclaredField("primaryPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(null);
    }

    /** Adapter position of sound i: a spacer follows every second sound. */
    private View tile(int i) {
        // Sound 0 is at position 0, sound 1 at 1, sound 2 at 3 and sound 6 at 9.
        return list.getLayoutManager().findViewByPosition(i + i / 2);
    }

    @Test
    public void nineteenTilesWithTheCataloguesLocks() {
        int tiles = 0;
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            // Only rows of view type 1014 count as sound tiles; their running count indexes
            // getSoundBeans, so the tiles must follow that list's order.
            if (list.getAdapter().getItemViewType(p) == 1014) {
                SoundBean sound = (SoundBean) SoundPlayer.getSoundBeans().get(tiles++);
                View tip = list.getLayoutManager().findViewByPosition(p).findViewById(R.id.sound_item_locked_tip);
                // The sound's key is the failure message, naming the tile whose lock tip
                // disagrees.
                assertEquals(sound.getKey(), sound.isLocked() ? View.VISIBLE : View.GONE, tip.getVisibility());
            }
        }
        assertEquals(19, tiles);
    }

    @Test
    public void tapsPlaySwitchAndStopAFreeSound() throws Exception {
        tile(0).performClick();
        PickerTest.idle(100);
        assertTrue(SoundPlayer.isCurrent("sound_spring"));
        assertTrue(primaryPlayer().isPlaying());
        tile(1).performClick();
        PickerTest.idle(100);
        assertTrue(SoundPlayer.isCurrent("sound_rain"));
        assertTrue(primaryPlayer().isPlaying());
        // Tapping the playing tile again stops it and leaves the player field null.
        tile(1).performClick();
        PickerTest.idle(100);
        assertFalse(SoundPlayer.isCurrent("sound_rain"));
        assertEquals(null, primaryPlayer());
    }

    @Test
    public void aLockedSoundAsksForAnUnlockAndPlaysOnceUnlocked() throws Exception {
        tile(6).performClick();
        PickerTest.idle(100);
        // A locked tap does not play; it publishes the sound's key to ClockLayout's floating text
        // state instead.
        assertFalse(SoundPlayer.isCurrent("sound_stream"));
        assertEquals("sound_stream", ClockLayout.getFloatingTextState().getValue());
        // Setting the pending state to the key is what plays the sound and clears its lock here.
        ClockLayout.getPendingState().setValue("sound_stream");
        PickerTest.idle(100);
        assertTrue(SoundPlayer.isCurrent("sound_stream"));
        assertTrue(primaryPlayer().isPlaying());
        // The list is laid out again so the tile is rebound and its lock tip is seen gone.
        list = PickerTest.list(sounds);
        assertEquals(View.GONE, tile(6).findViewById(R.id.sound_item_locked_tip).getVisibility());
    }

    @Test
    public void leavingHomeStopsTheSoundAndComingBackResumesIt() throws Exception {
        tile(2).performClick();
        PickerTest.idle(100);
        // A separate HomeActivity is built so its lifecycle can be stepped: stopping it stops
        // sound_campfire, and starting and resuming it brings the same sound back.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.pause().stop();
        assertFalse(SoundPlayer.isCurrent("sound_campfire"));
        controller.start().resume();
        PickerTest.idle(100);
        assertTrue(SoundPlayer.isCurrent("sound_campfire"));
        assertTrue(primaryPlayer().isPlaying());
    }
}
