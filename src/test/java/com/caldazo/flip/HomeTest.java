/*
 * Robolectric tests of the home screen. Launching lands on HomeActivity, and taps on the clock or
 * the mask show and hide the control panel, which also hides by itself. The text-size panel stores
 * and applies a size. Each step idles the main looper so that posted animations and delayed hides
 * run.
 */
package com.caldazo.flip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import app.clock.ClockRegistry;
import app.layout2.ClockLayout;
import app.util.FlipPreferences;

import com.caldazo.flip.activity.HomeActivity;
import com.caldazo.walkr.theme.ThemeCardLayout;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static void idle(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void startEndsOnTheHomeClock() {
        Activity screen = Start.launch();
        assertTrue(screen instanceof HomeActivity);
        assertTrue(screen.findViewById(R.id.clock_view).isShown());
    }

    @Test
    public void tapShowsAndHidesTheControlsAndTheyHideByThemselves() {
        Activity home = Start.launch();
        View panel = home.findViewById(R.id.function_container);
        // 600 ms covers the panel's show or hide before its visibility is read.
        home.findViewById(R.id.clock_view).performClick();
        idle(600);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The panel's card wears the clock theme's divider colour.
        assertEquals(ClockRegistry.getCurrentClockBean().getDividerColor(), ThemeCardLayout.getBackgroundColor((ThemeCardLayout) panel));
        home.findViewById(R.id.clock_view).performClick();
        idle(600);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        // Tapping image_mask also brings the panel back, and 6000 ms later, with no touch, it has
        // hidden again.
        home.findViewById(R.id.image_mask).performClick();
        idle(600);
        assertEquals(View.VISIBLE, panel.getVisibility());
        idle(6000);
        assertEquals(View.INVISIBLE, panel.getVisibility());
    }

    @Test
    public void textSizePanelStoresAndAppliesTheSize() {
        Activity home = Start.launch();
        // The control panel is opened before size_button is tapped.
        home.findViewById(R.id.clock_view).performClick();
        idle(600);
        home.findViewById(R.id.size_button).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.size_entry).getVisibility());
        // Records the date size before the change, to prove the new size differs.
        float before = ((android.widget.TextView) home.findViewById(R.id.date)).getTextSize();
        home.findViewById(R.id.size_small).performClick();
        idle(100);
        assertEquals("text_size_small", FlipPreferences.getString("key_text_size", ""));
        // The date text now matches ClockLayout.getTextSizePx to within 0.01 px.
        assertEquals(ClockLayout.getTextSizePx(home), ((android.widget.TextView) home.findViewById(R.id.date)).getTextSize(), 0.01f);
        assertTrue(before != ((android.widget.TextView) home.findViewById(R.id.date)).getTextSize());
        // size_back returns to the main function_entry panel.
        home.findViewById(R.id.size_back).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.function_entry).getVisibility());
    }
}
