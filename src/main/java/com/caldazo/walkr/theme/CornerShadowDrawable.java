/*
 * Fills a rounded-rect ShapeDrawable for a ThemeCornerShadowLayout and casts a shadow to one side.
 * Color and shadow are set once in the constructor. Each draw recomputes the bounds from the
 * layout's current size and shadow offset before the shape paints.
 */
package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.view.View;

import theme.ThemeManager;

final class CornerShadowDrawable extends ShapeDrawable {

    final ThemeCornerShadowLayout layout;

    public CornerShadowDrawable(ThemeCornerShadowLayout layout, RoundRectShape shape) { super(shape); this.layout = layout;

        // A shadow layer on a paint needs a software layer below API 28.
        if (Build.VERSION.SDK_INT < 28) {
            layout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        int color = layout.getTopColor();
        int customColor = layout.getBottomColor();
        int colorIndex = ThemeCornerShadowLayout.getShadowType(layout);
        // Dark mode with a bottom color set wins, else a set top color, else the theme color for
        // the shadow type; -1024 means unset.
        this.getPaint().setColor(ThemeManager.isDarkMode() && customColor != -1024
                ? customColor
                : color != -1024 ? color : ThemeManager.getColorByType(colorIndex, 0));

        // The shadow offset serves as the blur radius here and is cut from the bounds in draw.
        this.getPaint().setShadowLayer(
                (float) ThemeCornerShadowLayout.getShadowOffset(layout),
                0f,
                0f,
                ThemeCornerShadowLayout.resolveShadowColor(layout)
        );
        this.getPaint().setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        ThemeCornerShadowLayout layout = this.layout;

        // leave room for the shadow below (direction 0) or above
        setBounds(ThemeCornerShadowLayout.getDirection(layout) == 0
                ? new Rect(0, 0, layout.getWidth(), this.layout.getHeight() - ThemeCornerShadowLayout.getShadowOffset(layout))
                : new Rect(0, ThemeCornerShadowLayout.getShadowOffset(layout), layout.getWidth(), this.layout.getHeight())
        );
        // The bounds must be set before super.draw, which paints the shape into them; e.g. height
        // 100 and offset 12 give 0 to 88 for direction 0, else 12 to 100.
        super.draw(canvas);
    }
}
