/*
 * Click listener that dismisses its LanguageDialog directly, bypassing applySelection, so
 * onLanguageChanged is never invoked and any tapped choice goes unreported.
 */
package app.ui.popup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final LanguageDialog dialog;

    public CloseClickListener(LanguageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopupView dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
