/*
 * A widget style with no preview drawing of its own; its maximum width, minimum height and minimum
 * width each come from WidgetStyles.quietBlack(), and the Context is ignored.
 */
package com.caldazo.flip.widget;

import android.content.Context;

import style.WidgetStyles;

import appwidget.BaseWidget;

public final class WidgetQuietBlack extends BaseWidget {
    @Override
    public final int getMaxWidth(Context context) {
        return WidgetStyles.quietBlack().getMaxWidth();
    }

    @Override
    public final int getMinHeight(Context context) {
        return WidgetStyles.quietBlack().getMinHeight();
    }

    @Override
    public final int getMinWidth(Context context) {
        return WidgetStyles.quietBlack().getMinWidth();
    }
}
