/*
 * Reports the tower-sunset widget's size limits from the towerSunset() entry of WidgetStyles and
 * paints its background from two decoded bitmaps. The first is anchored at the bottom-right
 * corner, the second at the top-left corner, and both are scaled by one shared factor.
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

public final class WidgetTowerSunset extends BaseWidget {
    @Override
    public int getMinWidth(Context context) {
        // checkNotNullParameter throws before any work if context is null; each override here
        // starts with the same check.
        Intrinsics.checkNotNullParameter(context, "context");
        // All three size getters read the same style object, so these limits are changed there,
        // not in this class.
        return WidgetStyles.INSTANCE.towerSunset().getMinWidth();
    }

    @Override
    public int getMaxWidth(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return WidgetStyles.INSTANCE.towerSunset().getMaxWidth();
    }

    @Override
    public int getPreviewHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return WidgetStyles.INSTANCE.towerSunset().getPreviewHeight();
    }

    @Override
    public void drawBackground(Context context, Canvas canvas) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // decodeResource yields null if the resource cannot be decoded; the check on the next line
        // turns that into an exception before anything is drawn.
        Bitmap bottomBitmap = BitmapFactory.decodeResource(context.getResources(), 2131165312);
        Intrinsics.checkNotNullExpressionValue(bottomBitmap, "decodeResource(context.r\u2026ound_tower_sunset_bottom)");
        // Scale so the bottom image spans 60% of the canvas width
        double widthRate = (float) canvas.getWidth() * 0.6 / (float) bottomBitmap.getWidth();
        // The rect is anchored at the bottom-right: with a 500-wide canvas and a 250x100 bitmap,
        // widthRate is 1.2, so the rect spans x 200..500 and y height-120..height, and the (int)
        // casts truncate fractions.
        canvas.drawBitmap(bottomBitmap, null, new Rect((int) (canvas.getWidth() - (bottomBitmap.getWidth() * widthRate)), (int) (canvas.getHeight() - (bottomBitmap.getHeight() * widthRate)), canvas.getWidth(), canvas.getHeight()), null);

        Bitmap leftBitmap = BitmapFactory.decodeResource(context.getResources(), 2131165313);
        Intrinsics.checkNotNullExpressionValue(leftBitmap, "decodeResource(context.r\u2026ground_tower_sunset_left)");
        // This image reuses the bottom image's widthRate rather than its own, so its drawn size
        // follows the bottom bitmap's width; it is pinned to the top-left corner.
        canvas.drawBitmap(leftBitmap, null, new Rect(0, 0, (int) (leftBitmap.getWidth() * widthRate), (int) (leftBitmap.getHeight() * widthRate)), null);
    }
}
