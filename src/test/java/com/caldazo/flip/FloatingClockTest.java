/*
 * Robolectric tests of the floating clock: the overlay-permission request, the switch that adds
 * and removes the overlay window, and its size, opacity, drag and saved position.
 * openFloatingPanel reaches the floating controls from home. overlay finds the clock among the
 * views the shadow WindowManager holds, so a null result means no overlay is attached. Time only
 * moves through idle, which runs the main-looper tasks due within the given milliseconds.
 */
package com.caldazo.flip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.clock.FloatingClockWindow;
import app.event.BusEvent;
import app.layout2.ClockLayout;
import app.util.FlipPreferences;
import app.widget.DraggableOverlay;

import com.caldazo.walkr.view.PermissionActivity;

import de.greenrobot.event.EventBus;
import dialog.MessageDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class FloatingClockTest {
    private static void idle(long ms) {
        // Advances the paused main looper by ms and runs everything due, so delayed hides and
        // animations happen only when a test asks.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Activity openFloatingPanel() {
        Activity home = Start.launch();
        home.findViewById(R.id.clock_view).performClick();
        // 600 ms lets the control panel finish appearing before its buttons are tapped.
        idle(600);
        home.findViewById(R.id.floating_button).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.floating_entry).getVisibility());
        return home;
    }

    private static DraggableOverlay overlay(Activity home) {
        WindowManager wm = (WindowManager) home.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((org.robolectric.shadows.ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (view instanceof DraggableOverlay) {
                return (DraggableOverlay) view;
            }
        }
        return null;
    }

    /** The panel is still up: a tap just before the old delay ends leaves it showing. */
    private static void assertAutoHideRestarted(Activity home) {
        idle(4500);
        assertEquals(View.VISIBLE, home.findViewById(R.id.function_container).getVisibility());
    }

    @Test
    public void withoutPermissionTheSwitchAsksAndOpensTheSystemScreen() {
        // Without overlay permission, the switch must stay off and ask first.
        ShadowSettings.setCanDrawOverlays(false);
        Activity home = openFloatingPanel();
        CompoundButton floatingSwitch = home.findViewById(R.id.floating_switch);
        floatingSwitch.performClick();
        idle(100);
        assertFalse(floatingSwitch.isChecked());
        // The permission prompt is taken to be the only fragment, at index 0.
        MessageDialogFragment dialog = (MessageDialogFragment) ((FragmentActivity) home).getSupportFragmentManager().getFragments().get(0);
        dialog.getRootView().findViewById(R.id.dialog_confirm).performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        // The overlay permission action travels to PermissionActivity as the permission_name
        // extra.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next.getStringExtra("permission_name"));
    }

    /**
     * EventBus finds subscriber methods by their onEvent name prefix, so this one must keep its
     * name and stay public. Each event is kept as name:value.
     */
    public static class Listener {
        final List<String> events = new ArrayList<>();

        public void onEventMainThread(BusEvent event) {
            events.add(event.name() + ":" + event.getValue());
        }
    }

    @Test
    public void permissionScreenOpensTheSettingAndReportsAGrant() {
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        ShadowSettings.setCanDrawOverlays(false);
        // The same extra the home screen sends names the setting to open.
        Intent intent = new Intent().putExtra("permission_name", Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        Intent system = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, system.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        // Permission is granted first, and then RESULT_OK is delivered as if the user had returned
        // from the settings screen.
        Shadows.shadowOf(screen).receiveResult(system, Activity.RESULT_OK, null);
        // 10 ms lets the main-thread event reach the listener; unregistering before the assert
        // keeps later posts out of the list.
        idle(10);
        EventBus.getDefault().unregister(listener);
        // Exactly one event is expected: the grant of the overlay permission.
        assertEquals(List.of("permission_request:" + Settings.ACTION_MANAGE_OVERLAY_PERMISSION), listener.events);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void switchShowsAndHidesTheOverlayClock() {
        ShadowSettings.setCanDrawOverlays(true);
        Activity home = openFloatingPanel();
        CompoundButton floatingSwitch = home.findViewById(R.id.floating_switch);
        floatingSwitch.performClick();
        idle(100);
        assertTrue(FloatingClockWindow.isShowing());
        assertNotNull(overlay(home));
        assertAutoHideRestarted(home);
        floatingSwitch.performClick();
        idle(100);
        assertFalse(FloatingClockWindow.isShowing());
        assertEquals(null, overlay(home));
    }

    @Test
    public void sizeOpacityAndDragApplyToTheOverlay() {
        ShadowSettings.setCanDrawOverlays(true);
        Activity home = openFloatingPanel();
        home.findViewById(R.id.floating_switch).performClick();
        idle(100);
        DraggableOverlay window = overlay(home);

        home.findViewById(R.id.floating_small).performClick();
        idle(100);
        assertEquals("text_size_small", FlipPreferences.getString("key_floating_size", ""));
        // The width at the small size is the baseline for the largest.
        int small = window.getWindowParams().width;
        home.findViewById(R.id.floating_largest).performClick();
        idle(100);
        // At the largest size, the overlay width equals the clock layout's total height truncated
        // to int.
        assertEquals((int) ClockLayout.getTotalHeight(), window.getWindowParams().width);
        assertTrue(window.getWindowParams().width > small);

        ((SeekBar) home.findViewById(R.id.floating_alpha)).setProgress(40);
        idle(100);
        assertEquals(40, FlipPreferences.getInt("key_floating_alpha", 0));
        // Progress 40 is stored as 40 and shown as alpha 0.4, within 0.001.
        assertEquals(0.4f, home.getApplicationContext() != null ? ((View) window.getChildAt(0)).findViewById(R.id.floating_clock_view).getAlpha() : 0, 0.001f);
        assertAutoHideRestarted(home);

        long t = SystemClock.uptimeMillis();
        // Drags by (+40, +100) over 100 ms. After the 1000 ms idle, the saved floating_pos_x and
        // floating_pos_y must match the window's x and y.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 140, 300, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 140, 300, 0));
        idle(1000);
        int x = FlipPreferences.getInt("floating_pos_x", -1);
        int y = FlipPreferences.getInt("floating_pos_y", -1);
        assertEquals(window.getWindowParams().x, x);
        assertEquals(window.getWindowParams().y, y);
        assertTrue(y > 0);

        // Switches off and on again with no idle between; the new overlay must reopen at the saved
        // x and y.
        home.findViewById(R.id.floating_switch).performClick();
        home.findViewById(R.id.floating_switch).performClick();
        idle(100);
        assertEquals(x, overlay(home).getWindowParams().x);
        assertEquals(y, overlay(home).getWindowParams().y);
        // Leaves the overlay switched off at the end.
        home.findViewById(R.id.floating_switch).performClick();
    }
}
