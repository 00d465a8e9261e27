/*
 * Saves the floating clock's position while it is dragged, writing each axis to preferences only
 * when it differs from the last value seen.
 */
package app.clock;

import app.util.FlipPreferences;
import app.widget.GestureCallback;

final class FloatingPositionSaver implements GestureCallback {
    private int posX;
    private int posY;

    public FloatingPositionSaver() {
    }

    @Override
    public final void onPress() {
    }

    @Override
    public final void onMove(int newX, int newY) {
        // posX starts at 0, so a first move to x 0 is not written.
        if (this.posX != newX) {
            this.posX = newX;
            FlipPreferences.putInt("floating_pos_x", newX);
        }

        if (this.posY != newY) {
            this.posY = newY;
            FlipPreferences.putInt("floating_pos_y", newY);
        }
    }

    @Override
    public final void onRelease() {
    }
}
