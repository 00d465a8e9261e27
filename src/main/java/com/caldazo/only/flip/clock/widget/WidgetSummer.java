/*
 * Gives a widget its summer look. The color getters read the summer palette, and drawBackground
 * stretches one bitmap across the full canvas width, aligned to the bottom edge.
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

public final class WidgetSummer extends WidgetStyle {

    @Override
    public int getBackgroundColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.summer().backgroundColor();
    }

    @Override
    public void drawBackground(Context context, Canvas canvas) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // 绘制场景
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), 2131165306);
        Intrinsics.checkNotNullExpressionValue(bmp, "decodeResource(context.r\u2026ound_summer_bottom_right)");
        // Float scale that maps the bitmap's width onto the whole canvas width; a 300-px canvas
        // and a 600-px bitmap give 0.5.
        float widthScale = ((float) canvas.getWidth()) / ((float) bmp.getWidth());
        // Height follows the same scale: a 100-px-high bitmap at 0.5 fills (0, 150, 300, 200) on a
        // 200-px-high canvas. If the scaled height exceeds the canvas, top goes negative and the
        // image's upper part falls outside the canvas.
        Rect startRect = new Rect(0, (int) (((float) canvas.getHeight()) - (((float) bmp.getHeight()) * widthScale)), canvas.getWidth(), canvas.getHeight());
        canvas.drawBitmap(bmp, null, startRect, null);
    }

    @Override
    public int getCardColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.summer().cardColor();
    }

    @Override
    public int getTextColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.summer().textColor();
    }

}
