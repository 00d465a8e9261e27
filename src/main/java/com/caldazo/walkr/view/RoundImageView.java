/*
 * Keeps a rounded-rectangle path sized to the view and clips every draw to it.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners.
 */
public class RoundImageView extends AppCompatImageView {
    private final Path clip = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float radius = getResources().getDimension(com.caldazo.flip.R.dimen.corner_radius);
        // The path is reset first so that each resize replaces the old outline instead of adding a
        // second one. The radius comes from a dimension resource and is already in pixels.
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping before super draws is what trims the image's corners.
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
