package app.util;

import android.animation.Animator;

/**
 * Start and repeat are fixed no-ops, so subclasses only supply the end and cancel callbacks.
 */
public abstract class NoOpAnimatorListener implements Animator.AnimatorListener {
    @Override
    public final void onAnimationRepeat(Animator animation) {
        j2.h_2.f(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        j2.h_2.f(animation, "animation");
    }
}
