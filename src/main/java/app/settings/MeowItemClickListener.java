/*
 * On click, builds an InfoPopup for the stored MeowItem with the presenter host's context and
 * shows it over the host's activity. Both fields are null-checked first, so a listener built with
 * nulls throws when clicked.
 */
package app.settings;

import android.view.View;

import app.ui.presenter.ItemBinder;

import kotlin.jvm.internal.Intrinsics;

public final class MeowItemClickListener implements android.view.View.OnClickListener {
    public final ItemPresenter presenter;
    public final MeowItem meow;

    public MeowItemClickListener(ItemPresenter itemPresenter, MeowItem meowItem) {
        this.presenter = itemPresenter;
        this.meow = meowItem;
    }

    @Override
    public final void onClick(View view) {
        ItemBinder itemPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(itemPresenter, "this$0");
        MeowItem meowItem = this.meow;
        Intrinsics.checkNotNullParameter(meowItem, "$meow");
        new InfoPopup(itemPresenter.getHost().getOurContext(), meowItem).show(itemPresenter.getHost().getActivity());
    }
}
