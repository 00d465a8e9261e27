package app.listener;

import theme.ThemeManager;

public final class ResourceStrings {
    /**
     * Returns the string for resource id i from ThemeManager's context.
     */
    public static String getResourceString(int i, String str) {
        String string = ThemeManager.getContext().getString(i);
        return string;
    }
}
