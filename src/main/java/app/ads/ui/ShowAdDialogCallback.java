/*
 * Callback for the dialog built by AdDialogFragment.showErrorDialog. Both actions close that
 * dialog. The negative action also asks the fragment's callback to show the ad, using the
 * fragment's activity.
 */
package app.ads.ui;

import dialog.ActionCallback;
import dialog.MessageDialogFragment;

public final class ShowAdDialogCallback implements ActionCallback {
    final MessageDialogFragment dialog;
    final AdDialogFragment fragment;

    ShowAdDialogCallback(MessageDialogFragment messageDialogFragment, AdDialogFragment adDialogFragment) {
        this.dialog = messageDialogFragment;
        this.fragment = adDialogFragment;
    }

    @Override
    public final void onNegative() {
        dialog.dismiss();
        AdDialogFragment adDialogFragment = fragment;
        adDialogFragment.getListener().showAd(adDialogFragment.requireActivity());
    }

    @Override
    public final void onPositive() {
        dialog.dismiss();
    }
}
