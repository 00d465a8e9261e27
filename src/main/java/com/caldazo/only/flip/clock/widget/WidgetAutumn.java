/*
 * Gives a widget its autumn look. The color getters read the autumn palette, and drawBackground
 * paints one scenery bitmap into the canvas's bottom-right corner at 60% of the canvas width. The
 * methods share no state.
 */
package com.caldazo.only.flip.clock.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import palette.Palettes;

import style.WidgetStyle;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetAutumn extends WidgetStyle {

    @Override
    public int getBackgroundColor(Context context) {
        // Throws at once on a null context. The color comes from the palette alone.
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.autumn().backgroundColor();
    }

    @Override
    public void drawBackground(Context context, Canvas canvas) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // 绘制场景
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), 2131165280);
        Intrinsics.checkNotNullExpressionValue(bmp, "decodeResource(context.r\u2026background_autumn_bottom)");
        double canvasWidth = (float) canvas.getWidth();
        Double.isNaN(canvasWidth);
        double bitmapWidth = (float) bmp.getWidth();
        Double.isNaN(bitmapWidth);
        // Scale fits the bitmap to 60% of the canvas width; a 500-px canvas and a 200-px bitmap
        // give 300 / 200 = 1.5.
        double scale = (canvasWidth * 0.6d) / bitmapWidth;

        // Right and bottom edges sit on the canvas edges, and the near edges are pulled back by
        // the scaled size, so the aspect ratio holds. With scale 1.5 and a 200x100 bitmap, left is
        // 500 - 300 = 200 and top is height - 150.
        Rect startRect = new Rect((int) ((double) canvas.getWidth() - (((double) bmp.getWidth()) * scale)), (int) ((double) canvas.getHeight() - (((double) bmp.getHeight()) * scale)), canvas.getWidth(), canvas.getHeight());
        canvas.drawBitmap(bmp, null, startRect, null);
    }

    @Override
    public int getCardColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.autumn().cardColor();
    }

    @Override
    public int getTextColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.autumn().textColor();
    }

}
