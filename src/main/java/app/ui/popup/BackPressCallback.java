/*
 * Back-press handler tied to one PopupView; super(true) registers it enabled, and each press
 * dismisses that popup.
 */
package app.ui.popup;

// Dismisses the owning popup when triggered
public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    final PopupView owner;

    BackPressCallback(PopupView owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        owner.dismiss();
    }
}
