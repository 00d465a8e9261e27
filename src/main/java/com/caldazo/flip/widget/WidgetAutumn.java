/*
 * A widget style whose size limits come from WidgetStyles.autumn(), fetched again on each call.
 * Its preview is one drawable scaled into the canvas's bottom-right corner.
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

public final class WidgetAutumn extends BaseWidget {
    @Override
    public final int getMaxWidth(Context context) {
        return WidgetStyles.autumn().getMaxWidth();
    }

    @Override
    public final int getMinHeight(Context context) {
        return WidgetStyles.autumn().getMinHeight();
    }

    @Override
    public final int getMinWidth(Context context) {
        return WidgetStyles.autumn().getMinWidth();
    }

    @Override
    public final void drawPreview(Context context, Canvas canvas) {
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.preview_autumn);
        // Scale the image to 60% of the canvas width, anchored bottom-right
        double scale = (float) canvas.getWidth() * 0.6 / (float) decodeResource.getWidth();
        // Example: a 500-wide canvas and a 250-wide image give scale 1.2, so the image fills x 200
        // to 500 and ends at the bottom edge. The null source rect takes the whole bitmap, and the
        // height uses the same factor, so the aspect ratio is kept.
        canvas.drawBitmap(decodeResource, null, new Rect((int) (canvas.getWidth() - decodeResource.getWidth() * scale), (int) (canvas.getHeight() - decodeResource.getHeight() * scale), canvas.getWidth(), canvas.getHeight()), null);
    }
}
