/*
 * A seek bar whose progress drawable is tinted with a MULTIPLY color filter, re-tinted whenever
 * the theme changes.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.caldazo.flip.R;
import theme.ThemeManager;
import theme.ThemeListener;

public final class ThemeSeekBar extends AppCompatSeekBar implements ThemeListener {

    private int colorIndex;
    // -1024 means no custom color, the theme color is used
    private int customColor;

    /**
     * colorIndex defaults to 2. The first applyColor runs while customColor is still 0, and
     * setCustomColor then tints again with the attribute value.
     */
    public ThemeSeekBar(Context context, AttributeSet attrs) { super(context, attrs, R.attr.themeSeekBarStyle); TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ThemeSeekBar); colorIndex = ta.getInteger(0, 2); applyColor(); setCustomColor(ta.getColor(1, -1024)); ta.recycle(); ThemeManager.addListener(this); applyColor(); }

    /**
     * Unlike the other views, dark mode is not consulted: a custom color other than -1024 wins,
     * otherwise the theme color.
     */
    private void applyColor() { Context ctx = ThemeManager.context; int themeColor = ThemeManager.getColorByType(colorIndex, 0); getProgressDrawable().setColorFilter(customColor != -1024 ? customColor : themeColor, PorterDuff.Mode.MULTIPLY); }

    public final void setCustomColor(int value) { customColor = value; applyColor(); }

    @Override
    public final void applyTheme() { applyColor(); }
}
