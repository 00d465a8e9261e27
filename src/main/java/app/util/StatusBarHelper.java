/*
 * Window helpers for the status bar: dark icons, a cached height, the bar colour and a full-screen
 * layout. setStatusBarDarkMode tries two vendor-specific reflective hooks and ignores any failure,
 * then sets the standard light-status-bar flag. setFullscreenLayout sets the cutout mode through
 * DisplayCutoutHelper on API 28 and up, then sets fixed visibility flags. The only state kept is
 * the status-bar height, cached in a static field after the first lookup.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import android.content.Context;

public final class StatusBarHelper {
    private static int statusBarHeight;

    /**
     * Returns false below API 23 without changing anything; otherwise it returns true even when
     * both reflective attempts fail.
     */
    @TargetApi(23)
    public static boolean setStatusBarDarkMode(Activity activity) {
        if(Build.VERSION.SDK_INT < 23) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        // Read before the vendor hooks, so the light flag is ORed onto the current bits instead of
        // replacing them.
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // No branch ever clears this flag.
        boolean applied = true;
        Class<?> cls = activity.getWindow().getClass();
        try {
            // Looks up a vendor window-params class by name and reads its static dark-mode flag,
            // then passes that value as both arguments to the window's setExtraFlags. A missing
            // class, field or method throws, and the catch swallows it.
            Class<?> clazz = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int flagField = clazz.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(clazz);
            Class<?>[] paramTypes = new Class[2];
            Class<?> clazzInt = Integer.TYPE;
            paramTypes[0] = clazzInt;
            paramTypes[1] = clazzInt;
            Method methodExtra = cls.getMethod("setExtraFlags", paramTypes);
            Object[] args = new Object[2];
            args[0] = flagField;
            args[1] = flagField;
            methodExtra.invoke(activity.getWindow(), args);
        } catch(Exception ignored) {
        }
        try {
            // Second vendor hook: ORs a private dark-icon flag into a hidden field of the window
            // params and reapplies them with setAttributes. When the fields are absent,
            // getDeclaredField throws and the block is skipped.
            WindowManager.LayoutParams windowParams = activity.getWindow().getAttributes();
            Field meizuFlag = WindowManager.LayoutParams.class
                .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuParams = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            meizuFlag.setAccessible(true);
            meizuParams.setAccessible(true);
            int darkFlag = meizuFlag.getInt(null);
            int currentFlags = meizuParams.getInt(windowParams);
            meizuParams.setInt(windowParams, currentFlags | darkFlag);
            activity.getWindow().setAttributes(windowParams);
        } catch(Exception ignored) {
        }
        // The light status bar flag requests dark status-bar icons.
        decorView.setSystemUiVisibility(systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return applied;
    }

    /**
     * The cache is shared by all contexts and is not refreshed on a configuration change. Because
     * 0 also means "not loaded", a real height of 0 is looked up again on every call.
     */
    public static int getStatusBarHeight(Context context) {
        if(statusBarHeight == 0) {
            // getIdentifier returns 0 when the dimen is absent, and getDimensionPixelSize(0) then
            // throws Resources.NotFoundException.
            int resId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = context.getResources().getDimensionPixelSize(resId);
        }
        return statusBarHeight;
    }

    public static void applyStatusBarColor(Activity activity, int color) {
        // The bar background flag must be set, and translucency cleared, before setStatusBarColor
        // has any effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setFullscreenLayout(Activity activity) {
        // The cutout mode exists only from API 28, so older versions go straight to the visibility
        // flags.
        if(Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams windowParams = activity.getWindow().getAttributes();
            DisplayCutoutHelper.enableCutoutMode(windowParams);
            activity.getWindow().setAttributes(windowParams);
        }

        // Sets the fixed flag combination 5126, replacing the decor view's current flags rather
        // than adding to them.
        activity.getWindow().getDecorView().setSystemUiVisibility(5126);
    }
}
