/*
 * Shows a string as two adjacent text views, the first character in one and the rest in the other,
 * so the leading character can carry its own color. Both views use the same pixel text size. The
 * first view takes an explicit color or theme index 2, and the second always takes theme index 5.
 * setIndexText re-splits the text at any time.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.caldazo.flip.R;

public final class ThemeIndexTextView extends LinearLayout {
   private ThemeTextView firstView;
   private ThemeTextView secondView;
   private String text;
   private int textSize;
   private int textColor;

   public ThemeIndexTextView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet, 0);
      // Starts empty so the text is non-null before the views are filled.
      this.text = "";
      Context context2 = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
      this.firstView = new ThemeTextView(context2);
      Context context3 = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
      // Both views must exist before setIndexText runs below, since it writes into them.
      this.secondView = new ThemeTextView(context3);
      // The two parts sit side by side.
      this.setOrientation(LinearLayout.HORIZONTAL);
      TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ThemeIndexTextView);
      Intrinsics.checkNotNullExpressionValue(styledAttributes, "obtainStyledAttributes(...)");
      String indexText = styledAttributes.getString(2);
      // setIndexText already fills both views here when the text is not empty.
      this.setIndexText(indexText != null ? indexText : "");
      // Read in pixels and applied with COMPLEX_UNIT_PX, so the size is not scaled again.
      this.textSize = styledAttributes.getDimensionPixelSize(1, context.getResources().getDimensionPixelSize(2131100341));
      this.textColor = styledAttributes.getColor(0, -1024);
      styledAttributes.recycle();
      this.firstView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
      this.secondView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
      // -1024 means no color attribute was given.
      if (this.textColor != -1024) {
         this.firstView.setTextColor2(this.textColor);
      } else {
         this.firstView.setColorIndex(2);
      }
      this.secondView.setColorIndex(5);
      // For example, "12" puts "1" in the first view and "2" in the second; a one-character text
      // leaves the second view empty.
      if (this.text.length() > 0) {
         String text = this.text;
         int beginIndex = 0;
         String substring = text.substring(beginIndex, 1);
         Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
         this.firstView.setText(substring);
         String text2 = this.text;
         int splitIndex = 1;
         String substring2 = text2.substring(splitIndex);
         Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
         this.secondView.setText(substring2);
      }
      // Added in this order so the first character appears before the rest.
      this.addView(this.firstView);
      this.addView(this.secondView);
   }

   public final void setIndexText(String text) {
      this.text = text;
      // Split as in the constructor; an empty text clears both views.
      if (this.text.length() > 0) {
         TextView view = this.firstView;
         String value = this.text;
         int beginIndex = 0;
         // The length check above guarantees at least one character, so substring(0, 1) cannot go
         // out of range.
         String substring = value.substring(beginIndex, 1);
         Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
         view.setText(substring);
         view = this.secondView;
         value = this.text;
         int splitIndex = 1;
         String substring2 = value.substring(splitIndex);
         Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
         view.setText(substring2);
      } else {
         this.firstView.setText("");
         this.secondView.setText("");
      }
   }
}
