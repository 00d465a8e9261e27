/*
 * Opens the settings list from home and checks its row order, the switches' effect on the home
 * clock, the language popup, the about dialog and the night-mode choice. open() fills the three
 * fields that every helper reads, so each test calls it first. Rows are reached by adapter
 * position, relying on the order asserted in rowsComeInTheCodesOrder. Changes are checked both in
 * FlipPreferences and on the views of the home activity, which stays live behind the settings
 * screen.
 */
package com.caldazo.flip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.clock2.ClockAdapter;
import app.ui.model.ItemPayload;
import app.util.FlipPreferences;
import com.caldazo.ads.AdActivity;
import com.caldazo.flip.view.FlipGroupView;
import com.caldazo.walkr.theme.ThemeIcon;
import dialog.AboutDialogFragment;
import theme.ThemeManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Activity home;
    private Activity settings;
    private RecyclerView list;

    private void open() {
        home = Start.launch();
        settings = PickerTest.openFromHome(home, R.id.setting_button);
        list = PickerTest.list(settings);
    }

    /**
     * findViewByPosition returns null for a row that is not laid out; the list() call in open()
     * lays out every row, so positions 0 to 20 resolve.
     */
    private View row(int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Taps the switch inside the row, not the row, then idles 100 ms so the home clock can react.
     */
    private void flip(int position) {
        row(position).findViewById(R.id.item_settings_3_switch).performClick();
        PickerTest.idle(100);
    }

    /**
     * Recovers the digit on the hour's first card by matching the ThemeIcon's resource id against
     * the drawables font_default_0_upper to font_default_9_upper; returns -1 when none matches, as
     * when another font is in use.
     */
    private static int hourDigitShown(Activity home) {
        ThemeIcon upper = home.findViewById(R.id.hour_first).findViewById(R.id.num_icon1);
        for (int d = 0; d <= 9; d++) {
            if (upper.getResourceId() == home.getResources().getIdentifier("font_default_" + d + "_upper", "drawable", home.getPackageName())) {
                return d;
            }
        }
        return -1;
    }

    @Test
    public void rowsComeInTheCodesOrder() {
        open();
        // Twenty-one rows with 666003 at every odd position, so the other types sit at even
        // positions 0 to 20; later tests rely on this to reach rows 16, 18 and 20.
        int[] types = {1000, 666003, 1001, 666003, 1002, 666003, 1003, 666003, 1004, 666003, 1005, 666003, 1006, 666003, 1007, 666003, 666008, 666003, 666009, 666003, 666011};
        assertEquals(types.length, list.getAdapter().getItemCount());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], list.getAdapter().getItemViewType(i));
        }
        // Row 20 is the last, type 666011, and its summary carries the version text.
        assertEquals("Version 1.0", ((TextView) row(20).findViewById(R.id.summary)).getText().toString());
    }

    @Test
    public void switchRowsShowTheirStateAndFlipTheClock() {
        open();
        CompoundButton date = row(4).findViewById(R.id.item_settings_3_switch);
        // Row 4 is type 1002 in the order above; its switch starts off, and a tap stores
        // key_show_date as true.
        assertFalse(date.isChecked());
        flip(4);
        assertTrue(FlipPreferences.getBoolean("key_show_date", false));
        assertEquals(View.VISIBLE, home.findViewById(R.id.date).getVisibility());
        flip(8);
        assertEquals(View.VISIBLE, home.findViewById(R.id.week).getVisibility());
        // Row 6 starts checked, so the flip turns the seconds group off; the extra idle gives the
        // hide more time.
        assertTrue(((CompoundButton) row(6).findViewById(R.id.item_settings_3_switch)).isChecked());
        flip(6);
        PickerTest.idle(100);
        assertEquals(View.GONE, home.findViewById(R.id.second_group).getVisibility());
        flip(10);
        assertEquals(View.GONE, home.findViewById(R.id.hour_first).findViewById(R.id.num_card).getVisibility());
        // With the mask hidden, a digit that comes back after another one shows again.
        FlipGroupView hourFirst = home.findViewById(R.id.hour_first);
        int shown = hourDigitShown(home);
        // Flips one step away and back; with 9 shown the modulo wraps to 0, so the detour always
        // shows a different digit.
        hourFirst.flipToText(String.valueOf((shown + 1) % 10));
        hourFirst.flipToText(String.valueOf(shown));
        assertEquals(shown, hourDigitShown(home));

        // The tens digit of the 24-hour hour: at 14:05, "HH" gives "14" and the digit is 1.
        int hour24 = Integer.parseInt(new SimpleDateFormat("HH", Locale.getDefault()).format(new Date()).substring(0, 1));
        assertEquals(hour24, hourDigitShown(home));
        flip(2);
        assertFalse(FlipPreferences.getBoolean("key_show_24hour", true));
        // 1100 ms lets the clock's next tick redraw the hour after the switch.
        PickerTest.idle(1100);
        // In 12-hour form the same 14:05 gives "02", so the expected digit becomes 0.
        int hour12 = Integer.parseInt(new SimpleDateFormat("hh", Locale.getDefault()).format(new Date()).substring(0, 1));
        assertEquals(hour12, hourDigitShown(home));
    }

    /**
     * A PopupView is added as the last child of the settings window's decor view; this returns
     * null once it is gone, which is how the tests see it closed.
     */
    private ViewGroup popup() {
        ViewGroup decor = (ViewGroup) settings.getWindow().getDecorView();
        View last = decor.getChildAt(decor.getChildCount() - 1);
        return last instanceof app.ui.popup.PopupView ? (ViewGroup) last : null;
    }

    /**
     * Searches the left, middle and right columns in that order for a cell whose label equals text
     * exactly; returns null if none matches.
     */
    private View languageCell(String text) {
        ViewGroup columns = popup().findViewById(R.id.language_column_left);
        for (ViewGroup column : new ViewGroup[]{popup().findViewById(R.id.language_column_left), popup().findViewById(R.id.language_column_middle), popup().findViewById(R.id.language_column_right)}) {
            for (int i = 0; i < column.getChildCount(); i++) {
                TextView label = column.getChildAt(i).findViewById(R.id.language_cell_text);
                if (label.getText().toString().equals(text)) {
                    return column.getChildAt(i);
                }
            }
        }
        return null;
    }

    @Test
    public void languageDialogAppliesAndRestartsOrClosesUnchanged() {
        open();
        // Row 16, type 666008, opens the language popup.
        row(16).performClick();
        PickerTest.idle(400);
        languageCell("Fran\u00e7ais").performClick();
        // Cancelling after a choice stores nothing, so the preference stays at the empty default.
        popup().findViewById(R.id.dialog_cancel).performClick();
        PickerTest.idle(400);
        assertEquals(null, popup());
        assertEquals("", FlipPreferences.getString("KEY_PREFERENCE_LANGUAGE", ""));

        row(16).performClick();
        PickerTest.idle(400);
        languageCell("Fran\u00e7ais").performClick();
        popup().findViewById(R.id.dialog_confirm).performClick();
        PickerTest.idle(400);
        assertEquals("fr", FlipPreferences.getString("KEY_PREFERENCE_LANGUAGE", ""));
        // Confirming both stores fr and changes the application's configuration locale.
        assertEquals("fr", settings.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The app restarts itself by starting AdActivity with FLAG_ACTIVITY_CLEAR_TASK; the test
        // then runs a fresh launch to see the new locale take effect.
        Intent restart = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Activity restarted = Start.launch();
        // The relaunched home's week label shows today's weekday name in French.
        assertEquals(new SimpleDateFormat("EEEE", Locale.FRENCH).format(new Date()), ((TextView) restarted.findViewById(R.id.week)).getText().toString());
    }

    @Test
    public void clockIconRowOpensTheAboutDialog() {
        open();
        // Row 18, type 666009, opens the about dialog, which is found by its class's simple name
        // used as the fragment tag.
        row(18).performClick();
        PickerTest.idle(100);
        Fragment about = ((FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag(AboutDialogFragment.class.getSimpleName());
        assertTrue(about instanceof AboutDialogFragment);
        assertEquals(settings.getString(R.string.display_clock_icon), ((TextView) about.getView().findViewById(R.id.about_name)).getText().toString());
        assertEquals("Version 1.0", ((TextView) about.getView().findViewById(R.id.about_version)).getText().toString());
        about.getView().findViewById(R.id.about_close).performClick();
        PickerTest.idle(100);
        // Either state is accepted because the fragment may still be in the middle of its removal
        // when checked.
        assertTrue(((AboutDialogFragment) about).isRemoving() || !about.isAdded());
    }

    @Test
    public void nightModeChoiceIsStoredAndRecoloursThemedViews() {
        open();
        // Replaces the rows with one payload of type 666007, so that row sits at position 0; the
        // list is laid out again so the row exists as a view.
        ArrayList items = new ArrayList();
        items.add(new ItemPayload(666007, Boolean.FALSE, null, null));
        ((ClockAdapter) list.getAdapter()).setItems(items);
        PickerTest.list(settings);
        // The colour for type 6, shade 0 is read before the change so the test can see it move
        // afterwards.
        int secondaryText = ThemeManager.getColorByType(6, 0);
        row(0).performClick();
        PickerTest.idle(100);
        // The only fragment in the manager is the dialog opened by the row's tap.
        Fragment dialog = ((FragmentActivity) settings).getSupportFragmentManager().getFragments().get(0);
        dialog.getView().findViewById(R.id.theme_option_night).performClick();
        PickerTest.idle(1000);
        // Picking night stores KEY_NIGHT_MODE as true and KEY_NIGHT_MODE_BY_SYSTEM as false, after
        // which ThemeManager returns the night secondary text colour.
        assertTrue(FlipPreferences.getBoolean("KEY_NIGHT_MODE", false));
        assertFalse(FlipPreferences.getBoolean("KEY_NIGHT_MODE_BY_SYSTEM", true));
        assertTrue(ThemeManager.isNightMode());
        assertNotEquals(secondaryText, ThemeManager.getColorByType(6, 0));
        assertEquals(settings.getColor(R.color.text_secondary_night), ThemeManager.getColorByType(6, 0));
    }
}
