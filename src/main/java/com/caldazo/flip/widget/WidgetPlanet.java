/*
 * Widget provider that pairs the Planet clock theme with two overlay layers, drawn on each call in
 * order so the planet lies on top of the scene. The scene is stretched to the full canvas, while
 * the planet keeps its aspect ratio.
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
 * Clock widget using the Planet color theme: its scene stretched over the full canvas, and its
 * planet in the top-right corner at 60% of the canvas width.
 */
public final class WidgetPlanet extends ClockWidgetProvider {
    @Override
    public ClockBean getColorTheme() {
        return ClockThemes.getPlanet();
    }

    @Override
    public void drawOverlay(Resources resources, Canvas canvas) {
        Bitmap scene = BitmapFactory.decodeResource(resources, 2131165290);
        canvas.drawBitmap(scene, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
        Bitmap planet = BitmapFactory.decodeResource(resources, 2131165283);
        // The scale makes the planet 60% of the canvas width. For example, a 200x100 planet on a
        // 500x250 canvas gives a scale of 1.5 and the rectangle (200, 0, 500, 150). A tall image
        // can run past the bottom edge and is clipped.
        double scale = canvas.getWidth() * 0.6 / planet.getWidth();
        canvas.drawBitmap(planet, null, new Rect((int) (canvas.getWidth() - planet.getWidth() * scale), 0, canvas.getWidth(), (int) (planet.getHeight() * scale)), null);
    }
}
