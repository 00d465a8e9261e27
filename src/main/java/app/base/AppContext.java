/*
 * Stores the application Context, never the one passed in, in a static field. get and getContext
 * return that same field, or null before init runs.
 */
package app.base;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own.
 */
public final class AppContext {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context get() {
        return context;
    }

    public static Context getContext() {
        return context;
    }
}
