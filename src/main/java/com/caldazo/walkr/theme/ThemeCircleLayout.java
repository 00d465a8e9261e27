/*
 * Relative layout whose background is an oval filled with an explicit colour or, when none is set,
 * a theme colour chosen by colorIndex. When pressable, the oval is wrapped in a state list that
 * shows a second theme colour while pressed. The background is rebuilt from the current fields in
 * the constructor and on each theme change through the ThemeManager listener callback.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.caldazo.flip.R;

import theme.ThemeManager;
import theme.ThemeListener;

public final class ThemeCircleLayout extends RelativeLayout implements ThemeListener {
    private int colorIndex;
    private boolean pressable;
    private int fillColor = -1024;

	@SuppressWarnings("resource")
    public ThemeCircleLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Default theme colour type, used when attribute 1 is absent.
        colorIndex = 1;
        ThemeManager.addListener(this);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ThemeCircleLayout);

        this.colorIndex = typedArray.getInteger(1, this.colorIndex);
        setBackground(createDrawable());
        this.pressable = typedArray.getBoolean(0, false);
        this.fillColor = typedArray.getColor(2, this.fillColor);
        setBackground(createDrawable());
        typedArray.recycle();
        setBackground(createDrawable());
    }

    private Drawable createDrawable() {
        OvalShape shape = new OvalShape();
        // The oval is sized to the view's width and height at the time of this call.
        shape.resize(getWidth(), getHeight());

        ShapeDrawable uppperDrawable = new ShapeDrawable(shape);
        Drawable drawable = uppperDrawable;
        Paint paint;
        int color;
        // -1024 means no explicit fill color: use the theme color
        if (this.fillColor == -1024) {
        	paint = uppperDrawable.getPaint();
        	Context context = ThemeManager.context;
        	color = ThemeManager.getColorByType(this.colorIndex, 0);
        } else {
        	paint = uppperDrawable.getPaint();
            color = this.fillColor;
        }
        paint.setColor(color);
        // The pressed state is added before the empty state set, because a state list uses the
        // first matching entry and the empty set matches every state.
        if (this.pressable) {
            ShapeDrawable pressedDrawable = new ShapeDrawable(shape);
            Paint pressedPaint = pressedDrawable.getPaint();
            Context context = ThemeManager.context;
            // The pressed colour comes from ThemeManager.getColor and the normal one from
            // getColorByType, both with the same index.
            pressedPaint.setColor(ThemeManager.getColor(this.colorIndex, 0));
            StateListDrawable stateDrawable = new StateListDrawable();
            stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            stateDrawable.addState(new int[0], drawable);
            drawable = stateDrawable;
        }
        return drawable;
    }

    @Override
    public final void applyTheme() {
        setBackground(createDrawable());
    }
}
