/*
 * Gives the shared clock widget provider the meow colour theme and a two-layer overlay: a
 * background bitmap stretched to the canvas, then a foreground scaled by canvas height into the
 * bottom-right corner, both decoded on every call.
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

public final class WidgetMeow extends ClockWidgetProvider {
    @Override
    public ClockBean getColorTheme() {
        ClockBean meow = ClockThemes.getMeow();
        return meow;
    }

    @Override
    public void drawOverlay(Resources resources, Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, 2131165287);
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);

        Bitmap decodeResource = BitmapFactory.decodeResource(resources
                , 2131165286);
		// Foreground scaled to half the canvas height, anchored to the bottom-right corner
		double width = ((float) canvas.getHeight()) * 0.5 / ((float) decodeResource.getHeight());
		// Example: a 400x200 canvas and a 100x50 bitmap give scale 2.0, a 200x100 image and the
		// rect (200, 100, 400, 200).
		canvas.drawBitmap(decodeResource, null, new Rect((int) (canvas.getWidth() - decodeResource.getWidth() * width), (int) (canvas.getHeight() - decodeResource.getHeight() * width), canvas.getWidth(), canvas.getHeight()), null);
    }
}
