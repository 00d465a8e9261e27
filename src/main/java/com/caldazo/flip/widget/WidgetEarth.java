/*
 * Widget provider that pairs the Earth clock theme with one overlay covering the whole canvas.
 * Each drawOverlay call decodes the bitmap again and stretches all of it, since the source
 * rectangle is null, to the canvas bounds, so the image's aspect ratio is not kept.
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

/**
 * Clock widget using the Earth color theme, with its mask image stretched over the full canvas.
 */
public final class WidgetEarth extends ClockWidgetProvider {
    @Override
    public ClockBean getColorTheme() {
        return ClockThemes.getEarth();
    }

    @Override
    public void drawOverlay(Resources resources, Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, 2131165284);
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
    }
}
