/*
 * A widget style sized from WidgetStyles.towerSunset(). Its preview draws a sunset image in the
 * bottom-right corner and a cloud image in the top-left corner, both at the same scale.
 */
package com.caldazo.flip.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.caldazo.flip.R;

import style.WidgetStyles;

import appwidget.BaseWidget;

public final class WidgetTowerSunset extends BaseWidget {
    @Override
    public final int getMaxWidth(Context context) {
        return WidgetStyles.towerSunset().getMaxWidth();
    }

    @Override
    public final int getMinHeight(Context context) {
        return WidgetStyles.towerSunset().getMinHeight();
    }

    @Override
    public final int getMinWidth(Context context) {
        return WidgetStyles.towerSunset().getMinWidth();
    }

    @Override
    public final void drawPreview(Context context, Canvas canvas) {
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.preview_tower_sunset);
        // Both images share the scale that fits the first to 60% of the canvas width
        double scale = (float) canvas.getWidth() * 0.6 / (float) decodeResource.getWidth();
        // The sunset image's width is set to 60% of the canvas. Example: a 500-wide canvas and a
        // 300-wide image give scale 1.0, so it spans x 200 to 500 at its native height.
        canvas.drawBitmap(decodeResource, null, new Rect((int) (canvas.getWidth() - decodeResource.getWidth() * scale), (int) (canvas.getHeight() - decodeResource.getHeight() * scale), canvas.getWidth(), canvas.getHeight()), null);
        Bitmap decodeResource2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.preview_tower_day_cloud);
        // The cloud image is anchored at the origin and uses the sunset image's scale, not its own
        // fit, so its size on the canvas depends on the sunset drawable's width. Being drawn last,
        // it covers any overlap.
        canvas.drawBitmap(decodeResource2, null, new Rect(0, 0, (int) (decodeResource2.getWidth() * scale), (int) (decodeResource2.getHeight() * scale)), null);
    }
}
