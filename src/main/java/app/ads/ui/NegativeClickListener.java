/*
 * Forwards a click to AdDialogFragment.onNegativeClick, which dismisses the dialog and reports a
 * cancel for its key.
 */
package app.ads.ui;

import android.view.View;

public final class NegativeClickListener implements View.OnClickListener {
    public final AdDialogFragment fragment;

    public NegativeClickListener(AdDialogFragment adDialogFragment) {
        this.fragment = adDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AdDialogFragment.onNegativeClick(fragment);
    }
}
