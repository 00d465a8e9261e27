/*
 * Returns the first, most preferred entry of a LocaleList, a type added in API 24.
 */
package compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleApi24 {
    public static Locale firstLocale(LocaleList list) {
        return list.get(0);
    }
}
