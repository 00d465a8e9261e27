/*
 * Click listener that hands the clicked view and its InfoPopup to the static
 * InfoPopup.onCloseClick.
 */
package app.settings;

import android.view.View;

public final class MeowItemAction implements android.view.View.OnClickListener {
    public final InfoPopup popup;

    public MeowItemAction(InfoPopup infoPopup) {
        this.popup = infoPopup;
    }

    @Override
    public final void onClick(View view) {
        InfoPopup.onCloseClick(this.popup, view);
    }
}
