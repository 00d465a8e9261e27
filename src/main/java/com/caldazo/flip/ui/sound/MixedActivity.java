package com.caldazo.flip.ui.sound;

import base.BaseActivity;

import provider.StoreProvider;

import toolbar.ToolbarTitle;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.caldazo.flip.R;
import com.caldazo.walkr.presenter.MixedLayoutManager;
import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.walkr.theme.ThemeTabToolbar;
import com.caldazo.walkr.view.WRecyclerView;

import adapter.MixedAdapter;

import observer.ItemObserver;

import service.ServiceHub;

import viewmodel.SoundViewModel;

import model.MixedItem;

/**
 * Screen listing the sounds held by the sound manager. Status and navigation bars both take the
 * theme's bar colour.
 */
public final class MixedActivity extends BaseActivity {

    public static final int DEFAULT = 0;

    @Override
    public final int getNavigationBarColor() {
        return ThemeManager.getInstance().getBarColor();
    }

    @Override
    public final int getStatusBarColor() {
        return ThemeManager.getInstance().getBarColor();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_common_list);
        View findViewById = findViewById(R.id.toolbar);
        ((ThemeTabToolbar) findViewById).bindTitle(new ToolbarTitle(getString(R.string.playing_sound)));
        MixedAdapter mixedAdapter = new MixedAdapter();
        View findViewById2 = findViewById(R.id.recycler);
        WRecyclerView wRecyclerView = (WRecyclerView) findViewById2;
        // The layout manager is built from the same adapter the view uses, so both must be this
        // one instance.
        wRecyclerView.setLayoutManager(new MixedLayoutManager(mixedAdapter));
        wRecyclerView.setAdapter(mixedAdapter);
        // Type 666005 item carrying the common_padding_total pixel offset. It is added before the
        // observer is attached.
        mixedAdapter.addItem(new MixedItem(666005, Integer.valueOf(getResources().getDimensionPixelOffset(R.dimen.common_padding_total)), null, null));
        ViewModelProvider viewModelProvider;
        // Use the activity's own factory when it provides one
        if ((Object) this instanceof StoreProvider) {
            ViewModelProvider.Factory factory = ((StoreProvider) (Object) this).getViewModelFactory();
            ViewModelStore store = getViewModelStore();
            viewModelProvider = new ViewModelProvider(store, factory);
        } else {
            viewModelProvider = new ViewModelProvider(this);
        }
        ViewModel viewModel = viewModelProvider.get(SoundViewModel.class);
        SoundViewModel soundViewModel = (SoundViewModel) viewModel;
        // The observer is bound to this activity as its lifecycle owner and feeds the same
        // adapter.
        ServiceHub.getInstance().getSoundManager().getSounds().observe(this, new ItemObserver(mixedAdapter, this));
        // The selected index is reset to -1 every time the activity is created, including after
        // recreation.
        soundViewModel.getSelectedIndex().setValue(-1);
    }
}
