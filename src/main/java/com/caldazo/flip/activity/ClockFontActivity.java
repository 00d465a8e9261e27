/*
 * Shows every FontStyle from FontRegistry as a row in a vertical RecyclerView fed by ClockAdapter,
 * with a 16 dip separator item between rows. It then binds a header view holder over the activity
 * root. All items go into one list, which is handed to the adapter in a single setItems call.
 */
package com.caldazo.flip.activity;

import android.util.TypedValue;

import app.widget.BaseMultiTypeAdapter;
import app.base.SwipeActivity;
import app.ui.presenter.BindingViewHolder;
import app.clock.FontRegistry;
import app.clock.FontStyle;
import app.clock2.ClockAdapter;
import app.clock2.ClockViewTypes;
import app.base.AppContext;
import app.listener.DimensionPixels;
import app.listener.DimensionPixelsBoxed;
import app.ui.model.ItemPayload;
import app.settings.SettingsIds;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.flip.R;
import com.caldazo.walkr.view.WRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClockFontActivity extends SwipeActivity {
    @Override
    public final int getContentLayoutId() {
        return R.layout.template_home_settings;
    }

    @Override
    public final int getStatusBarMargin() {
        return DimensionPixels.toPixels(TypedValue.COMPLEX_UNIT_DIP, 300);
    }

    @Override
    public final void onLayoutReady() {
        BaseMultiTypeAdapter clockAdapter = new ClockAdapter();
        RecyclerView wRecyclerView = (WRecyclerView) findViewById(R.id.recycler_view);
        wRecyclerView.setAdapter(clockAdapter);
        wRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList items = new ArrayList();
        Iterator it = FontRegistry.getFonts().iterator();
        while (it.hasNext()) {
            // Each font adds its own row and then a separator that carries 16 dip.
            items.add(new ItemPayload(ClockViewTypes.getViewType1013(), (FontStyle) it.next(), null, null));
            items.add(new ItemPayload(SettingsIds.getId666002(), DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 16), null, null));
        }
        // Removing the last entry drops the trailing separator: three fonts give F, S, F, S, F. An
        // empty registry skips this step and leaves the list empty.
        if (!items.isEmpty()) {
            items.remove(items.size() - 1);
        }
        clockAdapter.setItems(items);
        // The header holder attaches to the app context before it binds a payload of type 666000
        // with no data.
        BindingViewHolder bindingViewHolder = new BindingViewHolder(getRoot());
        bindingViewHolder.attach(AppContext.getContext());
        bindingViewHolder.bind(new ItemPayload(666000, null, null, null));
    }
}
