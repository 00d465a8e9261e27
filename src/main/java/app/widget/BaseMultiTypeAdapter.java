/*
 * RecyclerView adapter whose positions run through three lists: headers, items, then footers.
 * onCreateViewHolder first asks the subclass hook, then maps each settings view-type id to a
 * layout and one binder, and falls back to a bare View. Payloads are bound on attach rather than
 * in onBindViewHolder: attach binds the payload at the holder's position and records the holder,
 * detach unbinds and forgets it, and releaseHolders unbinds every holder still recorded. setItems
 * swaps the item list and refreshes every position.
 */
package app.widget;

import kotlin.jvm.internal.Intrinsics;

import app.settings.IconRowPresenter;
import app.settings.IndexTextPresenter;
import app.settings.ItemPresenter;
import app.settings.LanguageItem;
import app.settings.MarginPresenter;
import app.settings.NightModePresenter;
import app.settings.SettingsIds;
import app.settings.VersionItem;
import app.settings.AboutItem;

import app.ui.presenter.BindingViewHolder;

import app.ui.settings.ClockItemBinder;
import app.ui.settings.SettingsItemBinder;
import app.ui.settings.SettingsItemBinder2;

import app.util.ViewInflater;

import com.caldazo.flip.R;

import app.ui.model.ItemPayload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class BaseMultiTypeAdapter extends RecyclerView.Adapter<AdapterViewHolder> {
    /**
     * Holders that are currently attached. As a set it holds each holder once, even after repeated
     * attaches; releaseHolders drains it.
     */
    private final HashSet boundHolders = new HashSet();
    private final ArrayList headers = new ArrayList();
    private final ArrayList footers = new ArrayList();
    /**
     * setItems stores the passed list itself, so later changes to that list are seen without a
     * notify.
     */
    private List items;

    @Override
    public final AdapterViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        RecyclerView recyclerView = (RecyclerView) parent;
        BindingViewHolder customViewHolder;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        BindingViewHolder custom = this.createCustomViewHolder(recyclerView, i);
        if(custom != null) {
            customViewHolder = custom;
        } else if(i == SettingsIds.getId666001()) {
            ViewGroup view = (ViewGroup) ViewInflater.inflate(recyclerView, R.layout.settings_item_header, false);
            // checkNotNull throws if the inflater returned null, before any binder is attached.
            Intrinsics.checkNotNull(view);
            BindingViewHolder viewHolder = new BindingViewHolder(view);
            viewHolder.addBinder(new SettingsItemBinder(1));
            customViewHolder = viewHolder;
        } else if(i == SettingsIds.getId666002()) {
            ViewGroup viewHolder = (ViewGroup) ViewInflater.inflate(recyclerView, R.layout.settings_item_icon_title_content, false);
            Intrinsics.checkNotNull(viewHolder);
            BindingViewHolder binding = new BindingViewHolder(viewHolder);
            binding.addBinder(new SettingsItemBinder2(1));
            customViewHolder = binding;
        } else if(i == SettingsIds.getId666003()) {
            ViewGroup viewHolder = (ViewGroup) ViewInflater.inflate(recyclerView, R.layout.settings_item_margin, false);
            Intrinsics.checkNotNull(viewHolder);
            BindingViewHolder binding = new BindingViewHolder(viewHolder);
            binding.addBinder(new MarginPresenter());
            customViewHolder = binding;
        } else if(i == SettingsIds.getId666004()) {
            ViewGroup viewHolder = (ViewGroup) ViewInflater.inflate(recyclerView, R.layout.settings_item_clock, false);
            Intrinsics.checkNotNull(viewHolder);
            BindingViewHolder binding = new BindingViewHolder(viewHolder);
            binding.addBinder(new ClockItemBinder(1));
            customViewHolder = binding;
        } else if(i == SettingsIds.getId666006()) {
            ViewGroup viewHolder = (ViewGroup) ViewInflater.inflate(recyclerView, R.layout.settings_item_text_division, false);
            Intrinsics.checkNotNull(viewHolder);
            BindingViewHolder binding = new BindingViewHolder(viewHolder);
            binding.addBinder(new IndexTextPresenter());
            customViewHolder = binding;
        } else if(i == SettingsIds.getId666007()) {
            // Ids 666007 to 666010 share this layout and differ only in the binder.
            ViewGroup viewHolder = (ViewGroup) ViewInflater.inflate(recyclerView, R.layout.settings_item_title_content_division_invert, false);
            Intrinsics.checkNotNull(viewHolder);
            BindingViewHolder binding = new BindingViewHolder(viewHolder);
            binding.addBinder(new NightModePresenter());
            customViewHolder = binding;
        } else if(i == SettingsIds.getId666008()) {
            ViewGroup viewHolder = (ViewGroup) ViewInflater.inflate(recyclerView, R.layout.settings_item_title_content_division_invert, false);
            Intrinsics.checkNotNull(viewHolder);
            BindingViewHolder binding = new BindingViewHolder(viewHolder);
            binding.addBinder(new LanguageItem());
            customViewHolder = binding;
        } else if(i == SettingsIds.getId666009()) {
            ViewGroup viewHolder = (ViewGroup) ViewInflater.inflate(recyclerView, R.layout.settings_item_title_content_division_invert, false);
            Intrinsics.checkNotNull(viewHolder);
            BindingViewHolder binding = new BindingViewHolder(viewHolder);
            binding.addBinder(new IconRowPresenter());
            customViewHolder = binding;
        } else if(i == SettingsIds.getId666010()) {
            ViewGroup viewHolder = (ViewGroup) ViewInflater.inflate(recyclerView, R.layout.settings_item_title_content_division_invert, false);
            Intrinsics.checkNotNull(viewHolder);
            BindingViewHolder binding = new BindingViewHolder(viewHolder);
            binding.addBinder(new AboutItem());
            customViewHolder = binding;
        } else if(i == SettingsIds.getId666011()) {
            ViewGroup viewHolder = (ViewGroup) ViewInflater.inflate(recyclerView, R.layout.settings_item_title_content_division, false);
            Intrinsics.checkNotNull(viewHolder);
            BindingViewHolder binding = new BindingViewHolder(viewHolder);
            binding.addBinder(new VersionItem());
            customViewHolder = binding;
        } else if(i == SettingsIds.getId666012()) {
            ViewGroup viewHolder = (ViewGroup) ViewInflater.inflate(recyclerView, R.layout.settings_item_title_content_invert, false);
            Intrinsics.checkNotNull(viewHolder);
            BindingViewHolder binding = new BindingViewHolder(viewHolder);
            binding.addBinder(new ItemPresenter());
            customViewHolder = binding;
        } else {
            // Unmatched types get a bare View, so creation never fails. getItemViewType returns 0 for positions
            // with no item, and 0 ends up here unless something above claims it.
            Context context = recyclerView.getContext();
            BindingViewHolder binding = new BindingViewHolder(new View(context));
            customViewHolder = binding;
        }
        return new AdapterViewHolder(customViewHolder);
    }

    @Override
    public final void onViewAttachedToWindow(AdapterViewHolder holder) {
        AdapterViewHolder adapterHolder = holder;
        // The position is read at attach time, so the payload matches the list as it is now.
        ItemPayload item = this.getItemAt(adapterHolder.getBindingAdapterPosition());
        if(item != null) {
            adapterHolder.getBinding().bind(item);
        }
        // The holder is recorded even when there is no payload, so releaseHolders will still
        // unbind it.
        this.boundHolders.add(adapterHolder);
    }

    @Override
    public final void onViewDetachedFromWindow(AdapterViewHolder holder) {
        AdapterViewHolder adapterHolder = holder;
        // The unbind on each detach mirrors the bind on attach, so a holder scrolled off screen
        // keeps no payload bound.
        adapterHolder.getBinding().unbind();
        this.boundHolders.remove(adapterHolder);
    }

    public BaseMultiTypeAdapter() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Starts with an empty list, so counts and lookups work before setItems is called.
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        // For example, 2 headers, 5 items and 1 footer give 8.
        return this.items.size() + this.headers.size() + this.footers.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Each payload decides its own type, which must match an id handled in onCreateViewHolder
        // to get a real layout.
        ItemPayload item = this.getItemAt(position);
        return item != null ? item.getViewType() : 0;
    }

    @Override
    public final void onBindViewHolder(AdapterViewHolder holder, int position) {
        AdapterViewHolder adapterHolder = holder;
    }

    // Positions run through headers, then items, then footers
    public final ItemPayload getItemAt(int position) {
        // With 1 header, 3 items and 2 footers: position 0 is the header, 1 to 3 map to items 0 to
        // 2, 4 and 5 map to footers 0 and 1, and 6 or more give null.
        int itemCount = this.items.size();
        int headerCount = this.headers.size();
        int footerCount = this.footers.size();
        return position < headerCount ?
                (ItemPayload) this.headers.get(position) :
                (position < headerCount + itemCount ? (ItemPayload) this.items
                        .get(position - headerCount) : (position >= headerCount + itemCount + footerCount ?
                        null :
                        (ItemPayload) this.footers.get(position - headerCount - itemCount)));
    }

    public final boolean isFooter(int position) {
        // offset is the index within footers. With 1 header and 3 items, position 5 gives offset
        // 1, which is a footer only if there are at least 2 footers.
        int offset = position - this.headers.size() - this.items.size();
        return offset >= 0 && offset < this.footers.size();
    }

    public final boolean isHeader(int position) {
        // There is no lower bound, so any negative position also counts as a header.
        return position < this.headers.size();
    }

    /**
     * Consulted before the built-in types; return null to fall through to them.
     */
    protected abstract BindingViewHolder createCustomViewHolder(RecyclerView recyclerView, int i);

    public final void releaseHolders() {
        // Unbinds every recorded holder, then empties the set. A holder that detaches later is
        // unbound again by onViewDetachedFromWindow.
        Iterator iterator = this.boundHolders.iterator();
        while(iterator.hasNext()) {
            ((AdapterViewHolder) iterator.next()).getBinding().unbind();
        }
        this.boundHolders.clear();
    }

    public final void setItems(ArrayList items) {
        // notifyDataSetChanged invalidates every position, headers and footers included.
        this.items = items;
        notifyDataSetChanged();
    }
}
