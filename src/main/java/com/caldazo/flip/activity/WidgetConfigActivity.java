/*
 * Configures an app widget. It reads the widget id from the launching intent, lists four option
 * rows with separator items between them, and returns RESULT_OK carrying that id. Each onPause
 * asks WidgetUpdater to refresh all widgets.
 */
package com.caldazo.flip.activity;

import app.widget.BaseMultiTypeAdapter;
import app.base.SwipeActivity;
import app.clock.WidgetUpdater;
import app.clock2.ClockAdapter;
import app.clock2.ClockViewTypes;
import app.listener.DimensionPixelsBoxed;
import app.ui.model.ItemPayload;
import app.settings.SettingsIds;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.TypedValue;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.flip.R;
import com.caldazo.walkr.view.WRecyclerView;

import java.util.ArrayList;

public final class WidgetConfigActivity extends SwipeActivity {
    /**
     * Stays 0, which is AppWidgetManager.INVALID_APPWIDGET_ID, when the intent has no extras or no
     * widget id.
     */
    private int widgetId;

    @Override
    public final boolean isClockFont() {
        return true;
    }

    @Override
    protected final void onPause() {
        super.onPause();
        // This runs on every pause, not only when the screen finishes, and after the base class
        // has paused.
        WidgetUpdater.updateAllWidgets(this);
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.template_home_settings;
    }

    @Override
    public final void onLayoutReady() {
        BaseBundle extras = getIntent().getExtras();
        // getExtras() returns null for an intent without extras, which leaves widgetId at its
        // default.
        if (extras != null) {
            this.widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        }
        BaseMultiTypeAdapter clockAdapter = new ClockAdapter();
        RecyclerView wRecyclerView = (WRecyclerView) findViewById(R.id.recycler_view);
        wRecyclerView.setAdapter(clockAdapter);
        wRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList items = new ArrayList();
        // Four ClockViewTypes rows alternate with the same 50 dip, 0, 10 dip separator, giving
        // seven items with none after the last.
        items.add(new ItemPayload(ClockViewTypes.getViewType1008(), null, null, null));
        items.add(new ItemPayload(SettingsIds.getId666003(), DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 50), 0, DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10)));
        items.add(new ItemPayload(ClockViewTypes.getViewType1009(), null, null, null));
        items.add(new ItemPayload(SettingsIds.getId666003(), DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 50), 0, DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10)));
        items.add(new ItemPayload(ClockViewTypes.getViewType1010(), null, null, null));
        items.add(new ItemPayload(SettingsIds.getId666003(), DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 50), 0, DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10)));
        items.add(new ItemPayload(ClockViewTypes.getViewType1011(), null, null, null));
        clockAdapter.setItems(items);
        // The result intent carries only the widget id, which may be 0 if none arrived.
        Intent intent = new Intent();
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, this.widgetId);
        // RESULT_OK is set with the widget id as soon as the layout is ready, so leaving the
        // screen still reports success.
        setResult(RESULT_OK, intent);
    }
}
