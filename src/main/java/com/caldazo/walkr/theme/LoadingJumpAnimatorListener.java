package com.caldazo.walkr.theme;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Adds one per repeat. No upper bound is applied here.
 */
public final class LoadingJumpAnimatorListener extends AnimatorListenerAdapter {

    final ThemeLoadingJumpView view;

    LoadingJumpAnimatorListener(ThemeLoadingJumpView v) { this.view = v; }

    // move on to the next dot each time the animation repeats
    @Override
    public void onAnimationRepeat(Animator animation) { super.onAnimationRepeat(animation); ThemeLoadingJumpView view = this.view; view.setDotIndex(view.getDotIndex() + 1); }
}
