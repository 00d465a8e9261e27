/*
 * When the reveal animation ends, tells its RevealCircle to reset its running state and then
 * remove itself; start, cancel and repeat keep the adapter's empty defaults.
 */
package app.widget;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndicatorAnimationListener extends AnimatorListenerAdapter {
    final RevealCircle owner;

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");

        RevealCircle revealCircle = this.owner;
        // getClass acts as a null check on owner, throwing before either call is made.
        revealCircle.getClass();

        revealCircle.resetRunning();
        revealCircle.removeSelf();
    }

    IndicatorAnimationListener(RevealCircle revealCircle) {
        super();
        this.owner = revealCircle;
    }
}
