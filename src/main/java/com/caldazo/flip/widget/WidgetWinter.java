/*
 * Gives the shared clock widget provider the winter colour theme and a three-image overlay: one
 * bitmap drawn in the bottom-right and bottom-left corners, then a second centred on the bottom
 * edge and drawn last, so it lies on top. Each image is scaled to 60% of the canvas width.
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

public final class WidgetWinter extends ClockWidgetProvider {
    @Override
    public ClockBean getColorTheme() {
        ClockBean winter = ClockThemes.getWinter();
        return winter;
    }

    @Override
    public void drawOverlay(Resources resources, Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, 2131165299);
        // Same image drawn in both bottom corners
        double width = ((float) canvas.getWidth()) * 0.6 / ((float) bitmap.getWidth());
        int width2 = (int) (canvas.getWidth() - bitmap.getWidth() * width);
        int height = canvas.getHeight();
        // Example: a 500-wide canvas and a 100x60 bitmap give scale 3.0 and a 300x180 copy
        // spanning x 200 to 500.
        canvas.drawBitmap(bitmap, null, new Rect(width2, (int) (canvas.getHeight() - bitmap.getHeight() * width), canvas.getWidth(), height), null);
        int height2 = (int) (canvas.getHeight() - bitmap.getHeight() * width);
        int width3 = (int) (bitmap.getWidth() * width);
        int height3 = canvas.getHeight();
        // This copy spans x 0 to 300 in that example, so the two 60%-wide copies overlap across
        // the middle fifth of the canvas.
        canvas.drawBitmap(bitmap, null, new Rect(0, height2, width3, height3), null);

        Bitmap bitmap2 = BitmapFactory.decodeResource(resources, 2131165298);
        double width4 = ((float) canvas.getWidth()) * 0.6 / ((float) bitmap2.getWidth());
        int width5 = canvas.getWidth() / 2;
        int width6 = (int) (((double) width5) - ((width4 * bitmap2.getWidth()) / 2.0d));
        int top = (int) (canvas.getHeight() - bitmap2.getHeight() * width4);
        int width7 = canvas.getWidth() / 2;
        int width8 = (int) (((double) width7) + ((bitmap2.getWidth() * width4) / 2.0d));
        int height4 = canvas.getHeight();
        canvas.drawBitmap(bitmap2, null, new Rect(width6, top, width8, height4), null);
    }
}
