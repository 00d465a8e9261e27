/*
 * A widget style that only reports size limits, each taken from WidgetStyles.simpleWhite() on
 * every call; the Context argument plays no part and no preview is drawn.
 */
package com.caldazo.flip.widget;

import android.content.Context;

import style.WidgetStyles;

import appwidget.BaseWidget;

public final class WidgetSimpleWhite extends BaseWidget {
    @Override
    public final int getMaxWidth(Context context) {
        return WidgetStyles.simpleWhite().getMaxWidth();
    }

    @Override
    public final int getMinHeight(Context context) {
        return WidgetStyles.simpleWhite().getMinHeight();
    }

    @Override
    public final int getMinWidth(Context context) {
        return WidgetStyles.simpleWhite().getMinWidth();
    }
}
