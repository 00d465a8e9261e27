/*
 * Wraps a platform CollectionItemInfo. obtain forwards the row and column indices and spans plus
 * the selected flag, and always passes false for the platform's heading argument.
 */
package compat.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

// Holds a platform CollectionItemInfo
public final class CollectionItemInfoCompat {
    final Object platformInfo;

    CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo info) {
        this.platformInfo = info;
    }

    public static CollectionItemInfoCompat obtain(
            int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return new CollectionItemInfoCompat(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(
                        rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }
}
