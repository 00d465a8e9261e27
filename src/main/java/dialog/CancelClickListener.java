/*
 * Click handler tied to a CustomDialogFragment; onClick does nothing, and the owner is only kept
 * in a public field.
 */
package dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final CustomDialogFragment owner;

    @Override
    public final void onClick(final View view) {
        // No action.
    }

    public CancelClickListener(final CustomDialogFragment owner) {
        this.owner = owner;
    }
}
