/*
 * Reports the winter widget's size limits from WidgetStyles.winter() and paints a winter
 * background onto a supplied canvas. One corner bitmap is drawn twice, at the bottom-right and the
 * bottom-left, without mirroring. A second bitmap is then centered along the bottom edge. Each
 * bitmap is scaled uniformly so that its drawn width is 60% of the canvas width, which makes the
 * three images overlap near the middle.
 */
package com.caldazo.only.flip.clock.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import styles.WidgetStyles;

import widgetbase.BaseWidget;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetWinter extends BaseWidget {
    @Override
    public int getMinWidth(Context context) {
        // checkNotNullParameter throws if context is null, which is the same guard used in every
        // override here.
        Intrinsics.checkNotNullParameter(context, "context");
        return WidgetStyles.INSTANCE.winter().getMinWidth();
    }

    @Override
    public int getMaxWidth(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return WidgetStyles.INSTANCE.winter().getMaxWidth();
    }

    @Override
    public int getPreviewHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return WidgetStyles.INSTANCE.winter().getPreviewHeight();
    }

    @Override
    public void drawBackground(Context context, Canvas canvas) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Bitmap rightBitmap = BitmapFactory.decodeResource(context.getResources(), 2131165315);
        Intrinsics.checkNotNullExpressionValue(rightBitmap, "decodeResource(context.r\u2026winter_bottom_left_right)");
        // Scale so the corner image spans 60% of the canvas width
        double widthRate = (float) canvas.getWidth() * 0.6 / (float) rightBitmap.getWidth();
        // First copy, at bottom-right: a 400x300 canvas and a 200x80 bitmap give widthRate 1.2, so
        // the rect runs from (160, 204) to (400, 300).
        canvas.drawBitmap(rightBitmap, null, new Rect((int) (canvas.getWidth() - (rightBitmap.getWidth() * widthRate)), (int) (canvas.getHeight() - (rightBitmap.getHeight() * widthRate)), canvas.getWidth(), canvas.getHeight()), null);
        // f2 and f3 are the same scaled height and width used just above, so the second copy has
        // exactly the same size.
        double f2 = rightBitmap.getHeight() * widthRate;
        double f3 = rightBitmap.getWidth() * widthRate;
        // With the numbers above this rect is (0, 204) to (240, 300); because each copy spans 60%
        // of the width, the two copies overlap between x 160 and 240, and this later draw covers
        // the first there.
        canvas.drawBitmap(rightBitmap, null, new Rect(0, (int) (canvas.getHeight() - f2), (int) f3, canvas.getHeight()), null);

        Bitmap centerBitmap = BitmapFactory.decodeResource(context.getResources(), 2131165314);
        Intrinsics.checkNotNullExpressionValue(centerBitmap, "decodeResource(context.r\u2026background_winter_bottom)");
        // The center image gets its own rate from its own width, so it also spans 60% of the
        // canvas; it is drawn last, so it lies over both corner copies.
        double widthRate2 = (float) canvas.getWidth() * 0.6 / (float) centerBitmap.getWidth();
        // Centered horizontally at the bottom of the canvas
        canvas.drawBitmap(centerBitmap, null, new Rect((int) ((canvas.getWidth() / 2) - ((centerBitmap.getWidth() * widthRate2) / 2)), (int) (canvas.getHeight() - (widthRate2 * centerBitmap.getHeight())), (int) ((canvas.getWidth() / 2) + ((centerBitmap.getWidth() * widthRate2) / 2)), canvas.getHeight()), null);
    }
}
