/*
 * Writes cutout mode 1 into the given params in place; the caller must reapply them to the window.
 */
package app.util;

import android.view.WindowManager;

public final class DisplayCutoutHelper {
    public static void enableCutoutMode(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = 1;
    }
}
