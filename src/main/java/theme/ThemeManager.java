/*
 * Holds the app's current theme in static fields shared by all callers. init must run first: it
 * stores the config and context, and applyTheme derives the primary, translucent and dark colors
 * from the theme name. refresh reapplies the config and calls applyTheme on every listener that is
 * still reachable. The getters then return cached values, and typefaces loaded from assets are
 * cached by path. Any path that needs config or context before init throws
 * UninitializedPropertyAccessException.
 */
package theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

import palette.ColorPalette;
import app.ads.ui.ThemeSettings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

@SuppressLint({"StaticFieldLeak"})
public final class ThemeManager {
    // Null until init; each read below checks it and throws if it is still unset.
    private static ThemeConfig config;
    private static int accentColor;
    private static int defaultColor;
    private static int dividerColor;
    private static int highlightColor;
    private static int primaryColor;
    private static int primaryColorDark;
    private static int primaryColorTranslucent;
    private static int secondaryColor;
    private static int tintColor;
    private static boolean darkMode;
    private static boolean nightMode;
    private static String themeName;
    public static Context context;
    // Holds WeakReferences, so registering does not keep a listener alive; refresh skips
    // references whose listener has been collected.
    private static final ArrayList listeners = new ArrayList();
    // Typeface cache keyed by asset path; entries stay for the life of the process.
    private static final HashMap typefaces = new HashMap();

    static {
        themeName = "";
    }

    // Reads the name and night flag straight from the settings, then derives every color through
    // applyTheme.
    public static void init(final Context appContext, final ThemeSettings themeSettings) {
        Intrinsics.checkNotNullParameter(appContext, "context");
        config = themeSettings;
        context = appContext;
        themeName = themeSettings.getThemeName();
        nightMode = themeSettings.isNightMode();
        ThemeConfig themeConfig = config;
        if (themeConfig != null) {
            darkMode = themeConfig.isDarkMode();
            applyTheme(themeName, nightMode);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("config");
        throw null;
    }

    // Maps a color type code to a cached color; codes 8 and 10 keep the RGB and replace the alpha
    // with 77. For example, palette color 0xFF112233 gives 0x4D112233. Unknown codes return the
    // background color.
    public static int getColorByType(int type, int index) {
        switch (type) {
            case 1:
                return getAccentColor();
            case 2:
                return primaryColor;
            case 3:
                return getPrimaryColorTranslucent();
            case 4:
                return primaryColorDark;
            case 5:
                return tintColor;
            case 6:
                return secondaryColor;
            case 7:
                return highlightColor;
            case 8:
                // Keeps the tint's RGB and sets alpha to 255 * 0.3 rounded, about 30% opacity.
                return (tintColor & 0x00FFFFFF) + (Math.round(255 * 0.3f) << 24);
            case 9:
                return ColorPalette.colorAt(index);
            case 10:
                return (ColorPalette.colorAt(index) & 0x00FFFFFF) + (Math.round(255 * 0.3f) << 24);
            default:
                return defaultColor;
        }
    }

    // Night mode and name are read again from config and reapplied, and then listeners run in the
    // order they were added; darkMode is not touched here, refreshDarkMode updates it.
    public static void refresh() {
        ThemeConfig themeConfig = config;
        if (themeConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        boolean isNightMode = themeConfig.isNightMode();
        ThemeConfig themeConfig2 = config;
        if (themeConfig2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        applyTheme(themeConfig2.getThemeName(), isNightMode);
        Iterator it = ((ArrayList) listeners).iterator();
        while (it.hasNext()) {
            ThemeListener themeListener = (ThemeListener) ((WeakReference) it.next()).get();
            if (themeListener != null) {
                themeListener.applyTheme();
            }
        }
    }

    // Caches every derived color for the given name and night flag; secondaryColor depends on the
    // night flag.
    private static void applyTheme(String name, boolean night) {
        nightMode = night;
        themeName = name;
        ThemeConfig themeConfig = config;
        if (themeConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        primaryColor = themeConfig.getColorForName(name);
        // Alpha becomes Math.round(76.5)=77 over the primary RGB; masking clears the old alpha
        // byte so the addition cannot carry into it.
        primaryColorTranslucent = (Math.round(255 * 0.3f) << 24) + (primaryColor & 0x00FFFFFF);
        int color = primaryColor;
        // Each RGB channel is scaled by 0.85 and rounded while alpha is kept; a red of 200 becomes
        // 170.
        primaryColorDark = Color.argb(Color.alpha(color), Math.round(Color.red(color) * 0.85f), Math.round(Color.green(color) * 0.85f), Math.round(Color.blue(color) * 0.85f));
        ThemeConfig themeConfig2 = config;
        if (themeConfig2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        defaultColor = themeConfig2.getBackgroundColor();
        ThemeConfig themeConfig3 = config;
        if (themeConfig3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        accentColor = themeConfig3.getAccentColor();
        ThemeConfig themeConfig4 = config;
        if (themeConfig4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        tintColor = themeConfig4.getTintColor();
        ThemeConfig themeConfig5 = config;
        if (themeConfig5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        secondaryColor = themeConfig5.getSecondaryTextColor(night);
        ThemeConfig themeConfig6 = config;
        if (themeConfig6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        highlightColor = themeConfig6.getDividerColor();
        ThemeConfig themeConfig7 = config;
        if (themeConfig7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        dividerColor = themeConfig7.getDividerColor();
        ThemeConfig themeConfig8 = config;
        if (themeConfig8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        themeConfig8.getCardColor(night);
    }

    // The caller must keep its own strong reference or the listener may stop being called; adding
    // the same listener twice makes refresh call it twice.
    public static void addListener(ThemeListener themeListener) {
        Intrinsics.checkNotNullParameter(themeListener, "listener");
        ((ArrayList) listeners).add(new WeakReference(themeListener));
    }

    public static Context getContext() {
        Context currentContext = context;
        if (currentContext != null) {
            return currentContext;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public static boolean isDarkMode() {
        return darkMode;
    }

    public static boolean isNightMode() {
        return nightMode;
    }

    public static int getAccentColor() {
        return accentColor;
    }

    public static int getDividerColor() {
        return dividerColor;
    }

    public static int getTintColor() {
        return tintColor;
    }

    public static int getHighlightColor() {
        return highlightColor;
    }

    public static int getPrimaryColorTranslucent() {
        return primaryColorTranslucent;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }

    // Uses its own code table, different from getColorByType: 4 gives primaryColor here, and 2, 7
    // and unknown codes give primaryColorDark.
    public static int getColor(int type, int index) {
        switch (type) {
            case 0:
                return accentColor;
            case 1:
            case 3:
            case 4:
                return primaryColor;
            case 5:
                return secondaryColor;
            case 6:
            case 8:
                return tintColor;
            case 9:
            case 10:
                return ColorPalette.colorAt(index);
            default:
                return primaryColorDark;
        }
    }

    // On a cache miss, loads the font from the app's assets through getContext, so init must have
    // run, and stores it for later calls.
    public static Typeface getTypeface(String path) {
        HashMap hashMap = typefaces;
        Typeface typeface = (Typeface) hashMap.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), path);
            hashMap.put(path, typeface);
            Intrinsics.checkNotNullExpressionValue(typeface, "also(...)");
        }
        return typeface;
    }

    // Only darkMode is updated; the cached colors keep their values until refresh.
    public static void refreshDarkMode() {
        ThemeConfig themeConfig = config;
        if (themeConfig != null) {
            darkMode = themeConfig.isDarkMode();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
    }
}
