/*
 * A widget style whose size limits come from WidgetStyles.summer(). Its preview stretches one
 * drawable across the full canvas width, resting on the bottom edge.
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

public final class WidgetSummer extends BaseWidget {
    @Override
    public final int getMaxWidth(Context context) {
        return WidgetStyles.summer().getMaxWidth();
    }

    @Override
    public final int getMinHeight(Context context) {
        return WidgetStyles.summer().getMinHeight();
    }

    @Override
    public final int getMinWidth(Context context) {
        return WidgetStyles.summer().getMinWidth();
    }

    @Override
    public final void drawPreview(Context context, Canvas canvas) {
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.preview_summer);
        // Stretch the image across the full canvas width, anchored at the bottom
        float scale = (float) canvas.getWidth() / decodeResource.getWidth();
        // Example: on a 480x300 canvas, a 240x100 image gets scale 2, so it fills y 100 to 300
        // across the whole width.
        canvas.drawBitmap(decodeResource, null, new Rect(0, (int) (canvas.getHeight() - decodeResource.getHeight() * scale), canvas.getWidth(), canvas.getHeight()), null);
    }
}
