/*
 * Shows a drawable resource tinted with a theme color or a custom color, and retints it whenever
 * the theme changes. Each setter stores its value and calls updateIcon. updateIcon clears the
 * image when no resource is set and shows it untinted when the color index is -1. Otherwise it
 * draws the decoded bitmap through a multiplying color filter into a new bitmap. Tinted results
 * are cached per color together with their resource id, so a later call with the same color and
 * resource reuses the drawable.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.Intrinsics;
import com.caldazo.flip.R;
import theme.ThemeManager;
import theme.ThemeListener;

public class ThemeIcon extends AppCompatImageView implements ThemeListener {
   private int resourceId;

   private int colorIndex;
   private Paint tintPaint;
   private int customColor = -1024;
   /**
    * Keyed by the final ARGB color, with each entry remembering which resource it was made from. A
    * cached color with a different resource is rebuilt and overwrites the entry.
    */
   private final SparseArray drawableCache = new SparseArray();

   public ThemeIcon(Context context, AttributeSet attributeSet) {
      super(context, attributeSet, 0);
      ThemeManager.addListener((ThemeListener)this);
      TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ThemeIcon);

      // Resource id is set last: the two earlier setters run updateIcon while resourceId is still
      // 0 and only clear the image, so the bitmap is decoded once.
      this.setColorIndex(styledAttributes.getInteger(0, 5));
      this.setCustomColor(styledAttributes.getColor(1, -1024));
      this.setResourceId(styledAttributes.getResourceId(2, 0));
      styledAttributes.recycle();
   }

   private final void updateIcon() {
      if (this.resourceId == 0) {
         this.setImageDrawable(null);
      } else if (this.colorIndex == -1) {
         this.setImageResource(this.resourceId);
      } else {
         int color = ThemeManager.getColorByType(this.colorIndex, 0);
         // A custom color replaces the theme color both for tinting and as the cache key.
         if (this.customColor !=  -1024)
            color = this.customColor;

         ColorDrawableHolder drawableHolder = (ColorDrawableHolder) this.drawableCache.get(color);
         Bitmap bitmap = null;
         if (drawableHolder != null && drawableHolder.getResourceId() == this.resourceId) {
            this.setImageDrawable(drawableHolder.getDrawable());
         } else {
            int resourceId = this.resourceId;
            Resources resources = this.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");

            Bitmap sourceBitmap;
            try {
               sourceBitmap = BitmapFactory.decodeResource(resources, resourceId);
            } catch (Throwable th) {
               // A failed decode leaves sourceBitmap null, so no bitmap is built and the current
               // image stays as it is.
               sourceBitmap = null;
            }

            if (sourceBitmap != null && sourceBitmap.getWidth() > 0 && sourceBitmap.getHeight() > 0) {
               try {
                  bitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                  Canvas canvas = new Canvas(bitmap);

                  int color1 = color;
                  // Multiplies each RGB channel by the color's channel over 255 and adds nothing.
                  // White pixels therefore take the tint color and black stays black; for example,
                  // a color of 0xFF00FF00 keeps only green.
                  LightingColorFilter colorFilter = new LightingColorFilter(color1, 0);
                  if (this.tintPaint == null) {
                     Paint paint = new Paint();
                     paint.setAntiAlias(true);
                     paint.setFilterBitmap(true);
                     paint.setDither(true);

                     this.tintPaint = paint;
                  }

                  Paint filterPaint = this.tintPaint;

                  filterPaint.setColorFilter(colorFilter);
                  Paint tintPaint = this.tintPaint;
                  // The paint alpha comes from the tint color, so a color with alpha 128 draws the
                  // icon at half opacity.
                  tintPaint.setAlpha(Color.alpha(color1));
                  canvas.drawBitmap(sourceBitmap, 0f, 0f, tintPaint);
               } catch (Throwable th) {
               }
            }

            if (bitmap != null) {
               BitmapDrawable bitmapDrawable = new BitmapDrawable(this.getResources(), bitmap);
               this.setImageDrawable(bitmapDrawable);
               this.drawableCache.put(color, new ColorDrawableHolder(this.resourceId, bitmapDrawable));
            }
         }
      }
   }

   public final int getResourceId() {
      return this.resourceId;
   }

   public final void setColorIndex(int colorIndex) {
      this.colorIndex = colorIndex;
      this.updateIcon();
   }

   public final int getCustomColor() {
      return this.customColor;
   }

   public final void setCustomColor(int custColor) {
      this.customColor = custColor;
      this.updateIcon();
   }

   public final void setResourceId(int resourceId) {
      this.resourceId = resourceId;
      this.updateIcon();
   }

   @Override
   public final void applyTheme() {
      this.updateIcon();
   }
}
