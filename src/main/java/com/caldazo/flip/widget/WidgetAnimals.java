/*
 * Gives the shared clock widget provider the animals colour theme and a two-layer overlay: one
 * bitmap stretched over the whole canvas, then a second drawn over it, scaled by canvas width and
 * centred on the bottom edge. Both bitmaps are decoded from resources on every call.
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

public final class WidgetAnimals extends ClockWidgetProvider {
    @Override
    public ClockBean getColorTheme() {
        ClockBean animals = ClockThemes.getAnimals();
        return animals;
    }

    @Override
    public void drawOverlay(Resources resources, Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, 2131165281);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // A null source rect and paint stretch the whole bitmap to the canvas, ignoring its aspect
        // ratio.
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, width, height), null);

        Bitmap bitmap2 = BitmapFactory.decodeResource(resources, 2131165280);
        // Foreground scaled to half the canvas width, centered along the bottom edge
        double width2 = (float) canvas.getWidth() * 0.5 / ((float) bitmap2.getWidth());
        // Example: a 400x200 canvas and a 100x80 bitmap give scale 2.0, a 200x160 image and the
        // rect (100, 40, 300, 200); the integer halving of the width shifts an odd-width centre
        // half a pixel left.
        canvas.drawBitmap(bitmap2, null, new Rect((int) (((double) (canvas.getWidth() / 2)) - (bitmap2.getWidth() * width2) / 2.0d), (int) (canvas.getHeight() - bitmap2.getHeight() * width2), (int) (((double) (canvas.getWidth() / 2)) + (bitmap2.getWidth() * width2) / 2.0d), canvas.getHeight()), null);
    }
}
