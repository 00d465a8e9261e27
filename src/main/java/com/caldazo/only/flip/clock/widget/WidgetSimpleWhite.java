/*
 * Gives a widget its simple-white colors by reading the background, card and text colors from the
 * simple-white palette. It overrides no drawBackground.
 */
package com.caldazo.only.flip.clock.widget;

import android.content.Context;

import palette.Palettes;

import style.WidgetStyle;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetSimpleWhite extends WidgetStyle {

    @Override
    public int getBackgroundColor(Context context) {
        // Throws at once on a null context. The color comes from the palette alone.
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.simpleWhite().backgroundColor();
    }

    @Override
    public int getCardColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.simpleWhite().cardColor();
    }

    @Override
    public int getTextColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Palettes.INSTANCE.simpleWhite().textColor();
    }

}
