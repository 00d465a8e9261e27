/*
 * Relative layout with a rounded background that leaves a strip of shadowOffset pixels: direction
 * 0 rounds the bottom corners and pads below, any other direction rounds the top corners and pads
 * above. applyShadow builds a CornerShadowDrawable from this view and a RoundRectShape sized to
 * the view minus that strip, and runs on colour setters, resize and theme change.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.caldazo.flip.R;

import theme.ThemeManager;
import theme.ThemeListener;

public final class ThemeCornerShadowLayout extends RelativeLayout implements ThemeListener {

    private int topColor = -1024;
    private int bottomColor = -1024;
    private int shadowType;
    /**
     * 0 puts the rounding at the bottom; the default 1 puts it at the top.
     */
    private int direction;
    private int cornerRadius;
    /**
     * -1 means resolveShadowColor picks a resource colour.
     */
    private int shadowColor;
    private int shadowOffset;

	@SuppressWarnings("resource")
    public ThemeCornerShadowLayout(Context context, AttributeSet set) {
        super(context, set, 0);
        ThemeManager.addListener(this);

        TypedArray typedArray = context.obtainStyledAttributes(set, R.styleable.ThemeCornerShadowLayout);

        this.cornerRadius = typedArray.getDimensionPixelSize(2, context.getResources().getDimensionPixelOffset(2131099737));
        this.shadowType = typedArray.getInteger(0, 0);
        this.direction = typedArray.getInteger(1, 1);
        this.shadowColor = typedArray.getColor(5, -1);
        setTopColor(typedArray.getColor(3, this.topColor));
        setBottomColor(typedArray.getColor(4, this.bottomColor));
        typedArray.recycle();
        // Read only after the colour setters, so their applyShadow calls use an offset of 0; the
        // call below redoes the background with the real offset.
        this.shadowOffset = context.getResources().getDimensionPixelOffset(2131100304);
        applyShadow();
    }

    /**
     * An explicit shadow colour is returned as is; for -1, direction 0 or being outside night mode
     * gives one resource colour, and a non-zero direction in night mode gives the other.
     */
    public static final int resolveShadowColor(ThemeCornerShadowLayout layout) {
        Resources resources;
        int colorRes;
        int color = layout.shadowColor;
        if (color == -1) {
            if (layout.direction == 0 || !ThemeManager.isNightMode()) {
                resources = layout.getContext().getResources();
                colorRes = 2131034166;
            } else {
                resources = layout.getContext().getResources();
                colorRes = 2131034161;
            }
            color = resources.getColor(colorRes);
        }
        return color;
    }

    private void applyShadow() {
        float[] outerRadii;
        // Direction 0 rounds the bottom corners and leaves the shadow space below
        if (this.direction == 0) {
            outerRadii = new float[8];
            float radius = (float) this.cornerRadius;
            outerRadii[2] = 0.0F;
            outerRadii[0] = 0.0F;
            outerRadii[3] = 0.0F;
            outerRadii[1] = 0.0F;
            outerRadii[4] = radius;
            outerRadii[5] = radius;
            outerRadii[6] = radius;
            outerRadii[7] = radius;
        } else {
            // Other directions round only the top corners (indices 0 to 3).
            outerRadii = new float[8];
            float radius = (float) this.cornerRadius;
            outerRadii[2] = radius;
            outerRadii[0] = radius;
            outerRadii[3] = radius;
            outerRadii[1] = radius;
            outerRadii[4] = 0.0F;
            outerRadii[5] = 0.0F;
            outerRadii[6] = 0.0F;
            outerRadii[7] = 0.0F;
        }
        // Example: a 120-high view with an offset of 8 gives a 112-high shape, leaving 8 px for
        // the padding set below.
        RectF rectF = new RectF(0.0f, 0.0f, getWidth(), getHeight() - (float) this.shadowOffset);
        CornerShadowDrawable drawable = new CornerShadowDrawable(this, new RoundRectShape(outerRadii, rectF, outerRadii));
        StateListDrawable drawable2 = new StateListDrawable();
        drawable2.addState(new int[0], drawable);
        setBackground(drawable);
        if (this.direction == 0) {
            setPadding(0, 0, 0, this.shadowOffset);
        } else {
            setPadding(0, this.shadowOffset, 0, 0);
        }
    }

	public static final int getShadowType(ThemeCornerShadowLayout layout) {
		return layout.shadowType;
	}

	public static final int getDirection(ThemeCornerShadowLayout layout) {
		return layout.direction;
	}

	public static final int getShadowOffset(ThemeCornerShadowLayout layout) {
		return layout.shadowOffset;
	}

	public final int getTopColor() {
        return this.topColor;
    }

    @Override
    public final void applyTheme() {
        applyShadow();
    }

    public final int getBottomColor() {
        return this.bottomColor;
    }

    public final void setTopColor(int topColor) {
        this.topColor = topColor;
        applyShadow();
    }

    public final void setBottomColor(int bottomColor) {
        this.bottomColor = bottomColor;
        applyShadow();
    }

    @Override
    protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        applyShadow();
    }
}
