/*
 * Linear layout whose background color is picked from XML colors and the theme. This happens once
 * at construction and again each time ThemeManager calls applyTheme.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.caldazo.flip.R;
import theme.ThemeManager;
import theme.ThemeListener;

public final class ThemeLinearLayout extends LinearLayout implements ThemeListener {
   private int colorIndex;
   private int backgroundColor;
   /**
    * Color used instead of the others while ThemeManager reports night mode; -1024 means none.
    */
   private int darkColor;

   public ThemeLinearLayout(Context context, AttributeSet attributeSet){
      super(context, attributeSet, 0);
      TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ThemeLinearLayout);
      this.colorIndex = styledAttributes.getInteger(0, 0);
      this.backgroundColor = styledAttributes.getColor(1, -1024);
      this.darkColor = styledAttributes.getColor(2, -1024);
      styledAttributes.recycle();
      ThemeManager.addListener((ThemeListener)this);
      int resolvedColor = this.backgroundColor;
      int darkColor = this.darkColor;
      int colorIndex = this.colorIndex;
      // The order is: night mode with a dark color, then an explicit background color, then the
      // theme color for colorIndex. In night mode without a dark color, a set background color
      // still wins.
      if (ThemeManager.isNightMode() && darkColor != -1024) {
         resolvedColor = darkColor;
      } else if (resolvedColor == -1024) {
         resolvedColor = ThemeManager.getColorByType(colorIndex, 0);
      }
       this.setBackgroundColor(resolvedColor);
   }

   @Override
   public final void applyTheme() {
      // Same resolution as in the constructor; a change to one must be mirrored in the other.
      int resolvedColor = this.backgroundColor;
      int darkColor = this.darkColor;
      int colorIndex = this.colorIndex;
      if (ThemeManager.isNightMode() && darkColor != -1024) {
         resolvedColor = darkColor;
      } else if (resolvedColor == -1024) {
         resolvedColor = ThemeManager.getColorByType(colorIndex, 0);
      }
      this.setBackgroundColor(resolvedColor);
   }
}
