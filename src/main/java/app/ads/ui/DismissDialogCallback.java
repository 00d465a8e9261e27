/*
 * Message dialog callback in which only the negative action closes the dialog; the positive action
 * does nothing.
 */
package app.ads.ui;

import dialog.ActionCallback;
import dialog.MessageDialogFragment;

public final class DismissDialogCallback implements ActionCallback {
    final MessageDialogFragment dialog;

    DismissDialogCallback(MessageDialogFragment messageDialogFragment) {
        this.dialog = messageDialogFragment;
    }

    @Override
    public final void onNegative() {
        dialog.dismiss();
    }

    @Override
    public final void onPositive() {
    }
}
