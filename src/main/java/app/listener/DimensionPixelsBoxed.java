package app.listener;

import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.math.MathKt;

public final class DimensionPixelsBoxed {
    /**
     * Converts f in unit i to pixels, rounded to nearest; 16 dp at density 2 gives 32.
     */
    public static Integer toPixels(int i, float f) {
        return MathKt.roundToInt(TypedValue.applyDimension(i, f, Resources.getSystem().getDisplayMetrics()));
    }
}
