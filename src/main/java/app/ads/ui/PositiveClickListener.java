/*
 * Forwards a click to AdDialogFragment.onPositiveClick, which dismisses the dialog and hands the
 * host activity to showAd.
 */
package app.ads.ui;

import android.view.View;

public final class PositiveClickListener implements View.OnClickListener {
    public final AdDialogFragment fragment;

    public PositiveClickListener(AdDialogFragment adDialogFragment) {
        this.fragment = adDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AdDialogFragment.onPositiveClick(fragment);
    }
}
