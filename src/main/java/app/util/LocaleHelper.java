/*
 * Resolves the device's primary locale once, at class load, into a language tag, and switches a
 * Context's resources to a chosen tag. On API 24 and up the first entry of the default LocaleList
 * is used; below that, Locale.getDefault. applyLocale stores the parsed locale in the shared
 * static field, updates the existing Resources, and on API 24 and up returns a new configuration
 * context that callers should use in place of the one they passed.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

import compat.LocaleApi24;

public final class LocaleHelper {
    /**
     * Language code, plus "-" and the country when a country is set: language en with country US
     * gives en-US, and language fr with no country gives fr.
     */
    public static String systemLanguage;
    public static Locale locale;

    static {
        Locale locale;
        if(Build.VERSION.SDK_INT < 24) {
            locale = Locale.getDefault();
        } else {
            locale = LocaleApi24.firstLocale(LocaleList.getDefault());
        }
        String language = locale.getLanguage();
        if(!locale.getCountry().isEmpty()) {
            language = language + "-" + locale.getCountry();
        }
        systemLanguage = language;
        if(Build.VERSION.SDK_INT < 24) {
            locale = Locale.getDefault();
        } else {
            locale = LocaleApi24.firstLocale(LocaleList.getDefault());
        }
        locale.getDisplayLanguage();
        locale.getDisplayCountry();
        // Starts as Locale.getDefault rather than the list-derived locale; applyLocale overwrites
        // it.
        LocaleHelper.locale = Locale.getDefault();
    }

    public static Context applyLocale(Context context, String languageTag) {
        // The tag system_language, in any letter case, maps to the tag computed at class load.
        if(languageTag.equalsIgnoreCase("system_language")) {
            languageTag = LocaleHelper.systemLanguage;
        }
        // Only the first two "-" parts are used: en-US-x gives language en and country US, and a
        // tag with no "-" gives a language-only locale.
        String[] parts = languageTag.split("-");
        if(parts.length == 1) {
            locale = new Locale(parts[0]);
        } else {
            locale = new Locale(parts[0], parts[1]);
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Below API 24 the original context is returned, and the new locale reaches it only
        // through updateConfiguration.
        if(Build.VERSION.SDK_INT >= 24) {
            context = context.createConfigurationContext(configuration);
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
