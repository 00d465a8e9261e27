/*
 * Abstract listener whose repeat and start callbacks are final no-ops apart from a null check, so
 * subclasses supply only end and cancel.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;

public abstract class NoOpAnimatorListener implements Animator.AnimatorListener {
    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
