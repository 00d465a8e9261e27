/*
 * Relative layout with a rounded-rectangle background whose four corner radii, fill, stroke width
 * and stroke colour come from XML attributes. applyCorners rebuilds the background from these
 * fields and the current view size, and runs on setFillColor, resize and theme change. Without a
 * stroke the shape is filled with the explicit or theme colour; with a stroke a
 * ShadowRoundRectShape is used and the padding equals the stroke width.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.caldazo.flip.R;

import theme.ThemeManager;
import theme.ThemeListener;

public final class ThemeCornerLayout extends RelativeLayout implements ThemeListener {
    private int fillColor = -1024;
    /**
     * -1 selects the theme divider colour in applyCorners.
     */
    private int strokeColor = -1;
    /**
     * Theme colour type used for the fill when fillColor is -1024.
     */
    private int cornerMode;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private int strokeWidth;

    @SuppressWarnings("resource")
    public ThemeCornerLayout(Context context, AttributeSet set) {
        super(context, set, 0);
        ThemeManager.addListener(this);
        TypedArray typedArray = context.obtainStyledAttributes(set, R.styleable.ThemeCornerLayout);

        this.cornerMode = typedArray.getInteger(2, 0);
        applyCorners();
        setFillColor(typedArray.getColor(3, this.fillColor));
        this.topLeftRadius = typedArray.getDimensionPixelOffset(6, 0);
        this.topRightRadius = typedArray.getDimensionPixelOffset(7, 0);
        this.bottomLeftRadius = typedArray.getDimensionPixelOffset(0, 0);
        this.bottomRightRadius = typedArray.getDimensionPixelOffset(1, 0);
        this.strokeWidth = typedArray.getDimensionPixelOffset(5, 0);
        this.strokeColor = typedArray.getColor(4, this.strokeColor);
        // First rebuild that sees the radii, stroke width and stroke colour, which were assigned
        // without a setter.
        applyCorners();
        typedArray.recycle();
        applyCorners();
    }

    private void applyCorners() {
        // Eight values, an x and y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left, as RoundRectShape expects; each corner uses one value for
        // both.
        float[] cornerRadii = new float[8];
        cornerRadii[1] = this.topLeftRadius;
        cornerRadii[0] = cornerRadii[1];
        cornerRadii[3] = this.topRightRadius;
        cornerRadii[2] = cornerRadii[3];
        cornerRadii[5] = this.bottomRightRadius;
        cornerRadii[4] = cornerRadii[5];
        cornerRadii[7] = this.bottomLeftRadius;
        cornerRadii[6] = cornerRadii[7];
        int n = this.fillColor;
        int color = this.cornerMode;
        // -1024 means no explicit fill color: use the theme color
        color = n == -1024 ? ThemeManager.getColorByType(color, 0) : n;
        if (this.strokeWidth == 0) {
            RectF rectF = new RectF(0.0f, 0.0f, getWidth(), getHeight());
            ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(cornerRadii, rectF, cornerRadii));
            drawable.getPaint().setColor(color);
            setBackground(drawable);
        } else {
            float f = this.strokeWidth;
            // Example: a 200x100 view with stroke width 4 gives the rect (4, 4, 196, 96).
            RectF strokeRect = new RectF(f, f, getWidth() - (float)this.strokeWidth, getHeight() - (float)this.strokeWidth);
            color = this.strokeColor;
            if (color == -1) {
                color = ThemeManager.getDividerColor();
            }
            ShadowRoundRectShape mShadowRoundRectShape = new ShadowRoundRectShape(cornerRadii, strokeRect, this.strokeWidth, color);
            ShapeDrawable drawable2 = new ShapeDrawable(mShadowRoundRectShape);
            drawable2.setPadding(this.strokeWidth, this.strokeWidth, this.strokeWidth, this.strokeWidth);
            this.setBackground(drawable2);
        }
        // Content is inset by the stroke width on all sides, zero when there is no stroke.
        int strokeWidth = this.strokeWidth;
        setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
    }

    public final int getFillColor() {
        return this.fillColor;
    }

    public final void setFillColor(int n) {
        this.fillColor = n;
        applyCorners();
    }

    @Override
    public final void applyTheme() {
        applyCorners();
    }

    @Override
    protected final void onSizeChanged(int n, int n2, int n3, int n4) {
        super.onSizeChanged(n, n2, n3, n4);
        applyCorners();
    }
}
