/*
 * Wraps a platform CollectionInfo. obtain builds one from row count, column count and selection
 * mode, and always passes false for the hierarchical flag.
 */
package compat.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

// Holds a platform CollectionInfo
public final class CollectionInfoCompat {
    final Object platformInfo;

    CollectionInfoCompat(AccessibilityNodeInfo.CollectionInfo info) {
        this.platformInfo = info;
    }

    public static CollectionInfoCompat obtain(int rowCount, int columnCount, int selectionMode) {
        return new CollectionInfoCompat(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }
}
