package com.caldazo.flip.ui.theme;

import base.BaseThemeActivity;

import model.ItemModel;

import presenter.Presenter;

import tab.TabItem;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.walkr.presenter.MixedLayoutManager;
import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.walkr.theme.ThemeRelativeLayout;
import com.caldazo.walkr.theme.ThemeTabToolbar;
import com.caldazo.walkr.view.RecyclerAdapter;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import adapter.ThemeAdapter;

import app.AppContext;

import data.ThemeRepository;

import entity.ClockTheme;

import kotlin.jvm.internal.Intrinsics;

import reward.ThemeRewardPresenter;

/**
 * Theme picker: a reward presenter above a grid listing every ClockTheme from ThemeRepository.
 */
public final class ClockThemeActivity extends BaseThemeActivity {

    public Map viewCache = new LinkedHashMap();
    private Presenter rewardAdPresenter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before every findCachedViewById call. A lookup made before the layout is set
        // returns null, and null is not cached.
        setContentView(2131427361);
        Presenter presenter = new Presenter((ThemeRelativeLayout) findCachedViewById(2131231343));
        this.rewardAdPresenter = presenter;
        AppContext.get();
        presenter.add(0, new ThemeRewardPresenter());
        presenter.bind(new ItemModel(666000));
        ((ThemeTabToolbar) findViewById(2131231513)).setupTabs(null, new TabItem(getString(2131689798)));
        RecyclerAdapter adapter = new ThemeAdapter();
        ((RecyclerView) findCachedViewById(2131231336)).setAdapter(adapter);
        int spanCount = 1;
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Portrait gets one column; landscape
        // and undefined orientation both get two.
        boolean portrait = AppContext.get().getResources().getConfiguration().orientation == 1;
        if (!portrait) {
            spanCount = 2;
        }
        ((RecyclerView) findCachedViewById(2131231336)).setLayoutManager(new MixedLayoutManager(this, spanCount, adapter));
        ThemeRepository repository = ThemeRepository.INSTANCE;
        Iterator it = ThemeRepository.getThemes().iterator();
        // Each item carries its zero-based position in the repository list, so the third theme
        // gets 2.
        int index = 0;
        while (it.hasNext()) {
            adapter.addItem(new ItemModel(1003, (ClockTheme) it.next(), Integer.valueOf(index)));
            index++;
        }
    }

    @Override
    public int getStatusBarColor() {
        return ThemeManager.getInstance().getThemeColor();
    }

    @Override
    public int getNavigationBarColor() {
        return ThemeManager.getInstance().getThemeColor();
    }

    /**
     * Caches only non-null results, keyed by id. A missing view is looked up again on every call.
     * Cached views go stale if the content view is replaced.
     */
    public View findCachedViewById(int i) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf((int) i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf((int) i), findViewById);
        return findViewById;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. Throws if onCreate never assigned the presenter.
        Presenter presenter = this.rewardAdPresenter;
        if (presenter != null) {
            presenter.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rewardAdPresenter");
            throw null;
        }
    }
}
