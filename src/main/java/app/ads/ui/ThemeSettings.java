/*
 * Answers theme questions for the app from three sources. Night mode, language and theme name come
 * from FlipPreferences. Card, text and secondary text colors pick one of two color resources by a
 * caller-given flag. Background, accent, divider, tint and named-theme colors come from
 * ClockRegistry's current clock bean. The static helpers resolve a theme attribute from a Context,
 * either returning null when it is missing or throwing when it is required.
 */
package app.ads.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import app.clock.ClockRegistry;

import kotlin.Pair;

import kotlin.text.StringsKt;

import kotlin.collections.MapsKt;

import com.caldazo.flip.R;

import theme.ThemeConfig;
import theme.ThemeManager;

import app.util.FlipPreferences;
import app.util.LocaleHelper;

public final class ThemeSettings implements ThemeConfig {
    public static final int[] themeAttrs = {R.attr.adTemplateLayout};

    public ThemeSettings() {
        Pair[] themeColors = {new Pair("theme_green", 2131034847), new Pair("theme_blue", 2131034846), new Pair("theme_yellow", 2131034851), new Pair("theme_orange", 2131034848), new Pair("theme_purple", 2131034849), new Pair("theme_red", 2131034850)};
        MapsKt.mapOf(themeColors);
    }

    @Override
    public boolean isNightMode() {
        // With KEY_NIGHT_MODE off the result is false whatever the second flag says. With it on,
        // KEY_NIGHT_MODE_BY_SYSTEM picks between forced night (true) and following the system
        // configuration.
        if (!FlipPreferences.getBoolean("KEY_NIGHT_MODE", false)) {
            return false;
        }
        if (!FlipPreferences.getBoolean("KEY_NIGHT_MODE_BY_SYSTEM", false)) {
            return true;
        }
        // Following the system reads the platform's night flag.
        return (ThemeManager.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public boolean isDarkMode() {
        // The result depends only on the language preference, which defaults to the system
        // language. zh-hk and zh-tw match exactly, ignoring case, and any code starting with es,
        // fr, ja, pt, ru or th matches by prefix. A match gives false and everything else gives
        // true: "pt-BR" gives false, while "zh-cn" and "en" give true.
        String systemLanguage = LocaleHelper.systemLanguage;
        String language = FlipPreferences.getString("KEY_PREFERENCE_LANGUAGE", systemLanguage);
        return !(StringsKt.equals(language, "zh-hk", true) || StringsKt.equals(language, "zh-tw", true) || StringsKt.startsWith(language, "es", true) || StringsKt.startsWith(language, "fr", true) || StringsKt.startsWith(language, "ja", true) || StringsKt.startsWith(language, "pt", true) || StringsKt.startsWith(language, "ru", true) || StringsKt.startsWith(language, "th", true));
    }

    @Override
    public String getThemeName() {
        // Falls back to theme_green when no theme has been saved.
        return FlipPreferences.getString("KEY_THEME", "theme_green");
    }

    /**
     * Both resources resolve against ThemeManager's context, so that context must be set before
     * any of the three color getters run.
     */
    private static int resolveThemeColor(int darkColorRes, int lightColorRes, boolean isDarkMode) {
        return isDarkMode
                ? ContextCompat.getColor(ThemeManager.getContext(), darkColorRes)
                : ContextCompat.getColor(ThemeManager.getContext(), lightColorRes);
    }

    /**
     * With resolveRefs true, chains of references are followed to the final value; null means the
     * theme does not define attr.
     */
    public static TypedValue resolveThemeAttr(Context context, int attr) {
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, outValue, true)) {
            return outValue;
        }
        return null;
    }

    /**
     * Returns the data word of the resolved value. A missing attribute throws
     * IllegalArgumentException naming componentName and the attribute's resource name.
     */
    public static int requireThemeAttr(int attr, Context context, String componentName) {
        TypedValue outValue = resolveThemeAttr(context, attr);
        if (outValue != null) {
            return outValue.data;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(attr)));
    }

    @Override
    public int getBackgroundColor() {
        // These bean-backed colors follow whichever clock is current and do not depend on the dark
        // flag.
        return ClockRegistry.getCurrentClockBean().getBackgroundColor();
    }

    @Override
    public int getCardColor(boolean isDarkMode) {
        // The first resource is the dark one: getCardColor(true) resolves the first id and
        // getCardColor(false) the second, and the same holds for the text getters.
        return resolveThemeColor(2131034763, 2131034209, isDarkMode);
    }

    @Override
    public int getTextColor(boolean isDarkMode) {
        return resolveThemeColor(2131034762, 2131034208, isDarkMode);
    }

    @Override
    public int getColorForName(String theme) {
        return ClockRegistry.getCurrentClockBean().getThemeColor();
    }

    @Override
    public int getSecondaryTextColor(boolean isDarkMode) {
        return resolveThemeColor(2131034766, 2131034212, isDarkMode);
    }

    @Override
    public int getAccentColor() {
        return ClockRegistry.getCurrentClockBean().getAccentColor();
    }

    @Override
    public int getDividerColor() {
        return ClockRegistry.getCurrentClockBean().getDividerColor();
    }

    @Override
    public int getTintColor() {
        return ClockRegistry.getCurrentClockBean().getTintColor();
    }
}
