/*
 * Click handler that dismisses the AboutDialogFragment passed to its constructor whenever the
 * clicked view is tapped.
 */
package dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final AboutDialogFragment owner;

    @Override
    public final void onClick(final View view) {
        owner.dismiss();
    }

    public DismissClickListener(final AboutDialogFragment owner) {
        this.owner = owner;
    }
}
