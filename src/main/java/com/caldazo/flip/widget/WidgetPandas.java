/*
 * Gives the shared clock widget provider the pandas colour theme and a two-layer overlay: a
 * background bitmap stretched to the canvas, then a foreground scaled by canvas width and centred
 * on the bottom edge, both decoded on every call.
 */
package com.caldazo.flip.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import app.clock2.ClockBean;
import app.clock2.ClockThemes;
import app.widget.clock.ClockWidgetProvider;

public final class WidgetPandas extends ClockWidgetProvider {
    @Override
    public ClockBean getColorTheme() {
        return ClockThemes.getPandas();
    }

    @Override
    public void drawOverlay(Resources resources, Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, 2131165288);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Stretched to the full canvas, ignoring the bitmap's aspect ratio.
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, width, height), null);

        Bitmap bitmap2 = BitmapFactory.decodeResource(resources, 2131165289);
        // Foreground scaled to half the canvas width, centered along the bottom edge
        double width2 = (float) canvas.getWidth() * 0.5 / ((float) bitmap2.getWidth());
        // Example: a 360x240 canvas and a 90x60 bitmap give scale 2.0, a 180x120 image centred at
        // x 180 and the rect (90, 120, 270, 240).
        canvas.drawBitmap(bitmap2, null, new Rect((int) (((double) (canvas.getWidth() / 2)) - (bitmap2.getWidth() * width2) / 2.0d), (int) (canvas.getHeight() - bitmap2.getHeight() * width2), (int) (((double) (canvas.getWidth() / 2)) + (bitmap2.getWidth() * width2) / 2.0d), canvas.getHeight()), null);
    }
}
