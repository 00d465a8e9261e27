/*
 * Wraps one SharedPreferences instance held in a static field. Typed getters fall back to a
 * default, and setters write through apply. init fills the field from the private file
 * flip_shared_preference, and every read and write goes through that same instance, so all callers
 * share one store. Null checks differ by method: getLong and putLong check key, getString checks
 * defaultValue, putString checks value, and the rest check no arguments.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to one private preferences file. init must run before any other method; until then
 * every accessor ends in Intrinsics.throwUninitializedPropertyAccessException("sp") or a thrown null and never returns a value.
 */
public final class FlipPreferences {
    private static SharedPreferences preferences;

    /**
     * Returns the stored boolean, or defaultValue when the key is absent; a value of another type
     * under the key makes SharedPreferences throw ClassCastException.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = preferences;
        if(sharedPreferences != null) {
            return sharedPreferences.getBoolean(key, defaultValue);
        }
        // throwUninitializedPropertyAccessException always throws, so the throw null below is
        // never reached; it only gives the method a terminating statement.
        Intrinsics.throwUninitializedPropertyAccessException("sp");
        throw null;
    }

    /**
     * Same lookup as getBoolean, for ints: defaultValue is returned only when the key is absent.
     */
    public static int getInt(String key, int defaultValue) {
        SharedPreferences sharedPreferences = preferences;
        if(sharedPreferences != null) {
            return sharedPreferences.getInt(key, defaultValue);
        }
        Intrinsics.throwUninitializedPropertyAccessException("sp");
        throw null;
    }

    /**
     * Takes no default, so an absent key reads as 0; key is null-checked before the store is
     * touched.
     */
    public static long getLong(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = preferences;
        if(sharedPreferences != null) {
            return sharedPreferences.getLong(key, 0L);
        }
        Intrinsics.throwUninitializedPropertyAccessException("sp");
        throw null;
    }

    /**
     * defaultValue must be non-null. The guard below maps any null result to an empty string, so
     * this method never returns null.
     */
    public static String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        SharedPreferences sharedPreferences = preferences;
        if(sharedPreferences != null) {
            String result = sharedPreferences.getString(key, defaultValue);
            if(result == null) {
                result = "";
            }
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sp");
        throw null;
    }

    /**
     * Needs a non-null context. The mode makes the file readable only by this app.
     */
    public static void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Calling init again replaces the stored instance.
        SharedPreferences sharedPreferences = context.getSharedPreferences("flip_shared_preference", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        FlipPreferences.preferences = sharedPreferences;
    }

    /**
     * Each put opens its own editor and calls apply, so the in-memory value changes at once while
     * the disk write is queued; several puts in a row each queue a separate write.
     */
    public static void putInt(String key, int value) {
        SharedPreferences sharedPreferences = preferences;
        if(sharedPreferences != null) {
            sharedPreferences.edit().putInt(key, value).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
    }

    /**
     * Only key is null-checked here, matching getLong.
     */
    public static void putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = preferences;
        if(sharedPreferences != null) {
            sharedPreferences.edit().putLong(key, value).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
    }

    /**
     * value must be non-null; key is not checked.
     */
    public static void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences sharedPreferences = preferences;
        if(sharedPreferences != null) {
            sharedPreferences.edit().putString(key, value).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
    }

    /**
     * Same single-edit apply pattern as putInt, with no null checks.
     */
    public static void putBoolean(String key, boolean value) {
        SharedPreferences sharedPreferences = preferences;
        if(sharedPreferences != null) {
            sharedPreferences.edit().putBoolean(key, value).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
    }
}
