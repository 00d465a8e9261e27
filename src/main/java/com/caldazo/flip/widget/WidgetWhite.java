/*
 * Widget provider variant that only supplies the white colour theme and inherits everything else
 * from the shared clock widget provider.
 */
package com.caldazo.flip.widget;

import app.clock2.ClockBean;
import app.clock2.ClockThemes;
import app.widget.clock.ClockWidgetProvider;

public final class WidgetWhite extends ClockWidgetProvider {
    @Override
    public ClockBean getColorTheme() {
        ClockBean white = ClockThemes.getWhite();
        return white;
    }
}
