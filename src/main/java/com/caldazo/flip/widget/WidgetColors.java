/*
 * A widget style sized from WidgetStyles.colors(). Its preview places two drawables in opposite
 * corners of the canvas, top-right and bottom-left.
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

public final class WidgetColors extends BaseWidget {
    @Override
    public final int getMaxWidth(Context context) {
        return WidgetStyles.colors().getMaxWidth();
    }

    @Override
    public final int getMinHeight(Context context) {
        return WidgetStyles.colors().getMinHeight();
    }

    @Override
    public final int getMinWidth(Context context) {
        return WidgetStyles.colors().getMinWidth();
    }

    @Override
    public final void drawPreview(Context context, Canvas canvas) {
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.preview_color_top_right);
        // Both images share the scale that fits the first to half the canvas width
        double scale = (float) canvas.getWidth() * 0.5 / (float) decodeResource.getWidth();
        // The first image touches the top and right edges. Its drawn width is exactly half the
        // canvas, and its height is scaled by the same factor.
        canvas.drawBitmap(decodeResource, null, new Rect((int) (canvas.getWidth() - decodeResource.getWidth() * scale), 0, canvas.getWidth(), (int) (decodeResource.getHeight() * scale)), null);
        Bitmap decodeResource2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.preview_color_bottom_left);
        // The second image reuses the first image's scale, so it is half the canvas wide only if
        // both drawables are equally wide. Example: a 400-wide canvas and a 100-wide first image
        // give scale 2, so an 80x60 second image fills 160x120 at the bottom-left.
        canvas.drawBitmap(decodeResource2, null, new Rect(0, (int) (canvas.getHeight() - decodeResource2.getHeight() * scale), (int) (decodeResource2.getWidth() * scale), canvas.getHeight()), null);
    }
}
