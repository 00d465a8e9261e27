/*
 * Looks up the system pointer icon with type code 1002 for the given context.
 */
package app.layout;

import android.content.Context;
import android.view.PointerIcon;

public final class PointerIconHelper {
    public static PointerIcon createHandPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }
}
