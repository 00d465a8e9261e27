/*
 * Draws a filled rounded rectangle with a blurred shadow for a ThemeCardLayout. The constructor
 * reads the layout once to fix the fill color, the shadow color and the inset rectangle. draw only
 * reads the corner offset again on each call, so later changes to colors, border width or size do
 * not show until a new drawable is built.
 */
package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import theme.ThemeManager;

final class CardShadowDrawable extends Drawable {

    /**
     * Source of every color, size and radius; the card's dark-mode color comes from its pressed
     * color.
     */
    final ThemeCardLayout layout;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CardShadowDrawable(ThemeCardLayout layout) { this.layout = layout;

        int color = layout.getStrokeColor();
        int pressedColor = layout.getPressedColor();
        int themeIndex = layout.getThemeMode();

        // Dark mode with a pressed color set wins, else a set stroke color, else the theme color
        // for the theme mode; -1024 means unset.
        int resolved = ThemeManager.isDarkMode() && pressedColor != -1024
                ? pressedColor
                : color != -1024 ? color : ThemeManager.getColorByType(themeIndex, 0);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(resolved);
        if (layout.isCardEnabled()) {
            // shadow in the fill color at half opacity
            int shadowAlpha = Math.round(255 * 0.5f);
            // Math.round(127.5) is 128, so the alpha byte is 0x80 and is added to the fill's RGB,
            // e.g. fill 0xFF336699 gives 0x80336699.
            paint.setShadowLayer(
                    layout.getBorderWidth(),
                    0f,
                    0f,
                    (shadowAlpha << 24) + (resolved & 0xFFFFFF)
            );
        } else {
            // A disabled card shades with the layout's background color instead of its fill.
            paint.setShadowLayer(
                    layout.getBorderWidth(),
                    0f,
                    0f,
                    ThemeCardLayout.getBackgroundColor(layout)
            );
        }

        // The border width is both the shadow blur and the inset, e.g. width 200 and border 8 give
        // left 8, right 192.
        this.bounds.set(
                layout.getBorderWidth(),
                layout.getBorderWidth(),
                layout.getWidth() - layout.getBorderWidth(),
                layout.getHeight() - layout.getBorderWidth()
        );
    }

    @Override
    public void draw(Canvas canvas) {
        // One corner offset serves as both the x and y corner radius.
        canvas.drawRoundRect(this.bounds, layout.getCornerOffset(), layout.getCornerOffset(), paint);
    }

    @Override
    public void setAlpha(int alpha) { }

    @Override
    public void setColorFilter(ColorFilter colorFilter) { }

    @Override
    public int getOpacity() { return 0; }
}
