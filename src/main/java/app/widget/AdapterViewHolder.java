/*
 * RecyclerView holder that wraps a BindingViewHolder and uses its view as the item view. It
 * exposes the binding so the adapter can bind and unbind payloads.
 */
package app.widget;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.presenter.BindingViewHolder;

public final class AdapterViewHolder extends RecyclerView.ViewHolder {
    private final BindingViewHolder binding;

    public AdapterViewHolder(BindingViewHolder binding) {
        super(binding.getView());
        this.binding = binding;
    }

    public final BindingViewHolder getBinding() {
        return this.binding;
    }
}
