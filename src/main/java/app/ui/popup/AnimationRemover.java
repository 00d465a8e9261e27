package app.ui.popup;

import android.animation.Animator;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import app.util.NoOpAnimatorListener;

// Removes the popup from its root view once its animation ends or is cancelled
public final class AnimationRemover extends NoOpAnimatorListener {
    final PopupView owner;

    AnimationRemover(PopupView owner) {
        this.owner = owner;
    }

    /**
     * Cancel and end do the same removal, so the popup leaves the root view whichever way the
     * animation stops.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        PopupView owner = this.owner;
        ViewGroup rootView = (ViewGroup) owner.getRootView();
        // The root view must already be set when the animation stops. The throw ends this branch
        // even if the reporting call were to return.
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        rootView.removeView(owner);
        // fails if no dismiss callback is set
        owner.getDismissCallback().invoke();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        PopupView owner = this.owner;
        ViewGroup rootView = (ViewGroup) owner.getRootView();
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        rootView.removeView(owner);
        // fails if no dismiss callback is set
        owner.getDismissCallback().invoke();
    }
}
