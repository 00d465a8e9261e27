/*
 * Holds the clock themes in a list and a by-name map, both filled once when the class loads, and
 * resolves the active theme and digit images from settings read through ClockLayout. Theme lookup
 * falls back to the first registered theme, and digit lookups go through FontRegistry using the
 * current text font's name.
 */
package app.clock;

import app.clock2.ClockBean;
import app.clock2.ClockThemes;
import app.layout2.ClockLayout;
import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ClockRegistry {
    public static final int DEFAULT_ID;
    private static final ArrayList clockBeans;
    private static final HashMap clockBeanById;

    static {
        DEFAULT_ID = 0;
        clockBeans = new ArrayList();
        clockBeanById = new HashMap();
        addClockBean(ClockThemes.getBlack());
        addClockBean(ClockThemes.getWhite());
        addClockBean(ClockThemes.getSky());
        addClockBean(ClockThemes.getEarth());
        addClockBean(ClockThemes.getPlanet());
        addClockBean(ClockThemes.getRain());
        addClockBean(ClockThemes.getWater());
        addClockBean(ClockThemes.getSea());
        addClockBean(ClockThemes.getBitSea());
        addClockBean(ClockThemes.getPurple());
        addClockBean(ClockThemes.getMeow());
        addClockBean(ClockThemes.getPandas());
        addClockBean(ClockThemes.getAnimals());
        addClockBean(ClockThemes.getSpacemanWhite());
        addClockBean(ClockThemes.getSpacemanBlack());
        addClockBean(ClockThemes.getWinter());
    }

    /**
     * The map is keyed by name, so a second theme with the same name replaces the map entry while
     * the list keeps both; list order decides which theme sits at index 0, the fallback.
     */
    public static void addClockBean(ClockBean clockBean) {
        Intrinsics.checkNotNullParameter(clockBean, "clockBean");
        clockBeanById.put(clockBean.getName(), clockBean);
        clockBeans.add(clockBean);
    }

    public static ClockBean getCurrentClockBean() {
        // An unknown or unset current name gives null here, which selects list entry 0, the black
        // theme registered first.
        ClockBean orDefault = (ClockBean) clockBeanById.get(ClockLayout.getCurrentClock());
        return orDefault == null ? (ClockBean) clockBeans.get(0) : orDefault;
    }

    public static ArrayList getClockBeans() {
        return clockBeans;
    }

    /**
     * Throws if the current font name is not registered or the font's map has no entry for number;
     * the keys are the strings "0" to "9".
     */
    public static int getDigitResId(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        FontStyle font = FontRegistry.getFont(ClockLayout.getTextFont());
        Object objC = font.getAltDigitResIds().get(number);
        Intrinsics.checkNotNull(objC);
        return ((Number) objC).intValue();
    }

    public static int getAltDigitResId(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        FontStyle font = FontRegistry.getFont(ClockLayout.getTextFont());
        Object objC = font.getDigitResIds().get(number);
        Intrinsics.checkNotNull(objC);
        return ((Number) objC).intValue();
    }
}
