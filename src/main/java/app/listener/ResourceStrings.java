package app.listener;

import theme.ThemeManager;

public final class ResourceStrings {
    /**
     * Returns the string for resource id resId from ThemeManager's context; expression is not read.
     */
    public static String getResourceString(int resId, String expression) {
        return ThemeManager.getContext().getString(resId);
    }
}
