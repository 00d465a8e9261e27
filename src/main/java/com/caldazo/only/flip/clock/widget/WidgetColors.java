/*
 * Gives a widget its colors-theme look. The color getters read the colors palette, and
 * drawBackground paints two corner bitmaps, one at top-right and one at bottom-left. A single
 * scale, taken from the top-right bitmap at half the canvas width, sizes both images, so the
 * bottom-left image's size follows the top-right image's width.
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

public final class WidgetColors extends WidgetStyle {

    @Override
    public int getBackgroundColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.colors().backgroundColor();
    }

    @Override
    public void drawBackground(Context context, Canvas canvas) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // 绘制场景
        Bitmap bitmap_colors_top_right = BitmapFactory.decodeResource(context.getResources(), 2131165285);
        Intrinsics.checkNotNullExpressionValue(bitmap_colors_top_right, "decodeResource(context.r\u2026kground_colors_top_right)");
        double bgTopRightWidth = (float) canvas.getWidth();
        Double.isNaN(bgTopRightWidth);
        double bitmapTopRightWidth = (float) bitmap_colors_top_right.getWidth();
        Double.isNaN(bitmapTopRightWidth);
        // Example: a 400-px canvas and a 100-px top-right bitmap give 200 / 100 = 2.
        double widthScaleTR = (bgTopRightWidth * 0.5d) / bitmapTopRightWidth;

        // With scale 2 and an 80-px-high bitmap the rectangle is (200, 0, 400, 160), flush to the
        // top and right edges with the aspect ratio kept. The int casts truncate fractions.
        int ltw = (int) ((double) canvas.getWidth() - bitmap_colors_top_right.getWidth() * widthScaleTR);
        int lth = 0;
        int rtw = canvas.getWidth();
        int rth = (int) ((double) 0 + (bitmap_colors_top_right.getHeight() * widthScaleTR));
        Rect startRectTopRight = new Rect(ltw,lth,rtw,rth);
        canvas.drawBitmap(bitmap_colors_top_right, null, startRectTopRight, null);

        Bitmap bitmap_colors_bottom_left = BitmapFactory.decodeResource(context.getResources(), 2131165284);
        Intrinsics.checkNotNullExpressionValue(bitmap_colors_bottom_left, "decodeResource(context.r\u2026round_colors_bottom_left)");
        int anchorBLLeft = 0;
        // Reuses widthScaleTR rather than a scale of its own; a 50x60 bitmap at scale 2 fills (0,
        // height - 120, 100, height).
        int anchorBLTop = (int) ((double) canvas.getHeight() - bitmap_colors_bottom_left.getHeight() * widthScaleTR);
        int anchorBLRight = (int) ((double) anchorBLLeft + ((double) bitmap_colors_bottom_left.getWidth() * (double) widthScaleTR));
        int anchorBLBottom = canvas.getHeight();
        Rect startRectBottomLeft = new Rect(anchorBLLeft,anchorBLTop,anchorBLRight,anchorBLBottom);
        // Drawn after the top-right image, so it covers that image wherever the two overlap.
        canvas.drawBitmap(bitmap_colors_bottom_left, null, startRectBottomLeft, null);
    }

    @Override
    public int getCardColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.colors().cardColor();
    }

    @Override
    public int getTextColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.colors().textColor();
    }

}
