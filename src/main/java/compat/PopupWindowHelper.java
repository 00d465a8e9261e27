/*
 * Sets a popup window's window layout type to a fixed constant.
 */
package compat;

import android.widget.PopupWindow;

public final class PopupWindowHelper {
    public static void setOverlayWindowType(PopupWindow popupWindow) {
        popupWindow.setWindowLayoutType(1002);
    }
}
