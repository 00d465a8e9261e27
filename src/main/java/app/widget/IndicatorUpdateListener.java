/*
 * Forwards each animation frame to the owning RevealCircle by passing the ValueAnimator to
 * updateRadius.
 */
package app.widget;

import android.animation.ValueAnimator;

public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RevealCircle owner;

    public IndicatorUpdateListener(RevealCircle owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.owner.updateRadius(valueAnimator);
    }
}
