/*
 * Single-line edit text whose text colour follows the theme colour type colorIndex (attribute 0,
 * default 5). The Done key goes to an EditorDoneListener bound to this view. The typeface and hint
 * colour are set once in the constructor, while the ThemeManager listener callback applyTheme
 * refreshes only the text colour.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.caldazo.flip.R;

import theme.EditorDoneListener;
import theme.ThemeManager;
import theme.ThemeListener;

public final class ThemeEditText extends AppCompatEditText implements ThemeListener {
    private int colorIndex = 5;

    @SuppressWarnings("resource")
    public ThemeEditText(Context context, AttributeSet set) {
        super(context, set);

        // Long text is ellipsized at the end.
        this.setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setSingleLine(true);
        this.setEllipsize(TextUtils.TruncateAt.END);
        ThemeManager.addListener(this);
        TypedArray typedArray = context.obtainStyledAttributes(set, R.styleable.ThemeEditText);

        colorIndex = typedArray.getInteger(0, 5);
        setTextColor(ThemeManager.getColorByType(this.colorIndex, 0));
        boolean useCustomFont = typedArray.getBoolean(2, true);
        setTextColor(ThemeManager.getColorByType(this.colorIndex, 0));
        setHintTextColor(ThemeManager.getHighlightColor());
        // A named asset typeface is used only in dark mode with attribute 2 true (its default);
        // attribute 1 names the font, falling back to fonts/marvel.ttf. Otherwise the default font
        // is shown bold (style 1).
        if (ThemeManager.isDarkMode() && useCustomFont) {
        	String typefaceName = typedArray.getString(1);
        	if (typefaceName == null) {
                typefaceName = "fonts/marvel.ttf";
        	}
            this.setTypeface(ThemeManager.getTypeface(typefaceName));
        } else {
            setTypeface(null, 1);
        }
        setIncludeFontPadding(false);
        typedArray.recycle();
        setOnEditorActionListener(new EditorDoneListener(this));
    }

    @Override
    public final void applyTheme() {
    	Context context = ThemeManager.context;
		setTextColor(ThemeManager.getColorByType(this.colorIndex, 0));
    }
}
