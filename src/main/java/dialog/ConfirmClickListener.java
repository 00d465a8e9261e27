/*
 * Click handler built with a CustomDialogFragment; its onClick does nothing, and the owner sits in
 * a public field.
 */
package dialog;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final CustomDialogFragment owner;

    @Override
    public final void onClick(final View view) {
        // No action.
    }

    public ConfirmClickListener(final CustomDialogFragment owner) {
        this.owner = owner;
    }
}
