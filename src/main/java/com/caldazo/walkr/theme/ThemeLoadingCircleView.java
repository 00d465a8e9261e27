/*
 * Draws a spinning loading indicator of concentric round-capped arcs, each 270 degrees long and
 * turning at its own speed. The constructor spreads the start angles evenly, derives per-arc
 * speeds from minValue and maxValue, and picks the stroke color from XML or the theme. onMeasure
 * places the center and radius. onDraw draws each arc inset by ringStep per ring, advances its
 * angle and schedules the next frame, so each draw triggers the next.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.caldazo.flip.R;
import theme.ThemeManager;
import app.listener.DimensionPixels;

public final class ThemeLoadingCircleView extends View {
    private int colorIndex;
    private Paint paint;
    private float sweepAngle;
    private float strokeWidth;
    private float ringStep;
    private float centerX;
    private float centerY;
    private float radius;
    private int arcCount;
    private float maxValue;
    private float minValue;

    public ThemeLoadingCircleView(Context context, AttributeSet attributeSet){
        super(context, attributeSet, 0);
        this.colorIndex = 2;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.sweepAngle = 270.0F;
        // Stroke width and ring spacing are converted from dp using the system display metrics.
        this.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F, Resources.getSystem().getDisplayMetrics());
        this.ringStep = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0F, Resources.getSystem().getDisplayMetrics());
        this.arcCount = 2;
        this.maxValue = 5.0F;
        this.minValue = 3.0F;
        this.startAngles = new float[2];
        this.speeds = new float[2];
        this.arcBounds = new RectF();
       TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ThemeLoadingCircleView, 0, 0);
       this.colorIndex = styledAttributes.getInteger(0, 2);
       this.paint.setColor(ThemeManager.getColorByType(this.colorIndex, 0));
       // An explicit color (-1024 meaning unset) wins over the theme color.
       int color = styledAttributes.getColor(1, -1024);
       styledAttributes.recycle();
       // With minValue 3, maxValue 5 and two arcs, range is 2, speedRatio 1 and startRatio 180.
       // Arc 0 therefore starts at 0 degrees turning 3 a frame, and arc 1 at 180 turning 4.
       float range = Math.abs(this.maxValue - this.minValue) * 1.0F;
       int arcCount = this.arcCount;
       float arcRange = (float)arcCount;
       float speedRatio = (float)range / arcRange;
       float startRatio = (float)360 / arcRange;

       // spread the arcs evenly around the circle, each spinning at its own speed
       for(int i = 0; i < arcCount; ++i) {
          float index = (float)i;
          this.startAngles[i] = startRatio * index + 0.0F;
          this.speeds[i] = speedRatio * index + this.minValue;
       }

       Context context2 = ThemeManager.context;
       this.paint.setColor(color != -1024 ? color : ThemeManager.getColorByType(this.colorIndex, 0));
       this.paint.setStyle(Paint.Style.STROKE);
       this.paint.setStrokeCap(Paint.Cap.ROUND);
       this.paint.setStrokeWidth(this.strokeWidth);
    }
    private float[] startAngles;
    private float[] speeds;
    private RectF arcBounds;

   @Override
   protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int width = DimensionPixels.toPixels(TypedValue.COMPLEX_UNIT_DIP, 60);
      int mode = MeasureSpec.getMode(widthMeasureSpec);
      int widthSize = MeasureSpec.getSize(widthMeasureSpec);
      // The 60 dp default shrinks to the offered size under AT_MOST, and under UNSPECIFIED unless
      // that size is 0; EXACTLY replaces it outright.
      if (mode != MeasureSpec.AT_MOST) {
         if (mode != MeasureSpec.UNSPECIFIED) {
            if (mode == MeasureSpec.EXACTLY) {
               width = widthSize;
            }
         } else if (widthSize > 0 && width > widthSize) {
            width = widthSize;
         }
      } else if (width > widthSize) {
         width = widthSize;
      }

      int height = DimensionPixels.toPixels(TypedValue.COMPLEX_UNIT_DIP, 60);
      mode = MeasureSpec.getMode(heightMeasureSpec);
      int heightSize = MeasureSpec.getSize(heightMeasureSpec);
      if (mode != MeasureSpec.AT_MOST) {
         if (mode != MeasureSpec.UNSPECIFIED) {
            if (mode == MeasureSpec.EXACTLY) {
               height = heightSize;
            }
         } else if (heightSize > 0 && height > heightSize) {
            height = heightSize;
         }
      } else if (height > heightSize) {
         height = heightSize;
      }

      // Center of the padded content area; for example, width 120 with left padding 10 and right
      // padding 0 gives centerX 65.
      this.centerX = (this.getPaddingLeft() + width - this.getPaddingRight()) / 2.0F;
      this.centerY = (this.getPaddingTop() + height - this.getPaddingBottom()) / 2.0F;
      int leftPadding = this.getPaddingLeft() + this.getPaddingRight();
      int topPadding = this.getPaddingTop() + this.getPaddingBottom();
      // The larger of the total horizontal and total vertical padding is subtracted, and the
      // radius is based on width only.
      if (leftPadding < topPadding) {
         leftPadding = topPadding;
      }

      // Half the stroke lies outside the path, so subtracting the full stroke width keeps the
      // outer arc inside the area. For example, width 120 with no padding and stroke 10 gives
      // radius 55.
      this.radius = ((float)width - (float)leftPadding - this.strokeWidth) / 2.0F;
      this.setMeasuredDimension(width, height);
   }

   @Override
   protected final void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      int arcCount = this.arcCount;

      for(int i = 0; i < arcCount; ++i) {
         RectF bounds = this.arcBounds;
         float cx = this.centerX;
         float r = this.radius;
         // Each further arc shrinks by ringStep on every side; with radius 55 and a ringStep of 20
         // px, the second arc has radius 35.
         float stepOffset = (float)i * this.ringStep;
         bounds.left = cx - r + stepOffset;
         bounds.top = this.centerY - r + stepOffset;
         bounds.right = cx + r - stepOffset;
         bounds.bottom = this.centerY + r - stepOffset;
         canvas.drawArc(this.arcBounds, this.startAngles[i], this.sweepAngle, false, this.paint);
         // Subtracting moves the start counter-clockwise. Java's % keeps the sign, so the angle
         // stays within -360 to 360 instead of growing without limit.
         this.startAngles[i] = (this.startAngles[i] - this.speeds[i]) % 360;
      }

      // With frames at least 15 ms apart, arc 0 turns at most about 200 degrees a second.
      this.postInvalidateDelayed(15L);
   }
}
