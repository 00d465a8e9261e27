/*
 * View helpers. inflate uses the parent's context and layout params, and with attachToRoot true it
 * returns the parent rather than the new view. dpToPx rounds to the nearest pixel, so 1dp at
 * density 1.5 gives 2px.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {
    public static View inflate(ViewGroup parent, int layoutId, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToRoot);
    }

    public static int dpToPx(float dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
