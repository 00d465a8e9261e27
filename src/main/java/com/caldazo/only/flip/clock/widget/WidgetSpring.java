/*
 * Gives a widget its spring look. The color getters read the spring palette, and drawBackground
 * paints one bitmap into the canvas's bottom-right corner at 40% of the canvas width, with its
 * aspect ratio kept. A fresh bitmap is decoded on each draw.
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

public final class WidgetSpring extends WidgetStyle {

    @Override
    public int getBackgroundColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.spring().backgroundColor();
    }

    @Override
    public void drawBackground(Context context, Canvas canvas) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // 绘制场景
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), 2131165305);
        // Fails at once, with this text in the error, if decoding returned null.
        Intrinsics.checkNotNullExpressionValue(bmp, "decodeResource(context.r\u2026ound_spring_bottom_right)");
        double canvasWidth = (float) canvas.getWidth();
        Double.isNaN(canvasWidth);
        double bitmapWidth = (float) bmp.getWidth();
        Double.isNaN(bitmapWidth);
        // Example: a 500-px canvas and a 100-px bitmap give 200 / 100 = 2.
        double scale = (canvasWidth * 0.4d) / bitmapWidth;

        // Right and bottom edges sit on the canvas edges. At scale 2 a 100x50 bitmap becomes
        // 200x100, so left = 300 and top = height - 100.
        Rect startRect = new Rect((int) ((double) canvas.getWidth() - (((double) bmp.getWidth()) * scale)), (int) ((double) canvas.getHeight() - (((double) bmp.getHeight()) * scale)), (int) ((double) canvas.getWidth()), canvas.getHeight());
        canvas.drawBitmap(bmp, null, startRect, null);
    }

    @Override
    public int getCardColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.spring().cardColor();
    }

    @Override
    public int getTextColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.spring().textColor();
    }

}
