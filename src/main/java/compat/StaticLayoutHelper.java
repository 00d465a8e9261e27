/*
 * Forwards a text direction heuristic to a StaticLayout.Builder.
 */
package compat;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public final class StaticLayoutHelper {
    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }
}
