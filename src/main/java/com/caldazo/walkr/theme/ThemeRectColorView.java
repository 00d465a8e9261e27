/*
 * Plain view painted with a rounded rectangle whose four corner radii and fill color come from
 * XML, with the theme color for colorIndex as the fallback. applyTheme rebuilds the shape so the
 * theme color updates.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.caldazo.flip.R;
import theme.ThemeManager;
import theme.ThemeListener;

public final class ThemeRectColorView extends View implements ThemeListener {
   private int topLeftRadius;
   private int bottomLeftRadius;
   private int topRightRadius;
   private int bottomRightRadius;
   private int colorIndex;
   private int fillColor;

   public ThemeRectColorView(Context context, AttributeSet attributeSet){
       super(context, attributeSet, 0);
      ThemeManager.addListener((ThemeListener) this);
      TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ThemeRectColorView);
      Intrinsics.checkNotNullExpressionValue(styledAttributes, "obtainStyledAttributes(...)");
      this.colorIndex = styledAttributes.getInteger(0, 2);
      // This background still has zero radii; later calls replace it once the radii and fill color
      // are read.
      this.setBackground(this.createBackground());
      // Attributes 6 and 3 give top and bottom radii for both sides, the right corners copy them,
      // and attributes 5, 2, 7 and 4 may override single corners. For example, only attribute 6
      // set to 8 px gives both top corners 8 px.
      this.topLeftRadius = styledAttributes.getDimensionPixelOffset(6, context.getResources().getDimensionPixelOffset(2131099752));
      this.bottomLeftRadius = styledAttributes.getDimensionPixelOffset(3, context.getResources().getDimensionPixelOffset(2131099752));
      this.topRightRadius = this.topLeftRadius;
      this.bottomRightRadius = this.bottomLeftRadius;
      this.topLeftRadius = styledAttributes.getDimensionPixelOffset(5, this.topLeftRadius);
      this.bottomLeftRadius = styledAttributes.getDimensionPixelOffset(2, this.bottomLeftRadius);
      this.topRightRadius = styledAttributes.getDimensionPixelOffset(7, this.topRightRadius);
      this.bottomRightRadius = styledAttributes.getDimensionPixelOffset(4, this.bottomRightRadius);
      this.fillColor = styledAttributes.getColor(1, -1024);
      this.setBackground(this.createBackground());
      styledAttributes.recycle();
      this.setBackground(this.createBackground());
   }

   private final ShapeDrawable createBackground() {
      // RoundRectShape reads the radii as x/y pairs clockwise from the top-left: top-left,
      // top-right, bottom-right, bottom-left.
      float[] outerR = new float[]{(float)this.topLeftRadius, (float)this.topLeftRadius, (float)this.topRightRadius, (float)this.topRightRadius, (float)this.bottomRightRadius, (float)this.bottomRightRadius, (float)this.bottomLeftRadius, (float)this.bottomLeftRadius};

      // Null inset and inner radii give a solid shape with no hole.
      ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(outerR, null, null));
      Paint paint;
      int color;
      // fillColor -1024 means unset, so the theme color for colorIndex is used.
      if (this.fillColor != -1024) {
         paint = shapeDrawable.getPaint();
         color = this.fillColor;
      } else {
         paint = shapeDrawable.getPaint();
         Context context = ThemeManager.context;
         color = ThemeManager.getColorByType(this.colorIndex, 0);
      }

      paint.setColor(color);
      return shapeDrawable;
   }

   @Override
   public final void applyTheme() {
      this.setBackground(createBackground());
   }
}
