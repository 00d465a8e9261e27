/*
 * Builds a fixed settings list for a vertical RecyclerView. It starts with an optional item of
 * type 1000 when ClockLayout.isCustomizable(this) is true, then adds ten fixed rows from
 * ClockViewTypes and SettingsIds. A separator item follows each row except the last.
 */
package com.caldazo.flip.activity;

import android.util.TypedValue;

import app.widget.BaseMultiTypeAdapter;
import app.base.SwipeActivity;
import app.clock2.ClockAdapter;
import app.clock2.ClockViewTypes;
import app.layout2.ClockLayout;
import app.listener.DimensionPixelsBoxed;
import app.ui.model.ItemPayload;
import app.settings.SettingsIds;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.flip.R;
import com.caldazo.walkr.view.WRecyclerView;

import java.util.ArrayList;

public final class SettingActivity extends SwipeActivity {
    @Override
    public final boolean isClockFont() {
        return true;
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.template_home_settings;
    }

    /**
     * Unlike the font, sound and theme screens, this one binds no header view holder.
     */
    @Override
    public final void onLayoutReady() {
        BaseMultiTypeAdapter clockAdapter = new ClockAdapter();
        // recycler_view comes from template_home_settings, the layout that all these settings
        // screens return.
        RecyclerView wRecyclerView = (WRecyclerView) findViewById(R.id.recycler_view);
        wRecyclerView.setAdapter(clockAdapter);
        wRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList items = new ArrayList();
        // The optional first row brings its own separator, so the list holds 21 items when
        // customizable and 19 otherwise.
        if (ClockLayout.isCustomizable(this)) {
            items.add(new ItemPayload(1000, null, null, null));
            // Each separator carries 50 dip, 0 and 10 dip in its three payload slots, with the
            // same values at every position.
            items.add(new ItemPayload(SettingsIds.getId666003(), DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 50), 0, DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10)));
        }
        // Seven ClockViewTypes rows follow, each paired with a separator; a row moved to a new
        // place must take its separator with it to keep rows and separators alternating.
        items.add(new ItemPayload(ClockViewTypes.getViewType1001(), null, null, null));
        items.add(new ItemPayload(SettingsIds.getId666003(), DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 50), 0, DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10)));
        items.add(new ItemPayload(ClockViewTypes.getViewType1002(), null, null, null));
        items.add(new ItemPayload(SettingsIds.getId666003(), DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 50), 0, DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10)));
        items.add(new ItemPayload(ClockViewTypes.getViewType1003(), null, null, null));
        items.add(new ItemPayload(SettingsIds.getId666003(), DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 50), 0, DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10)));
        items.add(new ItemPayload(ClockViewTypes.getViewType1004(), null, null, null));
        items.add(new ItemPayload(SettingsIds.getId666003(), DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 50), 0, DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10)));
        items.add(new ItemPayload(ClockViewTypes.getViewType1005(), null, null, null));
        items.add(new ItemPayload(SettingsIds.getId666003(), DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 50), 0, DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10)));
        items.add(new ItemPayload(ClockViewTypes.getViewType1006(), null, null, null));
        items.add(new ItemPayload(SettingsIds.getId666003(), DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 50), 0, DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10)));
        items.add(new ItemPayload(ClockViewTypes.getViewType1007(), null, null, null));
        items.add(new ItemPayload(SettingsIds.getId666003(), DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 50), 0, DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10)));
        // The last three rows come from SettingsIds, not ClockViewTypes.
        items.add(new ItemPayload(SettingsIds.getId666008(), null, null, null));
        items.add(new ItemPayload(SettingsIds.getId666003(), DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 50), 0, DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10)));
        // This row's payload carries a drawable resource id and a localized label string instead
        // of nulls.
        items.add(new ItemPayload(SettingsIds.getId666009(), Integer.valueOf(R.drawable.logo_clock_foreground), getString(R.string.display_clock_icon), null));
        items.add(new ItemPayload(SettingsIds.getId666003(), DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 50), 0, DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10)));
        // No separator follows the final row.
        items.add(new ItemPayload(SettingsIds.getId666011(), null, null, null));
        // The list is handed over once, after all items are in place.
        clockAdapter.setItems(items);
    }
}
