/*
 * Builds RecyclerView view holders for a list that mixes several item types.
 * createCustomViewHolder maps each integer view type to a layout resource and a binder. It
 * inflates the layout into parent, wraps the root in a BindingViewHolder and attaches a new
 * binder. Type 1000 is matched as a literal, while types 1001 to 1014 come from ClockViewTypes, so
 * all fifteen values must stay distinct.
 */
package app.clock2;

import app.util.ViewInflater;

import app.widget.BaseMultiTypeAdapter;

import app.ui.presenter.BindingViewHolder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.settings.ViewType1000Binder;
import app.ui.settings.SettingsItemBinder;
import app.ui.settings.ViewType1009Binder;
import app.ui.settings.ViewType1008Binder;
import app.ui.settings.ViewType1010Binder;
import app.ui.settings.SoundItemBinder;
import app.ui.settings.ClockItemBinder;
import app.ui.settings.ViewType1005Binder;
import app.ui.settings.ViewType1003Binder;
import app.ui.settings.ViewType1002Binder;
import app.ui.settings.ViewType1004Binder;
import app.ui.settings.ViewType1007Binder;
import app.ui.settings.ViewType1006Binder;
import app.ui.settings.FontItemBinder;
import app.ui.settings.SettingsItemBinder2;

public final class ClockAdapter extends BaseMultiTypeAdapter {
   @Override
   protected final BindingViewHolder createCustomViewHolder(RecyclerView parent, int viewType) {
      // Fails at once on a null parent, before any layout is inflated.
      Intrinsics.checkNotNullParameter(parent, "parent");
      BindingViewHolder holder;
      if (viewType == 1000) {
         // The cast requires the inflated root to be a ViewGroup; any other root type throws
         // ClassCastException here, before a holder exists.
         ViewGroup inflate = (ViewGroup) ViewInflater.inflate(parent, 2131427499, false);
         // Makes sure BindingViewHolder never receives a null view; a null inflation result fails
         // here instead.
         Intrinsics.checkNotNull(inflate);
         holder = new BindingViewHolder(inflate);
         // Each holder gets its own new binder, so no binder is ever shared between two holders.
         holder.setBinder(new ViewType1000Binder());
         return holder;
      } else if (viewType == ClockViewTypes.getViewType1001()) {
         // Types 1001 to 1005 and 1008 to 1011 all inflate this same layout, so only the binder
         // attached below tells them apart.
         ViewGroup inflate = (ViewGroup) ViewInflater.inflate(parent, 2131427501, false);
         Intrinsics.checkNotNull(inflate);
         holder = new BindingViewHolder(inflate);
         // SettingsItemBinder2, ClockItemBinder and SettingsItemBinder are each built with the
         // argument 0, the same for every holder of their type.
         holder.setBinder(new SettingsItemBinder2(0));
         return holder;
      } else if (viewType == ClockViewTypes.getViewType1002()) {
         ViewGroup inflate = (ViewGroup) ViewInflater.inflate(parent, 2131427501, false);
         Intrinsics.checkNotNull(inflate);
         holder = new BindingViewHolder(inflate);
         holder.setBinder(new ViewType1002Binder());
         return holder;
      } else if (viewType == ClockViewTypes.getViewType1003()) {
         ViewGroup inflate = (ViewGroup) ViewInflater.inflate(parent, 2131427501, false);
         Intrinsics.checkNotNull(inflate);
         holder = new BindingViewHolder(inflate);
         holder.setBinder(new ViewType1003Binder());
         return holder;
      } else if (viewType == ClockViewTypes.getViewType1004()) {
         ViewGroup inflate = (ViewGroup) ViewInflater.inflate(parent, 2131427501, false);
         Intrinsics.checkNotNull(inflate);
         holder = new BindingViewHolder(inflate);
         holder.setBinder(new ViewType1004Binder());
         return holder;
      } else if (viewType == ClockViewTypes.getViewType1005()) {
         ViewGroup inflate = (ViewGroup) ViewInflater.inflate(parent, 2131427501, false);
         Intrinsics.checkNotNull(inflate);
         holder = new BindingViewHolder(inflate);
         holder.setBinder(new ViewType1005Binder());
         return holder;
      } else if (viewType == ClockViewTypes.getViewType1006()) {
         // Types 1006 and 1007 reuse the layout that type 1000 inflates, each paired with its own
         // binder.
         ViewGroup inflate = (ViewGroup) ViewInflater.inflate(parent, 2131427499, false);
         Intrinsics.checkNotNull(inflate);
         holder = new BindingViewHolder(inflate);
         holder.setBinder(new ViewType1006Binder());
         return holder;
      } else if (viewType == ClockViewTypes.getViewType1007()) {
         ViewGroup inflate = (ViewGroup) ViewInflater.inflate(parent, 2131427499, false);
         Intrinsics.checkNotNull(inflate);
         holder = new BindingViewHolder(inflate);
         holder.setBinder(new ViewType1007Binder());
         return holder;
      } else if (viewType == ClockViewTypes.getViewType1012()) {
         // Types 1012 to 1014 are tested before 1008 to 1010. Every constant is distinct, so this
         // order does not change which branch matches; it only changes how many comparisons run.
         ViewGroup inflate = (ViewGroup) ViewInflater.inflate(parent, 2131427492, false);
         Intrinsics.checkNotNull(inflate);
         holder = new BindingViewHolder(inflate);
         holder.setBinder(new ClockItemBinder(0));
         return holder;
      } else if (viewType == ClockViewTypes.getViewType1013()) {
         ViewGroup inflate = (ViewGroup) ViewInflater.inflate(parent, 2131427491, false);
         Intrinsics.checkNotNull(inflate);
         holder = new BindingViewHolder(inflate);
         holder.setBinder(new FontItemBinder());
         return holder;
      } else if (viewType == ClockViewTypes.getViewType1014()) {
         ViewGroup inflate = (ViewGroup) ViewInflater.inflate(parent, 2131427507, false);
         Intrinsics.checkNotNull(inflate);
         holder = new BindingViewHolder(inflate);
         holder.setBinder(new SoundItemBinder());
         return holder;
      } else if (viewType == ClockViewTypes.getViewType1008()) {
         ViewGroup inflate = (ViewGroup) ViewInflater.inflate(parent, 2131427501, false);
         Intrinsics.checkNotNull(inflate);
         holder = new BindingViewHolder(inflate);
         holder.setBinder(new ViewType1008Binder());
         return holder;
      } else if (viewType == ClockViewTypes.getViewType1009()) {
         ViewGroup inflate = (ViewGroup) ViewInflater.inflate(parent, 2131427501, false);
         Intrinsics.checkNotNull(inflate);
         holder = new BindingViewHolder(inflate);
         holder.setBinder(new ViewType1009Binder());
         return holder;
      } else if (viewType == ClockViewTypes.getViewType1010()) {
         ViewGroup inflate = (ViewGroup) ViewInflater.inflate(parent, 2131427501, false);
         Intrinsics.checkNotNull(inflate);
         holder = new BindingViewHolder(inflate);
         holder.setBinder(new ViewType1010Binder());
         return holder;
      } else {
         if (viewType == ClockViewTypes.getViewType1011()) {
            ViewGroup inflate = (ViewGroup) ViewInflater.inflate(parent, 2131427501, false);
            Intrinsics.checkNotNull(inflate);
            holder = new BindingViewHolder(inflate);
            holder.setBinder(new SettingsItemBinder(0));
            return holder;
         }

         // Any view type not matched above, for example 999 or 1015, returns null rather than
         // throwing, so each new type needs its own branch in this chain.
         return null;
      }
   }
}
