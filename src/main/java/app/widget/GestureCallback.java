/*
 * Callback for a press, the moves that follow it with x and y, and the release.
 */
package app.widget;

public interface GestureCallback {
    void onPress();

    void onMove(int x, int y);

    void onRelease();
}
