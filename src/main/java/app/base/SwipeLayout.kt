/*
 * Turns a downward drag into movement of SwipeActivity's container, in portrait only.
 * onInterceptTouchEvent keeps a copy of the down event and takes over the gesture once the finger
 * moves down past the touch slop, as long as neither the content nor the footer can scroll up.
 * onTouchEvent then follows the finger. On release it either hands off to the activity's close
 * animation or springs the container back while the animating flag blocks touches.
 */
package app.base

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

internal class SwipeLayout(
    private val activity: SwipeActivity,
    context: Context
) : FrameLayout(context, null, 0) {

    private var downEvent: MotionEvent? = null
    private var animating: Boolean = false
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * 120dp in pixels from the system display metrics; a release lower than this below the down
     * point closes the activity.
     */
    private val dismissDistance: Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120f, Resources.getSystem().displayMetrics)

    /**
     * Eases the container from its release offset back to 0; for an offset of 100px, t=0.5 gives
     * 50px.
     */
    private fun slideOutTranslation(
        swipeLayout: SwipeLayout,
        currentTranslateY: Float,
        animation: ValueAnimator
    ) {
        val t = animation.animatedValue as Float
        val translateY = currentTranslateY * (1 - t)
        SwipeActivity.getContainer(swipeLayout.activity).translationY = translateY
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches are ignored while the spring-back runs, until clearAnimating resets the flag,
        // and when onInterceptTouchEvent kept no down point for this gesture.
        if (animating || downEvent == null) return false

        val action = event.action
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) return when (action) {
            MotionEvent.ACTION_MOVE -> {
                val maxHeight = SwipeActivity.getContainer(activity).height
                val moveY = event.rawY - downEvent!!.rawY
                // Clamped so dragging above the start point leaves the sheet at 0, and it never
                // moves past its own height.
                val translateY: Float = moveY.coerceIn(0f, maxHeight.toFloat())
                SwipeActivity.getContainer(activity).translationY = translateY
                true
            }
            else -> true
        }

        // Only UP and CANCEL reach here; the drag distance is passed on so the close animation
        // starts where the finger left the sheet.
        if (event.rawY - downEvent!!.rawY > dismissDistance) {
            SwipeActivity.startCloseAnimation(activity, (event.rawY - downEvent!!.rawY).toInt())
        } else if (!animating) {
            val currentTranslateY = SwipeActivity.getContainer(activity).translationY
            val hideAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animation ->
                    slideOutTranslation(this@SwipeLayout, currentTranslateY, animation)
                }
                addListener(SwipeAnimatorListener(this@SwipeLayout))
            }
            hideAnimator.start()
            animating = true
        }

        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // A new gesture drops the previous one's down point before any early return.
        if (ev.action == MotionEvent.ACTION_DOWN) downEvent = null
        // no swipe-to-close in landscape
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) return false

        val footerView = SwipeActivity.getFooterView(activity)
        // A view that can still scroll toward its top keeps the gesture, so the drag scrolls it
        // instead of moving the sheet.
        if (footerView != null && footerView.canScrollVertically(-1)) return false
        if (SwipeActivity.getContentView(activity).canScrollVertically(-1)) return false

        when (ev.action) {
            // obtain makes a copy, since the framework may reuse the event object passed in.
            MotionEvent.ACTION_DOWN -> downEvent = MotionEvent.obtain(ev)

            // Intercepts only downward movement beyond the slop; later events of the gesture then
            // go to onTouchEvent.
            MotionEvent.ACTION_MOVE -> if (downEvent != null && ev.rawY - downEvent!!.rawY > touchSlop) {
                return true
            }
        }

        return false
    }

    companion object {
        fun clearAnimating(swipeLayout: SwipeLayout) {
            swipeLayout.animating = false
        }
    }
}
