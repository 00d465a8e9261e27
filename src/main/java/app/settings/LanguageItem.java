package app.settings;

import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeTextView;

import app.ui.model.ItemPayload;
import app.ui.presenter.ItemBinder;

public final class LanguageItem extends ItemBinder {
    @Override
    public final void bind(ItemPayload data) {
        ((ThemeIcon) getView().findViewById(2131231119)).e(2131165562);
        ((ThemeTextView) getView().findViewById(2131231148)).setText(2131689732);
        ((ThemeTextView) getView().findViewById(2131231142)).setText(2131689731);
        // Every bind attaches a new listener, which opens the language dialog from this item's
        // host.
        getView().setOnClickListener(new LanguageClickListener(this));
    }
}
