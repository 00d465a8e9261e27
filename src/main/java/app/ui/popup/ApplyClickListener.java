/*
 * Click listener that passes its dialog to LanguageDialog.applySelection, which reports the
 * selected code and then dismisses.
 */
package app.ui.popup;

import android.view.View;

public final class ApplyClickListener implements View.OnClickListener {
    public final LanguageDialog dialog;

    public ApplyClickListener(LanguageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LanguageDialog.applySelection(dialog);
    }
}
