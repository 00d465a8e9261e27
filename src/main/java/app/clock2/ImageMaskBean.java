/*
 * An immutable value for one clock-theme image overlay: a drawable resource id, an Anchor, and a
 * width and height. Themes pass either a pixel size or -1 or -2 for the width and height. equals
 * and hashCode cover all four fields, so two masks built from the same arguments compare equal.
 */
package app.clock2;

public final class ImageMaskBean {
   private final int resId;
   private final Anchor direction;
   private final int width;
   private final int height;

   public ImageMaskBean(int resId, Anchor direction, int width, int height) {
      this.resId = resId;
      this.direction = direction;
      this.width = width;
      this.height = height;
   }

   public final int getResId() {
      return this.resId;
   }

   public final Anchor getDirection() {
      return this.direction;
   }

   public final int getWidth() {
      return width;
   }

   public final int getHeight() {
      return height;
   }

   @Override
   public String toString() {
      return "ImageMaskBean(resId=" + resId + ", direction=" + app.clock2.ImageMaskBean.this.direction + ", width=" + width + ", height=" + height + ")";
   }

   @Override
   public int hashCode() {
      // Combines the fields with the multiplier 31, and int overflow wraps silently. direction
      // must be non-null here, because its hashCode is called.
      return (((this.resId * 31 + this.direction.hashCode()) * 31 + this.width) * 31) + height;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageMaskBean)) {
         return false;
      } else {
         ImageMaskBean that = (ImageMaskBean)other;
         if (this.resId != that.resId) {
            return false;
         } else if (direction != that.direction) {
            return false;
         } else if (width != that.width) {
            return false;
         } else {
            return  height == that.height;
         }
      }
   }
}
