/*
 * Shows SoundPlayer's sounds in a MixedLayoutManager layout, where sound items may share a row and
 * every other item spans the full width. A 16 dip separator follows each odd index. The header
 * view holder is kept so that onDestroy can unbind it.
 */
package com.caldazo.flip.activity;

import android.util.TypedValue;

import app.base.SwipeActivity;
import app.ui.presenter.BindingViewHolder;
import app.clock2.ClockAdapter;
import app.clock2.ClockViewTypes;
import app.base.AppContext;
import app.listener.DimensionPixels;
import app.listener.DimensionPixelsBoxed;
import app.ui.model.ItemPayload;
import app.settings.SettingsIds;
import app.media.volume.SoundBean;
import app.media.volume.SoundPlayer;

import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.flip.R;
import com.caldazo.walkr.presenter.MixedLayoutManager;
import com.caldazo.walkr.view.WRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClockSoundActivity extends SwipeActivity {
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
        final ClockAdapter clockAdapter = new ClockAdapter();
        RecyclerView wRecyclerView = (WRecyclerView) findViewById(R.id.recycler_view);
        wRecyclerView.setAdapter(clockAdapter);
        wRecyclerView.setLayoutManager(new MixedLayoutManager(this, clockAdapter) {
            @Override
            protected final boolean isFullSpan(int i) {
                // A position with no item, or with any item other than a sound row, takes the full
                // span.
                ItemPayload item = clockAdapter.getItemAt(i);
                return item == null || item.getViewType() != ClockViewTypes.getViewType1014();
            }
        });
        ArrayList arrayList = new ArrayList();
        Iterator it = SoundPlayer.getSoundBeans().iterator();
        int i = 0;
        while (it.hasNext()) {
            int nextIndex = i + 1;
            // The zero-based index i is carried in the payload's third slot, beside the SoundBean.
            arrayList.add(new ItemPayload(ClockViewTypes.getViewType1014(), (SoundBean) it.next(), Integer.valueOf(i), null));
            // Separators follow indices 1, 3, 5 and so on, but never the last sound: five sounds
            // give S0 S1 sep S2 S3 sep S4, and four give S0 S1 sep S2 S3.
            if (i % 2 == 1 && i < SoundPlayer.getSoundBeans().size() - 1) {
                arrayList.add(new ItemPayload(SettingsIds.getId666002(), DimensionPixelsBoxed.toPixels(TypedValue.COMPLEX_UNIT_DIP, 16), null, null));
            }
            i = nextIndex;
        }
        clockAdapter.setItems(arrayList);
        BindingViewHolder bindingViewHolder = new BindingViewHolder(getRoot());
        bindingViewHolder.attach(AppContext.getContext());
        bindingViewHolder.bind(new ItemPayload(666000, null, null, null));
        // Kept in a field so that onDestroy can unbind this same holder.
        this.rewardAdPresenter = bindingViewHolder;
    }

    @Override
    protected void onDestroy() {
        // The unbind below expects onLayoutReady to have set rewardAdPresenter.
        super.onDestroy();
        // The header's binders let go of what they observe when the screen goes.
        this.rewardAdPresenter.unbind();
    }
}
