/*
 * Tests the theme, font and other list screens that open from the home panel, under Robolectric
 * with a paused main looper. The static helpers idle, openFromHome and list are shared with
 * SettingsTest and SoundTest. idle advances the looper clock so posted work and animations run.
 * openFromHome performs the taps and builds the screen the home activity asked for. list lays out
 * the screen's RecyclerView so its rows exist as child views, and each test starts from a fresh
 * home via Start.launch, reading stored choices back through FlipPreferences.
 */
package com.caldazo.flip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import app.clock.ClockRegistry;
import app.util.FlipPreferences;

import com.caldazo.flip.activity.ClockFontActivity;
import com.caldazo.flip.activity.ClockThemeActivity;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    /**
     * Moves the main looper's clock forward by ms and runs every task posted to fall due in that
     * span; tests call it after clicks because handlers and animations only run when this clock
     * advances.
     */
    static void idle(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Opens a screen from the home panel's button, as a user would. */
    static Activity openFromHome(Activity home, int button) {
        // The clock is tapped first and 600 ms allowed to pass so the panel holding the button is
        // up before the button itself is clicked.
        home.findViewById(R.id.clock_view).performClick();
        idle(600);
        home.findViewById(button).performClick();
        // Robolectric records a start request instead of starting anything, so the intent is read
        // back here; if the click started nothing it is null and the next line throws.
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        try {
            // Builds the named activity with the same intent so it sees the same extras, then runs
            // it through create, start and resume.
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // A further second lets the new screen's opening work settle before the caller touches
            // its views.
            idle(1000);
            return screen;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static RecyclerView list(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // An exact 1080 by 20000 pixel size is far taller than these lists, so the RecyclerView
        // binds every row at once and getChildAt(n) or findViewByPosition(n) reach row n; callers
        // measure again after the adapter's items change.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    @Test
    public void themePickerListsThemesMarksTheCurrentAndSelectsAFreeOne() {
        Activity home = Start.launch();
        Activity picker = openFromHome(home, R.id.theme_button);
        assertTrue(picker instanceof ClockThemeActivity);
        RecyclerView list = list(picker);
        // 16 * 2 - 1 gives 31 adapter rows.
        assertEquals(16 * 2 - 1, list.getAdapter().getItemCount());
        View black = list.getChildAt(0);
        assertEquals(View.VISIBLE, black.findViewById(R.id.item_selected_indicator).getVisibility());
        // Sky (position 4) is free: a tap makes it current and moves the mark.
        View sky = list.getChildAt(4);
        assertEquals(View.GONE, sky.findViewById(R.id.item_lock_container).getVisibility());
        sky.performClick();
        idle(100);
        // The tap is stored under key_current_clock before the 100 ms idle is over.
        assertEquals("clock_sky", FlipPreferences.getString("key_current_clock", ""));
        assertEquals(View.VISIBLE, sky.findViewById(R.id.item_selected_indicator).getVisibility());
        // The mark moves instead of being added, so black's indicator turns INVISIBLE.
        assertEquals(View.INVISIBLE, black.findViewById(R.id.item_selected_indicator).getVisibility());
        // A locked theme (earth, position 6) shows its badge and, tapped, asks for an unlock.
        View earth = list.getChildAt(6);
        assertEquals(View.VISIBLE, earth.findViewById(R.id.item_lock_container).getVisibility());
        earth.performClick();
        idle(100);
        // The locked tap leaves the stored theme at clock_sky from the earlier tap; only a
        // fragment appears, checked on the next line.
        assertEquals("clock_sky", FlipPreferences.getString("key_current_clock", ""));
        assertTrue(((androidx.fragment.app.FragmentActivity) picker).getSupportFragmentManager().getFragments().size() > 0);
        // Back on home, the clock wears the new theme's mask and colours.
        assertEquals(1, ((android.view.ViewGroup) home.findViewById(R.id.image_mask)).getChildCount());
        assertEquals(ClockRegistry.getCurrentClockBean().getFontColor(), ((com.caldazo.walkr.theme.ThemeTextView) home.findViewById(R.id.date)).getCurrentTextColor());
    }

    @Test
    public void fontPickerSelectsAFreeFontAndLocksTheLedOnes() {
        Activity home = Start.launch();
        Activity picker = openFromHome(home, R.id.font_button);
        assertTrue(picker instanceof ClockFontActivity);
        RecyclerView list = list(picker);
        // Positions 2 and 4 are read as the round and led fonts; tapping round stores font_round
        // under key_text_font.
        View round = list.getChildAt(2);
        round.performClick();
        idle(100);
        assertEquals("font_round", FlipPreferences.getString("key_text_font", ""));
        assertEquals(View.VISIBLE, round.findViewById(R.id.item_selected_indicator).getVisibility());
        View led = list.getChildAt(4);
        assertEquals(View.VISIBLE, led.findViewById(R.id.item_lock_container).getVisibility());
    }

    @Test
    public void listScreensCloseOnBackOnTheBackgroundAndOnASwipeDown() {
        Activity home = Start.launch();
        Activity picker = openFromHome(home, R.id.theme_button);
        // Back finishes the picker; the idle lets any closing animation run before the check.
        picker.onBackPressed();
        idle(1000);
        assertTrue(picker.isFinishing());

        // Each case opens a new home and picker because the earlier picker is already finishing.
        picker = openFromHome(Start.launch(), R.id.theme_button);
        picker.findViewById(R.id.root_background).performClick();
        idle(1000);
        assertTrue(picker.isFinishing());

        picker = openFromHome(Start.launch(), R.id.theme_button);
        // The sheet is the first child of the content frame, so the touches go to the whole sheet
        // and not to the list inside it.
        View sheet = ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        long t = android.os.SystemClock.uptimeMillis();
        // Both gestures start at y 300; the first rises to 340 but ends at 330, a 30 pixel pull,
        // while the second ends at 600, 300 pixels down.
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300, 340, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 300, 320, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 300, 330, 0));
        idle(1000);
        assertTrue("a short pull springs back", !picker.isFinishing());
        t = android.os.SystemClock.uptimeMillis();
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300, 340, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 300, 600, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 300, 600, 0));
        idle(1000);
        assertTrue(picker.isFinishing());
    }
}
