/*
 * Keeps an int and a BitmapDrawable together as an immutable pair. getResourceId returns the int
 * passed in as colorIndex.
 */
package com.caldazo.walkr.theme;

import android.graphics.drawable.BitmapDrawable;

final class ColorDrawableHolder {

    public ColorDrawableHolder(int colorIndex, BitmapDrawable drawable) { this.colorIndex = colorIndex; this.drawable = drawable; }

    private final int colorIndex;
    private final BitmapDrawable drawable;

    public final BitmapDrawable getDrawable() { return this.drawable; }

    public final int getResourceId() { return this.colorIndex; }
}
