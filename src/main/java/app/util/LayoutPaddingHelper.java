/*
 * Sets whether a StaticLayout builder includes font padding, changing it in place.
 */
package app.util;

import android.text.StaticLayout;

public final class LayoutPaddingHelper {
    public static void applyIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }
}
