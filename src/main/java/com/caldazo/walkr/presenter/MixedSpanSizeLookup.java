/*
 * Span lookup for MixedLayoutManager's two-column grid: it asks the adapter whether a position is
 * a header or footer, then asks the manager's isFullSpan hook, and gives either case a whole row
 * and any other position one column.
 */
package com.caldazo.walkr.presenter;

import androidx.recyclerview.widget.GridLayoutManager;

import app.widget.BaseMultiTypeAdapter;

public final class MixedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final BaseMultiTypeAdapter adapterHelper;
	final MixedLayoutManager layoutManager;
	/**
	 * Equals the manager's span count of 2, so full-row items take the entire row.
	 */
	final int spanSize;

    MixedSpanSizeLookup(BaseMultiTypeAdapter adapterHelper, MixedLayoutManager layoutManager) {
        super();
        this.adapterHelper = adapterHelper;
        this.layoutManager = layoutManager;
        spanSize = 2;
    }

    @Override
    public int getSpanSize(int position) {
        // Footers, headers and full-span items take the whole row
        if (adapterHelper.isFooter(position) || adapterHelper.isHeader(position)) {
            return spanSize;
        }
        if (layoutManager.isFullSpan(position)) {
            return spanSize;
        }
        // Ordinary items take one column, so two sit side by side.
        return 1;
    }
}
