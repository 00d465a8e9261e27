/*
 * End callbacks for the swipe sheet's animators. One finishes the screen after the slide-out, one
 * marks entry as done after the slide-in, and one clears the layout's animating flag after the
 * spring-back.
 */
package app.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Closes the screen, with no window animation, once the sheet has slid out. */
internal class HideAnimatorListener(private val activity: SwipeActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // onAnimationEnd also runs after a cancel, so a cancelled slide-out still closes the
        // screen.
        activity.finish()
        // Called after finish so that it replaces the closing transition with none.
        activity.overridePendingTransition(0, 0)
    }
}

/** Lets the sheet be closed once it has slid in, and keeps it from sliding in again. */
internal class ShowAnimatorListener(private val activity: SwipeActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        SwipeActivity.resetDismissing(activity)
        SwipeActivity.setEnterAnimated(activity, true)
    }
}

/** Takes touches again once the sheet has sprung back. */
internal class SwipeAnimatorListener(private val swipeLayout: SwipeLayout) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        SwipeLayout.clearAnimating(swipeLayout)
    }
}
