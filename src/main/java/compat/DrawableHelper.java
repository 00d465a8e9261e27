/*
 * Forwards a layout direction to Drawable.setLayoutDirection.
 */
package compat;

import android.graphics.drawable.Drawable;

public final class DrawableHelper {
    public static void setLayoutDirection(Drawable drawable, int layoutDirection) {
        drawable.setLayoutDirection(layoutDirection);
    }
}
