/*
 * Relative layout painted with a rounded rectangle whose color follows night mode and the theme,
 * and which can show a second color while pressed. Every setter, size change and theme change
 * rebuilds the whole background through createBackground. The constructor rebuilds it after each
 * attribute group and reads the press effect last, so only the final background can include it.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;
import com.caldazo.flip.R;
import theme.ThemeManager;
import theme.ThemeListener;

public final class ThemeRectRelativeLayout extends RelativeLayout implements ThemeListener {
   private int topRadius;
   private int bottomRadius;
   private int colorIndex;
   private boolean pressEffect;
   /**
    * -1024 means no fixed color; the theme then supplies the color and the press effect becomes
    * possible.
    */
   private int fillColor = -1024;
   private int darkColor;

   public ThemeRectRelativeLayout(Context context, AttributeSet attributeSet) {
      super(context, attributeSet, 0);
      ThemeManager.addListener((ThemeListener)this);
      TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ThemeRectRelativeLayout);
      Intrinsics.checkNotNullExpressionValue(styledAttributes, "obtainStyledAttributes(...)");
      this.setColorIndex(styledAttributes.getInteger(2, 0));
      this.setFillColor(styledAttributes.getColor(3, -1024));
      this.darkColor = styledAttributes.getColor(4, -1024);
      this.setBackground(this.createBackground());
      this.topRadius = styledAttributes.getDimensionPixelOffset(5, context.getResources().getDimensionPixelOffset(2131099752));
      this.setBackground(this.createBackground());
      this.bottomRadius = styledAttributes.getDimensionPixelOffset(0, context.getResources().getDimensionPixelOffset(2131099752));
      this.setBackground(this.createBackground());
      this.pressEffect = styledAttributes.getBoolean(1, false);
      styledAttributes.recycle();
      this.setBackground(this.createBackground());
   }

   private final Drawable createBackground() {
      float[] outerR = new float[]{(float)this.topRadius, (float)this.topRadius, (float)this.topRadius, (float)this.topRadius, (float)this.bottomRadius, (float)this.bottomRadius, (float)this.bottomRadius, (float)this.bottomRadius};
      // The inset rect is the view's current size, so the shape depends on getWidth and getHeight;
      // onSizeChanged rebuilds it once the real size is known.
      ShapeDrawable bg = new ShapeDrawable(new RoundRectShape(outerR, new RectF(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight()), outerR));

      Drawable result = bg;

      Paint bgPaint = bg.getPaint();

      final int color;
      final int fillColor = this.fillColor;
      final int darkColor = this.darkColor;
      final int colorIndex = this.colorIndex;
      // Night mode with a dark color wins, then the theme color when no fill color is set, then
      // the fill color. For example, day mode with fillColor unset uses getColorByType(colorIndex,
      // 0).
      if (ThemeManager.isNightMode() && darkColor != -1024) {
         color = darkColor;
      } else if (fillColor == -1024) {
         color = ThemeManager.getColorByType(colorIndex, 0);
      } else {
         color = fillColor;
      }

      bgPaint.setColor(color);

      // A fixed fill color turns the press effect off. The pressed shape takes its color from
      // ThemeManager.getColor instead of getColorByType.
      if (pressEffect && fillColor == -1024) {
         // press effect
         ShapeDrawable selectedBg = new ShapeDrawable(new RoundRectShape(outerR, new RectF(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight()), outerR));
         selectedBg.getPaint().setColor(ThemeManager.getColor(this.colorIndex, 0));
         StateListDrawable bd = new StateListDrawable();
         // StateListDrawable uses the first entry whose states match, so this entry must stay
         // ahead of the empty catch-all set.
         bd.addState(new int[]{16842919}, (Drawable)selectedBg);
         bd.addState(new int[]{}, result);

         return bd;
      }

      return result;
   }

   /**
    * Sets one radius for all four corners.
    */
   public final void setRadius(int radius) {
      this.topRadius = radius;
      this.setBackground(this.createBackground());
      this.bottomRadius = radius;
      this.setBackground(this.createBackground());
   }

   public final void setColorIndex(int colorIndex) {
      this.colorIndex = colorIndex;
      this.setBackground(this.createBackground());
   }

   public final void setFillColor(int fillColor) {
      this.fillColor = fillColor;
      this.setBackground(this.createBackground());
   }

   @Override
   public final void applyTheme() {
      this.setBackground(this.createBackground());
   }

   @Override
   protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
      // Rebuilding here is needed because the shape's inset was computed from the old size.
      super.onSizeChanged(w, h, oldw, oldh);
      this.setBackground(this.createBackground());
   }
}
