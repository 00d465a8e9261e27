/*
 * A widget style whose size limits come from WidgetStyles.spring(). Its preview scales one
 * drawable to 40% of the canvas width and draws it in the bottom-right corner.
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

public final class WidgetSpring extends BaseWidget {
    @Override
    public final int getMaxWidth(Context context) {
        return WidgetStyles.spring().getMaxWidth();
    }

    @Override
    public final int getMinHeight(Context context) {
        return WidgetStyles.spring().getMinHeight();
    }

    @Override
    public final int getMinWidth(Context context) {
        return WidgetStyles.spring().getMinWidth();
    }

    @Override
    public final void drawPreview(Context context, Canvas canvas) {
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.preview_spring);
        // Scale the image to 40% of the canvas width, anchored bottom-right
        double scale = (float) canvas.getWidth() * 0.4 / (float) decodeResource.getWidth();
        // Example: a 360-wide canvas and a 150-wide image give 144 / 150 = 0.96, so the image
        // spans x 216 to 360 with its height shrunk by the same factor. The rect's right and
        // bottom are the canvas edges.
        canvas.drawBitmap(decodeResource, null, new Rect((int) (canvas.getWidth() - decodeResource.getWidth() * scale), (int) (canvas.getHeight() - decodeResource.getHeight() * scale), canvas.getWidth(), canvas.getHeight()), null);
    }
}
