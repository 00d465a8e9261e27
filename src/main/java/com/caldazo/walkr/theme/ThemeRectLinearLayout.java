/*
 * Linear layout painted with a rounded rectangle whose top corners share one radius and bottom
 * corners another. It is filled with the theme color for colorIndex and rebuilt whenever the theme
 * changes.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import com.caldazo.flip.R;
import theme.ThemeManager;
import theme.ThemeListener;

public class ThemeRectLinearLayout extends LinearLayout implements ThemeListener {

   private int topRadius;
   private int bottomRadius;
   private int colorIndex;

   public ThemeRectLinearLayout(Context context, AttributeSet attributeSet) {
      super(context, attributeSet, 0);

      ThemeManager.addListener((ThemeListener)this);
      TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ThemeRectLinearLayout);
      Intrinsics.checkNotNullExpressionValue(styledAttributes, "obtainStyledAttributes(...)");
      colorIndex = styledAttributes.getInteger(1, 0);

      // Built before the radii are read, so this first background has square corners; the one set
      // after recycle replaces it.
      this.setBackground(this.createBackground());
      this.topRadius = styledAttributes.getDimensionPixelOffset(2, context.getResources().getDimensionPixelOffset(2131099752));
      this.bottomRadius = styledAttributes.getDimensionPixelOffset(0, context.getResources().getDimensionPixelOffset(2131099752));
      styledAttributes.recycle();
      this.setBackground(this.createBackground());
   }

   /**
    * Field initializers run before the constructor body, so this is already -1024 when
    * createBackground first runs, even though it is declared after the constructor.
    */
   private int fillColor = -1024;

    private final ShapeDrawable createBackground() {
      // Pairs go clockwise from the top-left, so the first four values round the top corners and
      // the last four the bottom ones.
      float[] outerR = new float[]{(float)this.topRadius, (float)this.topRadius, (float)this.topRadius, (float)this.topRadius, (float)this.bottomRadius, (float)this.bottomRadius, (float)this.bottomRadius, (float)this.bottomRadius};
       ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(outerR, null, null));
      Paint paint;
      int color;
      // -1024 marks no fixed fill, so the color comes from the theme's color index.
      if (this.fillColor == -1024) {
         paint = shapeDrawable.getPaint();
         Context context = ThemeManager.context;
         color = ThemeManager.getColorByType(this.colorIndex, 0);
      } else {
         paint = shapeDrawable.getPaint();
         color = this.fillColor;
      }

      paint.setColor(color);
      return shapeDrawable;
   }

   @Override
   public final void applyTheme() {
      this.setBackground(this.createBackground());
   }
}
