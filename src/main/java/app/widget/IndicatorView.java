/*
 * Round indicator drawn entirely as the view's background: an outer circle in the theme accent
 * colour, and an inner circle in the configured colour inset by the padding on every side, which
 * leaves a ring. The view registers with ThemeManager when built and rebuilds the background on
 * each applyTheme, so the ring follows accent changes.
 */
package app.widget;

import kotlin.jvm.internal.Intrinsics;

import theme.ThemeListener;
import theme.ThemeManager;
import kotlin.math.MathKt;

import com.caldazo.flip.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class IndicatorView extends View implements ThemeListener {
    private int color;
    private int padding;
    private int size;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        ThemeManager.addListener(this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
        // Padding is read from styleable index 1 and size from index 2, with defaults of 2 dp and
        // 8 dp converted using the system display metrics and rounded; for example, 2 dp at
        // density 2.0 gives 4 px.
        this.padding = array.getDimensionPixelOffset(1, MathKt.roundToInt(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Resources.getSystem().getDisplayMetrics())));
        this.size = array.getDimensionPixelOffset(2, MathKt.roundToInt(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, Resources.getSystem().getDisplayMetrics())));
        // The inner colour defaults to 0, which is fully transparent, so without the attribute
        // only the accent ring shows.
        this.color = array.getColor(0, 0);
        // Recycled before rebuildBackground runs, which uses only the values already copied into
        // fields.
        array.recycle();
        rebuildBackground();
    }

    private final void rebuildBackground() {
        Drawable[] drawables = new Drawable[2];

        // Read fresh on every rebuild, so applyTheme picks up a changed accent.
        int accentColor = ThemeManager.getAccentColor();
        drawables[0] = createDot(accentColor, this.size);

        // The inner dot's intrinsic size is size minus padding, for example 8 - 2 = 6 px.
        drawables[1] = createDot(this.color, this.size - this.padding);

        LayerDrawable layer = new LayerDrawable(drawables);
        // Insets layer 1 by padding on all four sides, so when drawn, the accent circle shows as a
        // ring padding pixels wide.
        layer.setLayerInset(1, this.padding, this.padding, this.padding, this.padding);

        setBackground(layer);
    }

    /**
     * Filled oval whose intrinsic width and height are both size.
     */
    public ShapeDrawable createDot(int color, int size) {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(color);
        drawable.setIntrinsicWidth(size);
        drawable.setIntrinsicHeight(size);
        return drawable;
    }

    @Override
    public final void applyTheme() {
        rebuildBackground();
    }
}
