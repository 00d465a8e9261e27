/*
 * Card layout that sets its stroke color from day or night resource colors. This happens once
 * after the attributes are read, and again after the background on each theme change.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.util.AttributeSet;

import theme.ThemeManager;

public class ThemeFloatRect extends ThemeCardLayout {
    public ThemeFloatRect(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final void initAttributes(Context context, AttributeSet attributeSet) {
        super.initAttributes(context, attributeSet);
        this.applyColor();
    }

    @Override
    public final void applyTheme() {
        this.applyBackground();
        this.applyColor();
    }

    private final void applyColor() {
        // Theme mode 0 or 1 with no stroke color set (-1024) takes the first day/night pair. Every
        // other case, including an explicitly set stroke color, takes the second pair.
        if ((this.getThemeMode() == 0 || this.getThemeMode() == 1) && this.getStrokeColor() == -1024)
            this.setStrokeColor(ThemeManager.isNightMode() ? this.getResources().getColor(2131034163) : this.getResources().getColor(2131034160));
        else
            this.setStrokeColor(ThemeManager.isNightMode() ? this.getResources().getColor(2131034165) : this.getResources().getColor(2131034162));
    }
}
