/*
 * Redraws every placed home-screen clock widget. One provider instance per widget theme is created
 * at class load. For each one, the widget manager is asked for the ids of widgets belonging to
 * that provider's class, and the same instance draws each id.
 */
package app.clock;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import app.widget.clock.ClockWidgetProvider;
import com.caldazo.flip.widget.WidgetAnimals;
import com.caldazo.flip.widget.WidgetBitSea;
import com.caldazo.flip.widget.WidgetBlack;
import com.caldazo.flip.widget.WidgetEarth;
import com.caldazo.flip.widget.WidgetMeow;
import com.caldazo.flip.widget.WidgetPandas;
import com.caldazo.flip.widget.WidgetPlanet;
import com.caldazo.flip.widget.WidgetPurple;
import com.caldazo.flip.widget.WidgetRain;
import com.caldazo.flip.widget.WidgetSea;
import com.caldazo.flip.widget.WidgetSky;
import com.caldazo.flip.widget.WidgetSpacemanBlack;
import com.caldazo.flip.widget.WidgetSpacemanWhite;
import com.caldazo.flip.widget.WidgetWater;
import com.caldazo.flip.widget.WidgetWhite;
import com.caldazo.flip.widget.WidgetWinter;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdater {
    /**
     * Sixteen providers, in the same theme order as ClockRegistry; each instance supplies its
     * class for the id lookup and also does the drawing.
     */
    private static final ArrayList widgets = new ArrayList();

    static {
        WidgetUpdater.widgets.add(new WidgetBlack());
        WidgetUpdater.widgets.add(new WidgetWhite());
        WidgetUpdater.widgets.add(new WidgetSky());
        WidgetUpdater.widgets.add(new WidgetEarth());
        WidgetUpdater.widgets.add(new WidgetPlanet());
        WidgetUpdater.widgets.add(new WidgetRain());
        WidgetUpdater.widgets.add(new WidgetWater());
        WidgetUpdater.widgets.add(new WidgetSea());
        WidgetUpdater.widgets.add(new WidgetBitSea());
        WidgetUpdater.widgets.add(new WidgetPurple());
        WidgetUpdater.widgets.add(new WidgetMeow());
        WidgetUpdater.widgets.add(new WidgetPandas());
        WidgetUpdater.widgets.add(new WidgetAnimals());
        WidgetUpdater.widgets.add(new WidgetSpacemanWhite());
        WidgetUpdater.widgets.add(new WidgetSpacemanBlack());
        WidgetUpdater.widgets.add(new WidgetWinter());
    }

    public static void updateAllWidgets(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // The unchecked cast means each entry must be a ClockWidgetProvider; any other element
        // fails with a ClassCastException when the loop reaches it.
        for (ClockWidgetProvider provider : (ArrayList<ClockWidgetProvider>) widgets) {
            // Only widgets bound to this provider's class are returned; a theme with no placed
            // widgets yields an empty array and draws nothing.
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider.getClass()));
            Intrinsics.checkNotNullExpressionValue(ids, "getAppWidgetIds(...)");
            for (int id : ids) {
                // Drawing is done per widget id, so two widgets of one theme are each redrawn.
                provider.drawWidget(context, id);
            }
        }
    }
}
