/*
 * View filled with a single theme colour chosen by colorIndex (attribute 0, default 2).
 * setColorIndex and the ThemeManager listener callback applyTheme both re-read that colour, so the
 * view follows theme changes.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.caldazo.flip.R;

import theme.ThemeManager;
import theme.ThemeListener;

public final class ThemeColorView extends View implements ThemeListener {
    private int colorIndex;

    @SuppressWarnings("resource")
    public ThemeColorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ThemeManager.addListener(this);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ThemeColorView);

        setColorIndex(typedArray.getInteger(0, 2));
        typedArray.recycle();
		setBackgroundColor(ThemeManager.getColorByType(this.colorIndex, 0));
    }

    /**
     * Stores the index and repaints at once, so later theme changes use the new index.
     */
    public final void setColorIndex(int n) {
        this.colorIndex = n;
		setBackgroundColor(ThemeManager.getColorByType(n, 0));
    }

    @Override
    public final void applyTheme() {
    	Context context = ThemeManager.context;
		setBackgroundColor(ThemeManager.getColorByType(this.colorIndex, 0));
    }
}
