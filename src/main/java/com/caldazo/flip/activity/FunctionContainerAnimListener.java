/*
 * Animator listener that moves a HomeActivity's function container through a show or hide
 * animation, with `visible` choosing which. The container is made visible when the animation
 * starts and set to its final state when it ends, after which the activity's animating flag is
 * cleared.
 */
package com.caldazo.flip.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionContainerAnimListener extends AnimatorListenerAdapter {
    final HomeActivity activity;
    final boolean visible;

    FunctionContainerAnimListener(HomeActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // A hide animation also shows the function entry again, after the container goes
        // invisible.
        if (this.visible) {
            View functionContainer = HomeActivity.getFunctionContainer(this.activity);
            if (functionContainer != null) {
                functionContainer.setVisibility(View.VISIBLE);
            } else {
                // A missing container throws here, so the flag is not cleared below.
                Intrinsics.throwUninitializedPropertyAccessException("functionContainer");
                throw null;
            }
        } else {
            View functionContainer2 = HomeActivity.getFunctionContainer(this.activity);
            if (functionContainer2 != null) {
                functionContainer2.setVisibility(View.INVISIBLE);
                HomeActivity.showFunctionEntry(this.activity);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("functionContainer");
                throw null;
            }
        }
        HomeActivity.clearAnimatingFlag(this.activity);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        View functionContainer = HomeActivity.getFunctionContainer(this.activity);
        if (functionContainer != null) {
            functionContainer.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("functionContainer");
            throw null;
        }
    }
}
