/*
 * Draws an oval for a ThemeFloatCircle, shrunk on each side to leave room for the circle's shadow.
 */
package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

final class FloatCircleDrawable extends ShapeDrawable {

    final ThemeFloatCircle circle;

    // insets leave room for the shadow radius plus its offset
    public FloatCircleDrawable(ThemeFloatCircle circle, OvalShape shape) { super(shape); this.circle = circle; this.insetLeft = Math.abs(ThemeFloatCircle.getOffsetX(circle)) + ThemeFloatCircle.getStrokeWidth(circle); this.insetTop = Math.abs(ThemeFloatCircle.getOffsetY(circle)) + ThemeFloatCircle.getStrokeWidth(circle); }

    @Override
    public void draw(Canvas canvas) {
        ThemeFloatCircle circle = this.circle;

        // With offset x of -3 and stroke width 6 the left inset is 9, so a measured width of 100
        // gives left 9 and right 91.
        Rect bounds = new Rect(this.insetLeft, this.insetTop, ThemeFloatCircle.measureWidth(circle) - this.insetLeft, ThemeFloatCircle.measureHeight(circle) - this.insetTop);
        this.setBounds(bounds);
        super.draw(canvas);
    }

    private final int insetLeft;
    private final int insetTop;
}
