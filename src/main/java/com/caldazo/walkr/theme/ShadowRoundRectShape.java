/*
 * A Shape that strokes a fixed rounded-rect path with its own paint, whose color and blurred
 * shadow use one given color.
 */
package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

final class ShadowRoundRectShape extends Shape {

    private final Path path;
    private final Paint paint;

    /**
     * The path is built once from rect; roundRadius follows Path.addRoundRect, with eight values
     * as x,y pairs per corner.
     */
    public ShadowRoundRectShape(float[] roundRadius, RectF rect, int shadowRadius, int shadowColor) { Paint paint = new Paint();
        paint.setColor(shadowColor); paint.setStyle(Paint.Style.STROKE); paint.setShadowLayer(shadowRadius, 0f, 0f, shadowColor); this.paint = paint; this.path = new Path(); path.addRoundRect(rect, roundRadius, Path.Direction.CCW); }

    // draws with the own shadow paint, the given paint is not used
    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.drawPath(this.path, this.paint);
    }
}
