/*
 * Lists each ClockBean from ClockRegistry, with its index, in a vertical RecyclerView, separated
 * by 16 dip items. It then binds a header view holder over the root and keeps it so that onDestroy
 * can unbind it.
 */
package com.caldazo.flip.activity;

import android.util.TypedValue;

import app.widget.BaseMultiTypeAdapter;
import app.base.SwipeActivity;
import app.ui.presenter.BindingViewHolder;
import app.clock.ClockRegistry;
import app.clock2.ClockAdapter;
import app.clock2.ClockBean;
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

public final class ClockThemeActivity extends SwipeActivity {
    private BindingViewHolder rewardAdPresenter;

    @Override
    public final boolean isClockFont() {
        return true;
    }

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
        Iterator it = ClockRegistry.getClockBeans().iterator();
        int i = 0;
        while (it.hasNext()) {
            // The loop counter i gives each theme row its zero-based position in the registry.
            items.add(new ItemPayload(ClockViewTypes.getViewType1012(), (ClockBean) it.next(), Integer.valueOf(i), null));
            items.add(new ItemPayload(SettingsIds.getId666002(), DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 16), null, null));
            i++;
        }
        // The final removal strips the trailing separator: two themes give T0, sep, T1. With no
        // themes the list stays empty.
        if (!items.isEmpty()) {
            items.remove(items.size() - 1);
        }
        clockAdapter.setItems(items);
        // attach runs before bind, and a new holder is built on each onLayoutReady call.
        BindingViewHolder bindingViewHolder = new BindingViewHolder(getRoot());
        bindingViewHolder.attach(AppContext.getContext());
        bindingViewHolder.bind(new ItemPayload(666000, null, null, null));
        this.rewardAdPresenter = bindingViewHolder;
    }

    @Override
    protected void onDestroy() {
        // The unbind below relies on onLayoutReady having set rewardAdPresenter.
        super.onDestroy();
        // The header's binders let go of what they observe when the screen goes.
        this.rewardAdPresenter.unbind();
    }
}
