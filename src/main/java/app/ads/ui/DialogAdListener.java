/*
 * Links the loading dialog to its AdDialogFragment while an ad is loaded and shown. Every callback
 * except onLoaded dismisses the loading dialog; onLoaded only reports success with the fragment's
 * key. onStart reports an error and shows a message. onLoadFailed instead shows the fragment's
 * failure dialog, which offers showAd.
 */
package app.ads.ui;

import dialog.LoadingDialogFragment;
import dialog.MessageDialogFragment;

public final class DialogAdListener implements AdLoadListener {
    final LoadingDialogFragment progressDialog;
    final AdDialogFragment fragment;

    @Override
    public final void onStart() {
        progressDialog.dismiss();
        AdDialogFragment adDialogFragment = fragment;
        adDialogFragment.getListener().onError(adDialogFragment.getAdKey());
        // The error callback has already fired by this point. If the fragment is detached,
        // getString or requireActivity throws, and only the message is skipped.
        try {
            String message = adDialogFragment.getString(2131689693);
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment(message, 1);
            messageDialogFragment.setCallback(new DismissDialogCallback(messageDialogFragment));
            messageDialogFragment.showDialog(adDialogFragment.requireActivity());
        } catch (Exception ignored) {
        }
    }

    DialogAdListener(LoadingDialogFragment progressDialog, AdDialogFragment fragment) {
        this.progressDialog = progressDialog;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        progressDialog.dismiss();
    }

    @Override
    public final void onLoaded() {
        AdDialogFragment adDialogFragment = fragment;
        adDialogFragment.getListener().onLoadAd(adDialogFragment.getAdKey());
    }

    public final void dismissProgress() {
        progressDialog.dismiss();
    }

    /**
     * Unlike onStart, this never calls onError; it leaves the user's next step to the dialog from
     * showErrorDialog.
     */
    public final void onLoadFailed() {
        progressDialog.dismiss();
        AdDialogFragment.showErrorDialog(fragment);
    }
}
