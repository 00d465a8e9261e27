/*
 * Two callbacks that take no arguments, so any row or height must be read elsewhere.
 */
package app.widget;

/**
 * Hears a number picker settle on a row, and learn its row height.
 */
public interface PickerListener {
    void onScrollSettled();

    void onItemHeightChanged();
}
