/*
 * Places home-screen widgets through Robolectric's ShadowAppWidgetManager and checks the views
 * they draw. The checks cover theme colours and mask, ticking time, the tap target and narrow
 * sizes, plus the settings stored by the configuration screen and a redraw of every provider. The
 * manager and its shadow are created per test instance and shared by the helpers. place() runs
 * Start.launch before each widget so the application is up when the providers draw. Native
 * graphics mode is needed because the tests read real pixels from the background bitmap.
 */
package com.caldazo.flip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.clock.WidgetUpdater;
import app.clock2.ClockThemes;
import app.util.FlipPreferences;
import com.caldazo.flip.activity.HomeActivity;
import com.caldazo.flip.activity.WidgetConfigActivity;
import com.caldazo.flip.widget.WidgetBlack;
import com.caldazo.flip.widget.WidgetSky;
import com.caldazo.flip.widget.WidgetWinter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetTest {
    private final AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
    private final ShadowAppWidgetManager host = Shadows.shadowOf(manager);

    /** The launcher's part: places a widget of the provider at 300 x 150 dp and lets it draw. */
    private int place(Class provider) {
        Start.launch();
        int id = host.createWidget(provider, R.layout.widget_clock);
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 300);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 150);
        // The size reaches the provider as an options change, as a launcher sends it; the tests
        // read the widget only after this.
        manager.updateAppWidgetOptions(id, size);
        return id;
    }

    private Bitmap background(int id) {
        // The background is an ImageView holding a bitmap, whose size and pixels the tests read.
        return ((BitmapDrawable) ((ImageView) host.getViewFor(id).findViewById(R.id.widget_clock_background)).getDrawable()).getBitmap();
    }

    @Test
    public void aPlacedWidgetDrawsInItsThemeAndOpensHome() {
        int id = place(WidgetSky.class);
        View widget = host.getViewFor(id);
        Bitmap background = background(id);
        // The sky mask sits in the top-left corner; the rest of the background is the theme's.
        assertEquals(ClockThemes.getSky().getBackgroundColor(), background.getPixel(background.getWidth() - 20, background.getHeight() / 2));
        assertNotEquals(ClockThemes.getSky().getBackgroundColor(), background.getPixel(5, 5));
        assertEquals(ClockThemes.getSky().getFontColor(), ((TextView) widget.findViewById(R.id.widget_clock_value_h)).getCurrentTextColor());
        // On a home screen, the time's digits tick in.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(widget);
        assertTrue(((TextView) widget.findViewById(R.id.widget_clock_value_m)).getText().toString().matches("\\d\\d"));
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_clock_separator_second).getVisibility());
        // Under the default settings the second separator is shown and the date is hidden.
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.widget_clock_date).getVisibility());
        // A second widget of the same theme, drawn after it, leaves the first one's tap working.
        place(WidgetSky.class);
        widget.findViewById(R.id.widget_clock_background).performClick();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
        // Resized narrower than its paddings and margins, it still draws.
        Bundle narrow = new Bundle();
        narrow.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 80);
        narrow.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 150);
        // 80 is narrower than the widget's paddings and margins, yet the background bitmap is
        // still made and is 80 wide.
        manager.updateAppWidgetOptions(id, narrow);
        assertEquals(80, background(id).getWidth());
    }

    @Test
    public void theConfigurationScreenStoresEachSwitchAndReturnsTheWidget() {
        int id = place(WidgetBlack.class);
        // The configure intent carries the widget id, as a launcher sends it.
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        org.robolectric.android.controller.ActivityController<WidgetConfigActivity> controller = Robolectric.buildActivity(WidgetConfigActivity.class, configure).setup();
        Activity screen = controller.get();
        PickerTest.idle(1000);
        RecyclerView list = PickerTest.list(screen);
        String[] keys = {"key_widget_show_second", "key_widget_show_week", "key_widget_show_mask", "key_widget_show_date"};
        boolean[] defaults = {true, false, true, false};
        for (int i = 0; i < keys.length; i++) {
            // Switch rows sit at positions 0, 2, 4 and 6; keys and defaults are indexed in the
            // same order.
            android.widget.CompoundButton toggle = list.getLayoutManager().findViewByPosition(i * 2).findViewById(R.id.item_settings_3_switch);
            assertEquals(keys[i], defaults[i], toggle.isChecked());
            toggle.performClick();
            // Each tap writes the opposite of the default at once, checked before the next row is
            // touched.
            assertEquals(keys[i], !defaults[i], FlipPreferences.getBoolean(keys[i], defaults[i]));
        }
        // After the pause the widget shows the stored choices: seconds off, week and date on, mask
        // hidden.
        controller.pause();
        View widget = host.getViewFor(id);
        assertEquals(View.GONE, widget.findViewById(R.id.widget_clock_separator_second).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_clock_date).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_clock_week).getVisibility());
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.widget_clock_mask_h).getVisibility());
        // RESULT_OK with EXTRA_APPWIDGET_ID is the result a launcher expects back from a widget
        // configuration screen.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals(id, Shadows.shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }

    @Test
    public void updateAllWidgetsRedrawsEveryProvidersWidgets() {
        int sky = place(WidgetSky.class);
        int winter = place(WidgetWinter.class);
        // The preference is written directly, without the configuration screen, and then every
        // provider's widgets are redrawn.
        FlipPreferences.putBoolean("key_widget_show_week", true);
        WidgetUpdater.updateAllWidgets(RuntimeEnvironment.getApplication());
        assertEquals(View.VISIBLE, host.getViewFor(sky).findViewById(R.id.widget_clock_week).getVisibility());
        assertEquals(View.VISIBLE, host.getViewFor(winter).findViewById(R.id.widget_clock_week).getVisibility());
        // Each widget keeps its own provider's theme: the winter widget's hour uses winter's font
        // colour.
        assertEquals(ClockThemes.getWinter().getFontColor(), ((TextView) host.getViewFor(winter).findViewById(R.id.widget_clock_value_h)).getCurrentTextColor());
    }
}
