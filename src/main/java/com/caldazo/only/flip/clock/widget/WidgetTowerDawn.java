/*
 * Gives a widget its dawn-tower look. The color getters read the tower-dawn palette, and
 * drawBackground paints a bottom bitmap into the bottom-right corner at 60% of the canvas width,
 * then a second bitmap in the top-left corner. Both bitmaps use the same scale, so the top-left
 * image's size depends on the bottom bitmap's width.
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

public final class WidgetTowerDawn extends WidgetStyle {

    @Override
    public int getBackgroundColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.towerDawn().backgroundColor();
    }

    @Override
    public void drawBackground(Context context, Canvas canvas) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // 绘制场景
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), 2131165309);
        Intrinsics.checkNotNullExpressionValue(bmp, "decodeResource(context.r\u2026ground_tower_dawn_bottom)");
        double canvasWidth = (float) canvas.getWidth();
        Double.isNaN(canvasWidth);
        double bitmapWidth = (float) bmp.getWidth();
        Double.isNaN(bitmapWidth);
        // Example: a 500-px canvas and a 200-px bottom bitmap give 300 / 200 = 1.5.
        double scale = (canvasWidth * 0.6d) / bitmapWidth;

        // Flush with the right and bottom edges; a 200x100 bitmap at 1.5 spans (200, height - 150,
        // 500, height).
        Rect startRect = new Rect((int) ((double) canvas.getWidth() - (((double) bmp.getWidth()) * scale)), (int) ((double) canvas.getHeight() - (((double) bmp.getHeight()) * scale)), (int) ((double) canvas.getWidth()), canvas.getHeight());
        canvas.drawBitmap(bmp, null, startRect, null);

        Bitmap bmpTopLeft = BitmapFactory.decodeResource(context.getResources(), 2131165310);
        Intrinsics.checkNotNullExpressionValue(bmpTopLeft, "decodeResource(context.r\u2026ckground_tower_dawn_left)");
        double leftWidth = (double) bmpTopLeft.getWidth();
        Double.isNaN(leftWidth);
        double leftHeight = (double) bmpTopLeft.getHeight();
        Double.isNaN(leftHeight);
        // Anchored at the origin and sized by the bottom bitmap's scale rather than its own; an
        // 80x60 bitmap at 1.5 gives (0, 0, 120, 90).
        Rect startRectLeft = new Rect(0, 0, (int) (leftWidth * scale), (int) ((double) (leftHeight * scale)));
        // Drawn second, so it covers the bottom image wherever the two overlap.
        canvas.drawBitmap(bmpTopLeft, null, startRectLeft, null);
    }

    @Override
    public int getCardColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.towerDawn().cardColor();
    }

    @Override
    public int getTextColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.towerDawn().textColor();
    }

}
