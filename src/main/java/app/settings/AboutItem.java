/*
 * Fills the row's icon view and two text views from fixed resource ids, and sends clicks anywhere
 * on the row to a UrlClickListener built from the bound payload.
 */
package app.settings;

import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeTextView;

import app.ui.model.ItemPayload;
import app.ui.presenter.ItemBinder;

public final class AboutItem extends ItemBinder {
    @Override
    public final void bind(ItemPayload data) {
        ((ThemeIcon) getItemView().findViewById(2131231119)).setResourceId(2131165406);
        ((ThemeTextView) getItemView().findViewById(2131231148)).setText(2131689737);
        ((ThemeTextView) getItemView().findViewById(2131231142)).setText(2131689736);
        getItemView().setOnClickListener(new UrlClickListener(data));
    }
}
