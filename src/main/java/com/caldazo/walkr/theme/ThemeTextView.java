/*
 * A text view whose color follows the theme color for colorIndex unless a fixed text color is set.
 * Its font and line spacing are chosen once from attributes. It registers with ThemeManager, and
 * applyTheme recolors only while no fixed color is set.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.caldazo.flip.R;
import theme.ThemeManager;
import theme.ThemeListener;

public class ThemeTextView extends AppCompatTextView implements ThemeListener {

    private boolean fontOverride;

    private int colorIndex;

    public final void setColorIndex(int value) { this.colorIndex = value; setTextColor(ThemeManager.getColorByType(value, 0)); }

    // -1024 means no fixed text color, the theme color is used
    private int textColor;

    /**
     * It registers before reading attributes. A custom typeface is used if fontOverride is set, or
     * in dark mode while attribute 5 is true, which is its default. Attribute 1 names the font,
     * with fonts/marvel.ttf as the fallback.
     */
    public ThemeTextView(Context context, AttributeSet attrs) { super(context, attrs, 0); this.colorIndex = 5; ThemeManager.addListener(this); TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ThemeTextView); setColorIndex(ta.getInteger(0, 5)); boolean fontUseTheme = ta.getBoolean(5, true); this.fontOverride = ta.getBoolean(3, false); setTextColor2(ta.getColor(2, -1024)); setTextColor(textColor != -1024 ? textColor : ThemeManager.getColorByType(colorIndex, 0)); setIncludeFontPadding(false); if (fontOverride || (ThemeManager.isDarkMode() && fontUseTheme)) {
            // custom font
            this.setTypeface(ThemeManager.getTypeface(ta.getString(1) != null ? ta.getString(1) : "fonts/marvel.ttf"));
            float lineSpacingExtra = ta.getDimensionPixelOffset(4, 0);
            // Attribute 4, when non-zero, adds that many pixels per line; otherwise lines are
            // spaced by a 1.3 multiplier.
            if (lineSpacingExtra != 0.0f) { setLineSpacing(lineSpacingExtra, 1.0f); } else { setLineSpacing(0.0f, 1.3f); }
        } else {
            // Without a custom font, the default typeface is made bold with plain spacing.
            setTypeface(null, android.graphics.Typeface.BOLD);
            setLineSpacing(0.0f, 1.0f);
        }
        ta.recycle(); }

    @Override
    public final void applyTheme() {
        // A fixed color is left alone on theme change.
        if (textColor == -1024) {
            setTextColor(ThemeManager.getColorByType(colorIndex, 0));
        }
    }

    /**
     * Passing -1024 lets applyTheme recolor again, but this call itself paints the value as given.
     */
    public final void setTextColor2(int value) { textColor = value; setTextColor(textColor); }

    /**
     * With null attrs, every attribute falls back to its default.
     */
    public ThemeTextView(Context context) { this(context, (AttributeSet)null); }
}
