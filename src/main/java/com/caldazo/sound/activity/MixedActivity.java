package com.caldazo.sound.activity;

import screens.ThemeActivity;

import toolbar.ToolbarTitle;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.walkr.presenter.MixedLayoutManager;
import com.caldazo.walkr.theme.ThemeTabToolbar;
import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.walkr.view.WRecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import adapter.ItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import factory.FactoryOwner;
import listeners.MixedDataObserver;
import model.ItemModel;
import viewmodel.MixedViewModel;

/**
 * Screen that lists mixed items in a two-column grid under a themed toolbar.
 */
public final class MixedActivity extends ThemeActivity {
    public static final int $stable = 0;
    /**
     * Views keyed by id. Only views that were actually found are stored.
     */
    public Map viewCache = new LinkedHashMap();

    @Override
    public int getToolbarColor() {
        return ThemeManager.getInstance().getThemeColor();
    }

    @Override
    public int getStatusBarColor() {
        return ThemeManager.getInstance().getThemeColor();
    }

    /**
     * Returns null when the id is not in the layout. Misses are not cached, so each call for that
     * id retries findViewById.
     */
    public View findCachedView(int i2) {
        Map map = viewCache;
        View viewById = (View) map.get(Integer.valueOf(i2));
        if (viewById == null) {
            viewById = findViewById(i2);
            if (viewById == null) {
                viewById = null;
            } else {
                map.put(Integer.valueOf(i2), viewById);
            }
        }
        return viewById;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before the findViewById calls, which return null until a content view is set.
        setContentView(2131427357);
        View findViewById = findViewById(2131231513);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        ((ThemeTabToolbar) findViewById).setup(null, new ToolbarTitle(getString(2131689620)));
        ItemAdapter itemAdapter = new ItemAdapter();
        View findViewById2 = findViewById(2131231336);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.recycler_view)");
        RecyclerView wRecyclerView = (WRecyclerView) findViewById2;
        // Span count is 2. The layout manager is given the same adapter the view then uses.
        wRecyclerView.setLayoutManager(new MixedLayoutManager(this, 2, itemAdapter));
        wRecyclerView.setAdapter(itemAdapter);
        // Item type 666006 carrying a pixel offset. It is added before the data observer is
        // registered, so it is in the adapter before any data arrives.
        itemAdapter.addItem(new ItemModel(666006, Integer.valueOf(getResources().getDimensionPixelOffset(2131099828))));
        ViewModel viewModel;
        String message;
        // If this activity supplies its own factory, the view model is built by it; otherwise the
        // default factory is used. Either way the model is scoped to this activity.
        if ((Object) this instanceof FactoryOwner) {
            viewModel = new ViewModelProvider(this, ((FactoryOwner) (Object) this).getFactory()).get(MixedViewModel.class);
            message = "ViewModelProvider(this, \u2026ory()).get(T::class.java)";
        } else {
            viewModel = new ViewModelProvider(this).get(MixedViewModel.class);
            message = "ViewModelProvider(this).get(T::class.java)";
        }
        Intrinsics.checkNotNullExpressionValue(viewModel, message);
        MixedViewModel mixedViewModel = (MixedViewModel) viewModel;
        // Tied to this activity's lifecycle, so updates stop once it is destroyed.
        mixedViewModel.getData().observe(this, new MixedDataObserver(itemAdapter, this));
        mixedViewModel.getSelection().k(-1);
    }
}
