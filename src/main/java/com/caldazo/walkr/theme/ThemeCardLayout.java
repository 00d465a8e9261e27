/*
 * Relative layout drawn as a themed card: border width, inner padding, corner offset and stroke,
 * background and pressed colours come from XML attributes, and each setter, resize and theme
 * change rebuilds the background as a CardShadowDrawable built from this view. It registers as a
 * ThemeManager listener on construction, and applyTheme is that listener's callback.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.caldazo.flip.R;

import theme.ThemeManager;
import theme.ThemeListener;

public class ThemeCardLayout extends RelativeLayout implements ThemeListener {
    private int themeMode;
    private int cornerOffset;
    /**
     * Kept as the stroke colour when attribute 3 is absent.
     */
    private int strokeColor = 0xfffffc00;
    private int pressedColor;
    /**
     * -1 stands for the theme divider colour; see getBackgroundColor.
     */
    private int backgroundColor;
    private boolean enabled;
    private int borderWidth;
    /**
     * Assigned directly, so it takes effect only at the next applyBackground.
     */
    private int innerPadding;

    public final int getThemeMode() {
        return this.themeMode;
    }

    public final int getCornerOffset() {
        return this.cornerOffset;
    }

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    public final int getPressedColor() {
        return this.pressedColor;
    }

    public final boolean isCardEnabled() {
        return this.enabled;
    }

    public final int getBorderWidth() {
        return this.borderWidth;
    }

    public final void setCornerOffset(int cornerOffset) {
        this.cornerOffset = cornerOffset;
        applyBackground();
    }

    public final void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        applyBackground();
    }

    public final void setCardBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        applyBackground();
    }

    public final void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        applyBackground();
    }

    /**
     * A new drawable is made on each call and the padding is reset to border width plus inner
     * padding; e.g. border 3 and inner padding 8 give 11 px on every side.
     */
    public final void applyBackground() {
        setBackground(new CardShadowDrawable(this));
        int padding = this.borderWidth + this.innerPadding;
        setPadding(padding, padding, padding, padding);
    }

    @Override
    protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        applyBackground();
    }

    // -1 falls back to the theme's divider color
    public static final int getBackgroundColor(ThemeCardLayout layout) {
        int backgroundColor = layout.backgroundColor;
        return backgroundColor == -1 ? ThemeManager.getDividerColor() : backgroundColor;
    }

    @Override
    public void applyTheme() {
        applyBackground();
    }

    @SuppressWarnings("resource")
    public void initAttributes(Context context, AttributeSet set) {
        TypedArray typedArray = context.obtainStyledAttributes(set, R.styleable.ThemeCardLayout);

        this.themeMode = typedArray.getInteger(1, 0);
        applyBackground();

		int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(2131099752);
		setCornerOffset(typedArray.getDimensionPixelOffset(2, dimensionPixelOffset));

        dimensionPixelOffset = context.getResources().getDimensionPixelOffset(2131100304);
        setBorderWidth(typedArray.getDimensionPixelOffset(7, dimensionPixelOffset));

        this.innerPadding = typedArray.getDimensionPixelOffset(0, 0);
		// Default -1 keeps the divider-colour fallback.
		setCardBackgroundColor(typedArray.getColor(6, -1));
		this.enabled = typedArray.getBoolean(5, false);
        applyBackground();
        setStrokeColor(typedArray.getColor(3, this.strokeColor));
        this.pressedColor = typedArray.getColor(4, -1024);
        applyBackground();
        // The array is recycled after the last read and must not be used afterwards.
        typedArray.recycle();
        applyBackground();
    }

    public ThemeCardLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Registers as a listener before reading attributes; the two-argument constructor comes here
     * with style 0.
     */
    public ThemeCardLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ThemeManager.addListener(this);
        initAttributes(context, attributeSet);
    }
}
