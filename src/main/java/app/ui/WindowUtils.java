/*
 * Static helpers that bound an int to a range and color an activity's navigation bar.
 */
package app.ui;

import android.app.Activity;
import android.view.Window;

public final class WindowUtils {

    /**
     * min is tested first, so clamp(15, 0, 10) is 10, clamp(-3, 0, 10) is 0, and clamp(5, 10, 0)
     * is 10.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    public static void setNavigationBarColor(Activity act, int color) {
        Window window = act.getWindow();
        // The navigation bar color takes effect only when the window draws its system bar
        // backgrounds.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
    }
}
