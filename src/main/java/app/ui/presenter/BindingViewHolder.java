/*
 * Pairs one row view with an ordered list of binders and sends each bind and unbind to all of
 * them, in the order they were added. With no binders, bind and unbind do nothing.
 */
package app.ui.presenter;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.ui.model.ItemPayload;
import base.ThemedContext;

/**
 * A row's view and the binders that fill it. Each bind and unbind goes to every binder.
 */
public final class BindingViewHolder {
    private final View view;
    private final ArrayList<ItemBinder> binders = new ArrayList<>();

    public BindingViewHolder(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void addBinder(ItemBinder binder) {
        // Attach comes before adding, so every binder in the list has its itemView set before bind
        // can reach it.
        binder.attach(view);
        binders.add(binder);
    }

    /**
     * Replaces the binders with this one.
     */
    public void setBinder(ItemBinder binder) {
        // The dropped binders are not sent unbind.
        binders.clear();
        addBinder(binder);
    }

    /**
     * Adds the application's two factories' binders.
     */
    public void attach(Context context) {
        // Throws ClassCastException unless the application class extends ThemedContext. Each call
        // adds two new binders, so calling it twice gives four, and the primary binder always
        // binds before the secondary.
        ThemedContext app = (ThemedContext) context.getApplicationContext();
        addBinder(app.createPrimaryFactory());
        addBinder(app.createSecondaryFactory());
    }

    public void bind(ItemPayload item) {
        for (ItemBinder binder : binders) {
            binder.bind(item);
        }
    }

    public void unbind() {
        for (ItemBinder binder : binders) {
            binder.unbind();
        }
    }
}
