/*
 * Sets the text alignment on a StaticLayout builder, changing the builder in place.
 */
package app.util;

import android.text.Layout;
import android.text.StaticLayout;

public final class LayoutAlignmentHelper {
    public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }
}
