/*
 * Gives the shared clock widget provider the white spaceman colour theme and a single overlay
 * bitmap, decoded on every call and scaled by canvas height into the bottom-right corner.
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

public final class WidgetSpacemanWhite extends ClockWidgetProvider {
    @Override
    public ClockBean getColorTheme() {
        ClockBean spacemanWhite = ClockThemes.getSpacemanWhite();
        return spacemanWhite;
    }

    @Override
    public void drawOverlay(Resources resources, Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, 2131165296);
        // Scaled to half the canvas height, anchored to the bottom-right corner
        double height = ((float) canvas.getHeight()) * 0.5 / ((float) bitmap.getHeight());
        // Example: a 300x200 canvas and a 40x80 bitmap give scale 1.25, a 50x100 image and the
        // rect (250, 100, 300, 200).
        canvas.drawBitmap(bitmap, null, new Rect((int) (canvas.getWidth() - bitmap.getWidth() * height), (int) (canvas.getHeight() - bitmap.getHeight() * height), canvas.getWidth(), canvas.getHeight()), null);
    }
}
