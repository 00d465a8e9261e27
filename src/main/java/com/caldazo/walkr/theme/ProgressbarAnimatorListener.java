/*
 * Restarts a ThemeProgressbar's animation whenever its animator ends or is cancelled.
 */
package com.caldazo.walkr.theme;

import android.animation.Animator;

import app.util.NoOpAnimatorListener;

public final class ProgressbarAnimatorListener extends NoOpAnimatorListener {

    final ThemeProgressbar progressbar;

    ProgressbarAnimatorListener(ThemeProgressbar p) { super(); this.progressbar = p; }

    /**
     * On end, the bar is also invalidated so it redraws.
     */
    @Override
    public void onAnimationEnd(Animator animation) { ThemeProgressbar p = this.progressbar; p.restartAnimation(); p.invalidate(); }

    /**
     * A cancel restarts the animation without invalidating the bar.
     */
    @Override
    public void onAnimationCancel(Animator animation) { this.progressbar.restartAnimation(); }
}
