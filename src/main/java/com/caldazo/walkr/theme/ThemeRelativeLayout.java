/*
 * A layout whose background color follows the app theme and is reapplied when ThemeManager
 * notifies its listeners. In dark mode a set customColor wins, otherwise a set baseColor,
 * otherwise the theme color for colorIndex. Each setter stores its field and repaints with that
 * rule.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.caldazo.flip.R;
import theme.ThemeManager;
import theme.ThemeListener;

public final class ThemeRelativeLayout extends RelativeLayout implements ThemeListener {

    // -1024 marks a color that was not set
    private int baseColor;
    /**
     * Selects the theme color type used when neither custom color applies.
     */
    private int colorIndex;
    /**
     * Used only in dark mode, and has no setter.
     */
    private int customColor;

    public final void setBaseColor(int value) {
        baseColor = value;
        this.setBackgroundColor(ThemeManager.isDarkMode() && customColor != -1024
                ? customColor
                : baseColor != -1024 ? baseColor : ThemeManager.getColorByType(colorIndex, 0));
    }

    public final void setColorIndex(int value) {
        colorIndex = value;
        this.setBackgroundColor(ThemeManager.isDarkMode() && customColor != -1024
                ? customColor
                : baseColor != -1024 ? baseColor : ThemeManager.getColorByType(colorIndex, 0));
    }

    /**
     * Both setters run before customColor is read, so their repaints see the field default 0,
     * which is not -1024. The later setBackgroundColor calls repaint with the attribute value,
     * whose default is -1024.
     */
    public ThemeRelativeLayout(Context context, AttributeSet attrs) { super(context, attrs, 0); TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ThemeRelativeLayout, 0, 0); setColorIndex(ta.getInteger(0, 0)); setBaseColor(ta.getColor(1, -1024)); customColor = ta.getColor(2, -1024); this.setBackgroundColor(ThemeManager.isDarkMode() && customColor != -1024 ? customColor : baseColor != -1024 ? baseColor : ThemeManager.getColorByType(colorIndex, 0)); ta.recycle(); ThemeManager.addListener(this); this.setBackgroundColor(ThemeManager.isDarkMode() && customColor != -1024 ? customColor : baseColor != -1024 ? baseColor : ThemeManager.getColorByType(colorIndex, 0)); }

    /**
     * Runs on each ThemeManager notification and picks the dark-mode branch afresh.
     */
    @Override
    public final void applyTheme() {
        this.setBackgroundColor(ThemeManager.isDarkMode() && customColor != -1024
                ? customColor
                : baseColor != -1024 ? baseColor : ThemeManager.getColorByType(colorIndex, 0));
    }
}
