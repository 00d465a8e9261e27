/*
 * Performs one frame of auto-scrolling for its owner and reposts itself on the host's animation
 * timeline while the owner's isRunning stays true. The first run after a start resets the
 * scroller's clock; each later run scrolls by the scroller's delta since the previous frame. When
 * the scroller has finished easing out or the list cannot move further, it clears isRunning, which
 * ends the loop.
 */
package compat;


import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

final class AutoScrollRunnable implements Runnable {
    final AutoScrollListener owner;

    AutoScrollRunnable(AutoScrollListener autoScrollListener) {
        this.owner = autoScrollListener;
    }

    @Override
    public final void run() {
        AutoScrollListener autoScrollListener = this.owner;
        if (!autoScrollListener.isRunning) {
            return;
        }
        if (autoScrollListener.isScrolling) {
            autoScrollListener.isScrolling = false;
            autoScrollListener.scroller.start();
        }
        SmoothScroller smoothScroller = autoScrollListener.scroller;
        if (!smoothScroller.isFinished() && autoScrollListener.canScrollInDirection()) {
            View view = autoScrollListener.host;
            // This runs only on the first frame that actually scrolls in a gesture, since the flag
            // is cleared right away.
            if (autoScrollListener.needsCancel) {
                autoScrollListener.needsCancel = false;
                long now = SystemClock.uptimeMillis();
                // ACTION_CANCEL (3) so the host drops its own touch handling
                MotionEvent obtain = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                view.onTouchEvent(obtain);
                obtain.recycle();
            }
            smoothScroller.computeScrollDelta();
            autoScrollListener.scrollBy(smoothScroller.getScrollDelta());
            view.postOnAnimation(this);
            return;
        }
        autoScrollListener.isRunning = false;
    }
}
