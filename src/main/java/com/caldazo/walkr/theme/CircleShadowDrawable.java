/*
 * Draws a filled circle with a shadow, centred in a ThemeFloatCircle. The constructor fixes the
 * fill color and the shadow blur, offset and color from the circle's static accessors. draw reads
 * the measured size on every call, so the centre follows layout while the colors stay as built.
 */
package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import theme.ThemeManager;

final class CircleShadowDrawable extends Drawable {

    final ThemeFloatCircle layout;
    private final Paint paint;

    public CircleShadowDrawable(ThemeFloatCircle ctx) { paint = new Paint(Paint.ANTI_ALIAS_FLAG); layout = ctx;

        if (Build.VERSION.SDK_INT < 28) {
            // Shadow layers need a software layer before API 28.
            ctx.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        this.paint.setStyle(Paint.Style.FILL);
        // A custom color other than -1024 wins; otherwise the theme color for the circle's color
        // index is used.
        int color = ThemeFloatCircle.getCustomColor(ctx) != -1024
                ? ThemeFloatCircle.getCustomColor(ctx)
                : ThemeManager.getColorByType(ThemeFloatCircle.getColorIndex(ctx), 0);

        this.paint.setColor(color);
        // The stroke width acts as the blur radius, and the shadow is shifted by the circle's x
        // and y offsets.
        this.paint.setShadowLayer(
                ThemeFloatCircle.getStrokeWidth(ctx),
                ThemeFloatCircle.getOffsetX(ctx),
                ThemeFloatCircle.getOffsetY(ctx),
                ThemeFloatCircle.resolveFillColor(ctx)
        );
    }

    @Override
    public void draw(Canvas canvas) {
        // Integer division runs before the float conversion, so a measured width of 101 puts the
        // centre at 50.
        canvas.drawCircle(
                layout.getMeasuredWidth() / 2,
                layout.getMeasuredHeight() / 2,
                (float) ThemeFloatCircle.getBaseSize(layout),
                this.paint
        );
    }

    /**
     * Alpha and color filters set from outside are ignored.
     */
    @Override
    public void setAlpha(int alpha) { }

    @Override
    public void setColorFilter(ColorFilter colorFilter) { }

    @Override
    public int getOpacity() { return 0; }
}
