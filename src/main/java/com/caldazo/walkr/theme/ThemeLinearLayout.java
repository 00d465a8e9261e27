package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import styles.ViewStyleable;
import theming.ThemeHelper;
import theming.ThemeListener;

/**
 * LinearLayout whose background color follows the theme.
 */
public final class ThemeLinearLayout extends LinearLayout implements ThemeListener {
   private int colorIndex;
   private int backgroundColor;
   private int darkColor;

   public ThemeLinearLayout(Context context, AttributeSet attributeSet){
      super(context, attributeSet, 0);
      TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, ViewStyleable.ThemeLinearLayout);
      this.colorIndex = styledAttributes.getInteger(0, 0);
      this.backgroundColor = styledAttributes.getColor(1, -1024);
      this.darkColor = styledAttributes.getColor(2, -1024);
      styledAttributes.recycle();
      ThemeHelper.addListener((ThemeListener)this);
      int resolvedColor = this.backgroundColor;
      int darkColor = this.darkColor;
      int colorIndex = this.colorIndex;
      // The dark color wins in night mode, then the explicit background color, then the theme
      // color for colorIndex. An explicit background also applies at night when no dark color is
      // set.
      if (ThemeHelper.isNightMode() && darkColor != -1024) {
         resolvedColor = darkColor;
      } else if (resolvedColor == -1024) {
         resolvedColor = ThemeHelper.getColorByType(colorIndex, 0);
      }
       this.setBackgroundColor(resolvedColor);
   }

   @Override
   public final void onThemeChanged() {
      int resolvedColor = this.backgroundColor;
      int darkColor = this.darkColor;
      int colorIndex = this.colorIndex;
      // Same rules as the constructor, so keep both in step.
      if (ThemeHelper.isNightMode() && darkColor != -1024) {
         resolvedColor = darkColor;
      } else if (resolvedColor == -1024) {
         resolvedColor = ThemeHelper.getColorByType(colorIndex, 0);
      }
      this.setBackgroundColor(resolvedColor);
   }
}
