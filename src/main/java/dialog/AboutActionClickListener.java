/*
 * Holds its dialog fragment and dismisses it on any click, whatever view is passed in.
 */
package dialog;

import android.view.View;

/**
 * The about dialog's action button: it acknowledges the dialog and closes it.
 */
public final class AboutActionClickListener implements View.OnClickListener {
    public final AboutDialogFragment owner;

    public AboutActionClickListener(final AboutDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        owner.dismiss();
    }
}
