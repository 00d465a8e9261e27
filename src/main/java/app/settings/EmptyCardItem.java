/*
 * Row binder whose bind ignores the payload and leaves the view unchanged.
 */
package app.settings;

import app.ui.model.ItemPayload;
import app.ui.presenter.ItemBinder;

public final class EmptyCardItem extends ItemBinder {
    @Override
    public final void bind(ItemPayload data) {
    }
}
