/*
 * Gives a widget its planet look. The color getters read the planet palette, and drawBackground
 * paints four bitmaps, one in each canvas corner, in the order top-right, top-left, bottom-left,
 * bottom-right. One scale, taken from the top-right bitmap at 60% of the canvas width, sizes all
 * four images, so only the top-right image has a fixed share of the width and the others grow or
 * shrink with it. Where images overlap, the later one covers the earlier.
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

public final class WidgetPlanet extends WidgetStyle {

    @Override
    public int getBackgroundColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.planet().backgroundColor();
    }

    @Override
    public void drawBackground(Context context, Canvas canvas) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // 绘制场景
        Bitmap bitmap_top_right = BitmapFactory.decodeResource(context.getResources(), 2131165299);
        Intrinsics.checkNotNullExpressionValue(bitmap_top_right, "decodeResource(context.r\u2026kground_planet_top_right)");
        double bgTopRightWidth = (float) canvas.getWidth();
        Double.isNaN(bgTopRightWidth);
        double bitmapTopRightWidth = (float) bitmap_top_right.getWidth();
        Double.isNaN(bitmapTopRightWidth);
        // Example: a 500-px canvas and a 150-px top-right bitmap give 300 / 150 = 2, the factor
        // used for every corner below.
        double widthScaleTR = (bgTopRightWidth * 0.6d) / bitmapTopRightWidth;

        // Left edge is pulled back from the right canvas edge by the scaled width; with scale 2,
        // left = 500 - 300 = 200.
        int anchorTRLeft = (int) ((double) canvas.getWidth() - bitmap_top_right.getWidth() * widthScaleTR);
        int anchorTRTop = 0;
        int anchorTRRight = canvas.getWidth();
        int anchorTRBottom = (int) ((double) 0 + (bitmap_top_right.getHeight() * widthScaleTR));
        Rect startRectTopRight = new Rect(anchorTRLeft,anchorTRTop,anchorTRRight,anchorTRBottom);
        canvas.drawBitmap(bitmap_top_right, null, startRectTopRight, null);

        Bitmap bitmap_top_left = BitmapFactory.decodeResource(context.getResources(), 2131165298);
        Intrinsics.checkNotNullExpressionValue(bitmap_top_left, "decodeResource(context.r\u2026ckground_planet_top_left)");

        int anchorTLLeft = 0;
        int anchorTLTop = 0;
        // Anchored at the origin, so only the right and bottom edges need the scale; a 40x30
        // bitmap at scale 2 gives (0, 0, 80, 60).
        int anchorTLRight = (int) ((double) 0 + (bitmap_top_left.getWidth() * widthScaleTR));
        int anchorTLBottom = (int) ((double) 0 + (bitmap_top_left.getHeight() * widthScaleTR));
        Rect startRectTopLeft = new Rect(anchorTLLeft,anchorTLTop,anchorTLRight,anchorTLBottom);
        canvas.drawBitmap(bitmap_top_left, null, startRectTopLeft, null);

        Bitmap bitmap_bottom_left = BitmapFactory.decodeResource(context.getResources(), 2131165296);
        Intrinsics.checkNotNullExpressionValue(bitmap_bottom_left, "decodeResource(context.r\u2026round_planet_bottom_left)");

        int anchorBLLeft = 0;
        // Top is the canvas height minus the scaled height, which keeps the image flush with the
        // bottom edge; a 25-px-high bitmap at scale 2 starts at height - 50.
        int anchorBLTop = (int) ((double) canvas.getHeight() - bitmap_bottom_left.getHeight() * widthScaleTR);
        int anchorBLRight = (int) ((double) anchorBLLeft + ((double) bitmap_bottom_left.getWidth() * (double) widthScaleTR));
        int anchorBLBottom = canvas.getHeight();
        Rect startRectBottomLeft = new Rect(anchorBLLeft,anchorBLTop,anchorBLRight,anchorBLBottom);
        canvas.drawBitmap(bitmap_bottom_left, null, startRectBottomLeft, null);

        Bitmap bitmap_bottom_right = BitmapFactory.decodeResource(context.getResources(), 2131165297);
        Intrinsics.checkNotNullExpressionValue(bitmap_bottom_right, "decodeResource(context.r\u2026ound_planet_bottom_right)");

        // Both near edges are pulled back from the bottom-right corner by the scaled size. The
        // (int) casts truncate, so fractional results drop toward zero.
        int anchorBRLeft = (int) ((double) canvas.getWidth() - bitmap_bottom_right.getWidth() * widthScaleTR);
        int anchorBRTop = (int) ((double) canvas.getHeight() - bitmap_bottom_right.getHeight() * widthScaleTR);
        int anchorBRRight = canvas.getWidth();
        int anchorBRBottom = canvas.getHeight();
        Rect startRectBottomRight = new Rect(anchorBRLeft,anchorBRTop,anchorBRRight,anchorBRBottom);
        canvas.drawBitmap(bitmap_bottom_right, null, startRectBottomRight, null);
    }

    @Override
    public int getCardColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.planet().cardColor();
    }

    @Override
    public int getTextColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.planet().textColor();
    }

}
