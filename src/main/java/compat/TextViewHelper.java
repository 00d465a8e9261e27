/*
 * Applies TextView settings across platform versions: baseline-to-edge spacing done through
 * padding on older releases, text appearance through whichever overload each release offers, and
 * action-mode callback wrapping only on API 26 and 27.
 */
package compat;

import android.graphics.Paint;
import android.os.Build;
import android.view.ActionMode;
import android.widget.TextView;

import checks.ArgumentChecks;

public final class TextViewHelper {
    /**
     * Below API 28, sets top padding to height plus the negative font top. With ascent -30 and
     * height 40 the padding is 10. Nothing changes when height does not exceed the font top.
     */
    public static void setFirstBaselineToTop(TextView textView, int height) {
        ArgumentChecks.requireValid(height);
        if (Build.VERSION.SDK_INT >= 28) {
            textView.setFirstBaselineToTopHeight(height);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int fontTop = textView.getIncludeFontPadding() ? fontMetricsInt.top : fontMetricsInt.ascent;
        if (height > Math.abs(fontTop)) {
            textView.setPadding(textView.getPaddingLeft(), height + fontTop, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    /**
     * Sets bottom padding to height minus the font bottom, on every API level; with descent 8 and
     * height 20 the padding is 12.
     */
    public static void setLastBaselineToBottom(TextView textView, int height) {
        ArgumentChecks.requireValid(height);
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int fontBottom = textView.getIncludeFontPadding() ? fontMetricsInt.bottom : fontMetricsInt.descent;
        if (height > Math.abs(fontBottom)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), height - fontBottom);
        }
    }

    public static void setTextAppearanceCompat(TextView textView, int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(resId);
        } else {
            textView.setTextAppearance(textView.getContext(), resId);
        }
    }

    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        // Returns the callback unchanged outside API 26 and 27, for null, or when it is already an
        // ActionModeCallbackWrapper, so it is never wrapped twice.
        return (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT > 27 || (callback instanceof ActionModeCallbackWrapper) || callback == null) ? callback : new ActionModeCallbackWrapper(callback, textView);
    }
}
