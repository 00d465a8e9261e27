/*
 * Contract for objects that take a tint color list and a PorterDuff tint mode.
 */
package compat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface Tintable {
    void setTintList(ColorStateList colorStateList);

    void setTintMode(PorterDuff.Mode mode);
}
