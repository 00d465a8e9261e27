/*
 * Two-column grid layout manager that installs a span lookup letting headers, footers and chosen
 * positions fill a whole row.
 */
package com.caldazo.walkr.presenter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import app.widget.BaseMultiTypeAdapter;

public class MixedLayoutManager extends GridLayoutManager {
    public MixedLayoutManager(Context context, BaseMultiTypeAdapter adapterHelper) {
        // Two spans, as MixedSpanSizeLookup assumes.
        super(context, 2);
        setSpanSizeLookup(new MixedSpanSizeLookup(adapterHelper, this));
    }

    /**
     * Hook read by the span lookup; it returns false here, so only headers and footers span both
     * columns unless a subclass overrides it.
     */
    protected boolean isFullSpan(int position) {
        return false;
    }
}
