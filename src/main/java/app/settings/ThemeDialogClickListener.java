/*
 * On click, opens an AboutDialogFragment with the icon resource and name captured when this
 * listener was built. It uses the support fragment manager of the presenter host's activity.
 */
package app.settings;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.presenter.ItemBinder;

import dialog.AboutDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeDialogClickListener implements android.view.View.OnClickListener {
    public final IconRowPresenter presenter;
    /**
     * Resource id passed unchanged to setIconRes.
     */
    public final int iconRes;
    public final String name;

    public ThemeDialogClickListener(IconRowPresenter iconRowPresenter, int i, String str) {
        this.presenter = iconRowPresenter;
        this.iconRes = i;
        this.name = str;
    }

    @Override
    public final void onClick(View view) {
        ItemBinder itemPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(itemPresenter, "this$0");
        String str = this.name;
        // A null name throws here, before any fragment is created.
        Intrinsics.checkNotNullParameter(str, "$name");
        FragmentActivity activity = itemPresenter.getHost().getActivity();
        // Each click creates a new fragment, and every instance is shown under the same tag, the
        // fragment class's simple name.
        AboutDialogFragment dialogFragment = new AboutDialogFragment();
        dialogFragment.setIconRes(this.iconRes);
        dialogFragment.setTitle(str);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        dialogFragment.show(fragmentManager, AboutDialogFragment.class.getSimpleName());
    }
}
