/*
 * Widget provider variant that only supplies the black colour theme and inherits everything else
 * from the shared clock widget provider.
 */
package com.caldazo.flip.widget;

import app.clock2.ClockBean;
import app.clock2.ClockThemes;
import app.widget.clock.ClockWidgetProvider;

public final class WidgetBlack extends ClockWidgetProvider {
    @Override
    public ClockBean getColorTheme() {
        ClockBean black = ClockThemes.getBlack();
        return black;
    }
}
