package app.settings;

import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeTextView;

import app.ui.model.ItemPayload;
import app.ui.presenter.ItemBinder;

public final class AboutItem extends ItemBinder {
    @Override
    public final void bind(ItemPayload data) {
        ((ThemeIcon) getView().findViewById(2131231119)).e(2131165406);
        ((ThemeTextView) getView().findViewById(2131231148)).setText(2131689737);
        ((ThemeTextView) getView().findViewById(2131231142)).setText(2131689736);
        // The listener receives the payload from this bind, so it always acts on the current data.
        getView().setOnClickListener(new UrlClickListener(data));
    }
}
