/*
 * Converts a value in a TypedValue unit to whole pixels from the system display metrics, rounded
 * to the nearest int.
 */
package app.listener;

import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.math.MathKt;

public final class DimensionPixels {
    public static int toPixels(int unit, float value) {
        return MathKt.roundToInt(TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics()));
    }
}
