/*
 * Checks the sleep timer screen: picking an option starts SleepTimer and closes the screen, the
 * timer stops the playing sound when it ends, and reopening while it runs shows a countdown and a
 * cancel action. SleepTimer and SoundPlayer are used through static methods, and their state
 * outlives each screen; that is why a second screen sees the first one's timer. Start.launch runs
 * first in each test so the app is up before the screen is built directly.
 */
package com.caldazo.flip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.media.volume.SoundPlayer;
import com.caldazo.sound.activity.TimePickerActivity;
import timer.SleepTimer;

@RunWith(RobolectricTestRunner.class)
public class TimePickerTest {
    private static TimePickerActivity open() {
        TimePickerActivity screen = Robolectric.buildActivity(TimePickerActivity.class).setup().get();
        RecyclerView picker = screen.findViewById(R.id.time_picker);
        // An exact 5000 by 200 pixel size lays out every option of the horizontal list at once, so
        // option() can find any label among the children.
        picker.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 5000, 200);
        return screen;
    }

    /**
     * Treats each child as a TextView and returns the one whose text equals label, or null when
     * none does.
     */
    private static View option(TimePickerActivity screen, String label) {
        RecyclerView picker = screen.findViewById(R.id.time_picker);
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (((TextView) picker.getChildAt(i)).getText().toString().equals(label)) {
                return picker.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aPickedTimerStopsTheSoundWhenItsTimeIsUp() {
        Start.launch();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        TimePickerActivity screen = open();
        assertEquals(11, ((RecyclerView) screen.findViewById(R.id.time_picker)).getAdapter().getItemCount());
        option(screen, "45 min").performClick();
        screen.findViewById(R.id.action_button).performClick();
        assertTrue(SleepTimer.isRunning());
        // The duration is in seconds: 45 * 60 is 2700.
        assertEquals(45 * 60L, SleepTimer.getDuration());
        assertTrue(screen.isFinishing());
        // The sound is prepared after the timer has started, and the timer still stops it.
        SoundPlayer.prepare(screen, "sound_rain");
        // At 44 minutes the 45-minute timer has not fired; two more minutes take the clock to 46,
        // past its end.
        PickerTest.idle(44 * 60 * 1000L);
        assertTrue(SoundPlayer.isCurrent("sound_rain"));
        PickerTest.idle(2 * 60 * 1000L);
        assertFalse(SoundPlayer.isCurrent("sound_rain"));
        assertFalse(SleepTimer.isRunning());
    }

    @Test
    public void aRunningTimerShowsItsCountdownAndCanBeCancelled() {
        Start.launch();
        TimePickerActivity first = open();
        option(first, "5 min").performClick();
        first.findViewById(R.id.action_button).performClick();
        TimePickerActivity screen = open();
        // A short idle lets the screen fill in the countdown.
        PickerTest.idle(10);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.time_countdown).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.time_picker).getVisibility());
        assertEquals(screen.getString(R.string.cancel_timer), ((TextView) screen.findViewById(R.id.action_button_text)).getText().toString());
        // With only milliseconds gone, the countdown from 5 minutes reads 05:00 or 04:xx, so the
        // pattern allows either leading digit.
        assertTrue(((TextView) screen.findViewById(R.id.time_countdown)).getText().toString().matches("0[45]:\\d\\d"));
        screen.findViewById(R.id.action_button).performClick();
        assertFalse(SleepTimer.isRunning());
        assertTrue(screen.isFinishing());
        // A third screen, opened with no timer running, closes on its close button and starts
        // none.
        TimePickerActivity closed = open();
        closed.findViewById(R.id.close_button).performClick();
        assertTrue(closed.isFinishing());
        assertFalse(SleepTimer.isRunning());
    }
}
