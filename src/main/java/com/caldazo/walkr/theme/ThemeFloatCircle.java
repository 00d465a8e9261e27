/*
 * Draws a round floating image button whose background is a shadow layer under an oval. The oval
 * takes its color from the theme's color index or from a custom color. The constructor registers
 * with ThemeManager, reads size, stroke, offsets and colors from XML attributes, then builds the
 * background. applyTheme and each change of image rebuild that background. onMeasure makes the
 * view large enough for the circle, its stroke and the offset in each axis on both sides of the
 * center, and static helpers read the private geometry and colors of a given circle.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;
import kotlin.jvm.internal.Intrinsics;
import com.caldazo.flip.R;
import theme.ThemeManager;
import theme.ThemeListener;

public final class ThemeFloatCircle extends AppCompatImageButton implements ThemeListener {
    /**
     * Index passed to ThemeManager to pick the theme colors; it is 2 when the attribute is absent.
     */
    private int colorIndex;
    private int strokeWidth;
    private int customColor;
    /**
     * Fill color from XML; -1 (the attribute default, opaque white) counts as unset and is
     * resolved in resolveFillColor.
     */
    private int fillColor;
    /**
     * Acts as the circle radius in pixels: measurement doubles baseSize plus stroke and offset.
     */
    private int baseSize;
    private int offsetX;
    private int offsetY;
    /**
     * Last image passed in, kept so that setting the same image again does not rebuild the
     * background.
     */
    private Drawable imageDrawable;
    public static final int DEFAULT_ZERO;

    public ThemeFloatCircle(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // -1024 marks an unset custom color
        this.customColor = -1024;
        // Registered before the attributes are read; the listener callback applyTheme rebuilds the
        // background on theme changes.
        ThemeManager.addListener((ThemeListener)this);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ThemeFloatCircle);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        this.baseSize = typedArray.getDimensionPixelSize(0, context.getResources().getDimensionPixelOffset(2131099841));
        this.colorIndex = typedArray.getInteger(2, 2);
        this.customColor = typedArray.getColor(5, -1024);
        this.fillColor = typedArray.getColor(6, -1);
        this.strokeWidth = typedArray.getDimensionPixelSize(7, context.getResources().getDimensionPixelOffset(2131100304));
        this.offsetX = typedArray.getDimensionPixelSize(8, 0);
        this.offsetY = typedArray.getDimensionPixelSize(9, 0);
        typedArray.recycle();
        this.updateBackground();
    }

    @Override
    protected final void onMeasure(int n, int n2) {
        // Each axis is twice the radius plus stroke plus the absolute offset, and the measure
        // specs are ignored. For example, baseSize 28, stroke 2 and offsetX -4 give a width of (4
        // + 2 + 28) * 2 = 68 px.
        this.setMeasuredDimension((Math.abs(this.offsetX) + this.strokeWidth + this.baseSize) * 2, (Math.abs(this.offsetY) + this.strokeWidth + this.baseSize) * 2);
    }

    public final void updateBackground() {
        Drawable[] drawables = new Drawable[2];
        drawables[0] = new CircleShadowDrawable(this);
        StateListDrawable stateListDrawable = new StateListDrawable();
        Context context = ThemeManager.context;
        int n = this.colorIndex;
        // n2 colors the first and last (fallback) state entries, and n3 colors the second. A
        // custom color replaces both, so the states then look the same.
        int n2 = ThemeManager.getColorByType(n, 0);
        int n3 = ThemeManager.getColor(n, 0);
        if (this.customColor != -1024) {
            n3 = this.customColor;
            n2 = this.customColor;
        }
        // StateListDrawable uses the first entry whose state set matches, so the empty set must
        // stay last as the catch-all.
        stateListDrawable.addState(new int[]{-16842910}, this.createOvalDrawable(n2));
        stateListDrawable.addState(new int[]{16842919}, this.createOvalDrawable(n3));
        stateListDrawable.addState(new int[]{}, this.createOvalDrawable(n2));
        drawables[1] = stateListDrawable;
        // Layer order puts the shadow under the oval.
        this.setBackground(new LayerDrawable(drawables));
        this.requestLayout();
    }

    private final Drawable createOvalDrawable(int n) {
        // Each state gets its own drawable, so each has its own paint color.
        ShapeDrawable shapeDrawable = new FloatCircleDrawable(this, new OvalShape());
        shapeDrawable.getPaint().setColor(n);
        return shapeDrawable;
    }

    public static final int getBaseSize(ThemeFloatCircle circle) {
        return circle.baseSize;
    }

    public static final int getColorIndex(ThemeFloatCircle circle) {
        return circle.colorIndex;
    }

    public static final int getCustomColor(ThemeFloatCircle circle) {
        return circle.customColor;
    }

    public static final int getStrokeWidth(ThemeFloatCircle circle) {
        return circle.strokeWidth;
    }

    public static final int getOffsetX(ThemeFloatCircle circle) {
        return circle.offsetX;
    }

    public static final int getOffsetY(ThemeFloatCircle circle) {
        return circle.offsetY;
    }

    @Override
    public final void applyTheme() {
        this.updateBackground();
    }

    @Override
    public final void setImageDrawable(Drawable drawable) {
        if (!Intrinsics.areEqual(this.imageDrawable, drawable)) {
            this.imageDrawable = drawable;
            super.setImageDrawable(drawable);
            this.updateBackground();
        }
    }

    @Override
    public final void setImageResource(int resId) {
        // The resource is loaded here so it can be compared with the stored drawable. A different
        // drawable is passed to super.setImageDrawable, and the background is rebuilt.
        Drawable drawable = this.getResources().getDrawable(resId);
        if (!Intrinsics.areEqual(drawable, this.imageDrawable)) {
            this.imageDrawable = drawable;
            super.setImageDrawable(drawable);
            this.updateBackground();
        }
    }

    public static final int resolveFillColor(ThemeFloatCircle circle) {
        // Because -1 counts as unset, an explicit opaque white also gets the night or day resource
        // color chosen by ThemeManager.isNightMode().
        return circle.fillColor == -1 ? circle.getContext().getResources().getColor(ThemeManager.isNightMode() ? 2131034167 : 2131034162) : circle.fillColor;
    }

    public static final int measureWidth(ThemeFloatCircle circle) {
        // Matches the width computed in onMeasure; measureHeight does the same with offsetY.
        return (circle.baseSize + circle.strokeWidth + Math.abs(circle.offsetX)) * 2;
    }

    public static final int measureHeight(ThemeFloatCircle circle) {
        return (circle.baseSize + circle.strokeWidth + Math.abs(circle.offsetY)) * 2;
    }

    static {
        DEFAULT_ZERO = 0;
    }
}
