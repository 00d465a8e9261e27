package app.listener;

import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.math.MathKt;

public final class DimensionPixelsBoxed {
    /**
     * Converts value in unit to pixels, rounded to nearest; 16 dp at density 2 gives 32.
     */
    public static Integer toPixels(int unit, float value) {
        return MathKt.roundToInt(TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics()));
    }
}
