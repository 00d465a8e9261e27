/*
 * Supplies the InsetsBase values from the wrapped platform WindowInsets, which it reads through
 * the inherited platformInsets field. Each getter converts its platform Insets to EdgeInsets on
 * first use and keeps the result.
 */
package compat.insets;

import android.view.WindowInsets;

import app.insets.EdgeInsets;

// Reads gesture and tappable-element insets from the platform WindowInsets, caching each on first use
class Api30Insets extends InsetsBase {
    private EdgeInsets systemGestureInsets = null;
    private EdgeInsets mandatoryGestureInsets = null;
    private EdgeInsets tappableElementInsets = null;

    Api30Insets(InsetsHolder rootInsets, WindowInsets insets) {
        super(rootInsets, insets);
    }

    @Override
    InsetsHolder inset(int left, int top, int right, int bottom) {
        // Returns a new holder that wraps the platform's inset copy; this object's cached values
        // stay with this object.
        return InsetsHolder.wrap(platformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    EdgeInsets getMandatorySystemGestureInsets() {
        // Converted only while the field is still null; later calls return the stored EdgeInsets
        // without calling fromPlatform again.
        if (mandatoryGestureInsets == null) {
            mandatoryGestureInsets =
                    EdgeInsets.fromPlatform(
                            platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatoryGestureInsets;
    }

    @Override
    EdgeInsets getSystemGestureInsets() {
        // Same lazy pattern as the mandatory gesture insets.
        if (systemGestureInsets == null) {
            systemGestureInsets =
                    EdgeInsets.fromPlatform(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @Override
    EdgeInsets getTappableElementInsets() {
        // Same lazy pattern, this time for the tappable-element insets.
        if (tappableElementInsets == null) {
            tappableElementInsets =
                    EdgeInsets.fromPlatform(platformInsets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }

    @Override
    public void setStableInsets(EdgeInsets insets) {
        // stable insets are not stored by this implementation
    }
}
