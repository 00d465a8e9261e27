/*
 * Layout manager that makes an item span the full row when that item's type is one of three fixed
 * codes.
 */
package com.caldazo.flip.ui.sound;

import com.caldazo.walkr.presenter.MixedLayoutManager;
import com.caldazo.walkr.view.BaseMixedAdapter;

public final class SoundFragment$initView$1 extends MixedLayoutManager {

    final SoundFragment fragment;

    SoundFragment$initView$1(SoundFragment soundFragment, BaseMixedAdapter mixedAdapter) {
        super(mixedAdapter);
        this.fragment = soundFragment;
    }

    @Override
    protected final boolean isFullSpan(int i) {
        // The type is read from the fragment's adapter on every call, so the answer follows the
        // adapter's current items.
        int type = SoundFragment.getAdapter(fragment).getItem(i).type;
        return type == 1004 || type == 666008 || type == 666005;
    }
}
