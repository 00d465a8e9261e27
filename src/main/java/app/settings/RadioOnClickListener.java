/*
 * Click listener that forwards the clicked view, together with its presenter, to the static
 * NightModePresenter.onThemeOptionClick.
 */
package app.settings;

import android.view.View;

public final class RadioOnClickListener implements android.view.View.OnClickListener {
    public final NightModePresenter presenter;

    public RadioOnClickListener(NightModePresenter input) {
        this.presenter = input;
    }

    @Override
    public final void onClick(View view) {
        NightModePresenter.onThemeOptionClick(this.presenter, view);
    }
}
