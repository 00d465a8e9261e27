/*
 * Widget provider that pairs the SpacemanBlack clock theme with one overlay, decoded again on each
 * draw and pinned to the bottom-right corner with its aspect ratio kept.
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
 * Clock widget using the SpacemanBlack color theme, with its image scaled to half the canvas
 * height in the bottom-right corner.
 */
public final class WidgetSpacemanBlack extends ClockWidgetProvider {
    @Override
    public ClockBean getColorTheme() {
        return ClockThemes.getSpacemanBlack();
    }

    @Override
    public void drawOverlay(Resources resources, Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, 2131165295);
        // The scale makes the image half the canvas height. For example, a 120x160 image on a
        // 400x200 canvas gives a scale of 0.625 and the rectangle (325, 100, 400, 200). The int
        // casts truncate the left and top edges.
        double scale = canvas.getHeight() * 0.5 / bitmap.getHeight();
        canvas.drawBitmap(bitmap, null, new Rect((int) (canvas.getWidth() - bitmap.getWidth() * scale), (int) (canvas.getHeight() - bitmap.getHeight() * scale), canvas.getWidth(), canvas.getHeight()), null);
    }
}
