/*
 * Margin-aware layout parameters with three ways to build them: wrap-content defaults, values
 * inflated from XML attributes, or a copy of existing parameters.
 */
package app.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Width and height both wrap content, with zero margins.
     */
    public CustomLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
    }

    public CustomLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
