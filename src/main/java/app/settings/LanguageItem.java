/*
 * Fills the same icon and text view ids as the other rows with its own resource ids. It gives the
 * row a LanguageClickListener that holds this binder, so the dialog can reach the binder's host.
 */
package app.settings;

import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeTextView;

import app.ui.model.ItemPayload;
import app.ui.presenter.ItemBinder;

public final class LanguageItem extends ItemBinder {
    @Override
    public final void bind(ItemPayload data) {
        ((ThemeIcon) getItemView().findViewById(2131231119)).setResourceId(2131165562);
        ((ThemeTextView) getItemView().findViewById(2131231148)).setText(2131689732);
        ((ThemeTextView) getItemView().findViewById(2131231142)).setText(2131689731);
        getItemView().setOnClickListener(new LanguageClickListener(this));
    }
}
