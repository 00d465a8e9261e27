/*
 * Covers an activity's decor view with a full-screen snapshot of it, then erases a growing circle
 * from that snapshot so the live UI beneath shows through as a circular reveal. The constructor
 * captures the bitmap, attaches this view to the decor view and computes maxRadius. start runs a
 * ValueAnimator from 0 to maxRadius with the IndicatorUpdateListener and
 * IndicatorAnimationListener built around this view, and updateRadius turns an animated value into
 * the circle's radius. duration stays 0 until useDefaultDuration sets it, and removeSelf detaches
 * the view and frees the bitmap.
 */
package app.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

@SuppressLint("ViewConstructor")
class RevealCircle(context: Context, private val centerX: Float, private val centerY: Float, private val startRadius: Int) :
    View(context) {
    private val rootView: ViewGroup = findActivity(context).window.decorView as ViewGroup
    private val paint: Paint = Paint()
    private var maxRadius: Int
    private var radius: Int
    private val endListener: IndicatorAnimationListener
    private val updateListener: IndicatorUpdateListener
    private var snapshot: Bitmap? = null
    private var duration: Long = 0
    /**
     * Keeps start from launching a second animator; only resetRunning clears it.
     */
    private var running = false
    fun updateRadius(animation: ValueAnimator) {
        // The animated value is added to the starting size: startRadius 50 and value 120.7 give
        // radius 170.
        radius = startRadius + (animation.animatedValue as Float).toInt()
        postInvalidate()
    }

    fun removeSelf() {
        rootView.removeView(this)
        // After this the snapshot is gone, so any later draw shows only the cleared circle on an
        // empty layer.
        snapshot?.recycle()
        snapshot = null
        paint.reset()
    }

    fun resetRunning() {
        running = false
    }

    /**
     * Start reveal animation.
     */
    fun start() {
        if (running) {
            return
        }
        // The animator is not kept, so once started it cannot be cancelled from here.
        running = true
        val animation =
            ValueAnimator.ofFloat(0.0f, maxRadius.toFloat()).setDuration(duration)
        animation.addUpdateListener(updateListener)
        animation.addListener(endListener)
        animation.start()
    }

    private fun findActivity(context: Context): Activity {
        var contextRun = context
        // Unwraps ContextWrapper layers until an Activity appears; a context with no Activity in
        // its chain throws.
        while (contextRun is ContextWrapper) {
            if (contextRun is Activity) {
                return contextRun
            }
            contextRun = contextRun.baseContext
        }
        throw RuntimeException("Activity not found!")
    }

    fun useDefaultDuration() {
        duration = 800L
    }

    override fun onDraw(canvas: Canvas) {
        // The offscreen layer confines the CLEAR paint to the snapshot, so the circle cuts through
        // the bitmap instead of the window behind it.
        val count = canvas.saveLayer(
            0.0f, 0.0f, this.width.toFloat(), this.height.toFloat(),
            null
        )
        if (snapshot != null) {
            canvas.drawBitmap(snapshot!!, 0.0f, 0.0f, null)
        }
        // With the CLEAR transfer mode, the circle erases its area to transparent, exposing the
        // views drawn beneath this one.
        canvas.drawCircle(
            centerX, centerY, radius.toFloat(), paint
        )
        canvas.restoreToCount(count)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    init {
        endListener = IndicatorAnimationListener(this)
        updateListener = IndicatorUpdateListener(this)
        radius = startRadius
        paint.isAntiAlias = true
        paint.xfermode =
            PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        if (snapshot != null) {
            snapshot!!.recycle()
        }
        // The decor view must already be laid out, since createBitmap rejects a zero width or
        // height.
        snapshot = Bitmap.createBitmap(
            rootView.width,
            rootView.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(snapshot!!)
        rootView.measure(
            MeasureSpec.makeMeasureSpec(
                rootView.layoutParams.width,
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(
                rootView.layoutParams.height,
                MeasureSpec.EXACTLY
            )
        )
        rootView.draw(canvas)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Added last among the decor view's children, so it draws above the existing content.
        rootView.addView(this)
        // Splits the root at (centerX + startRadius, centerY + startRadius) into four rectangles
        // and takes the longest diagonal. On a 1080x1920 root with centre (100, 200) and
        // startRadius 50, the diagonals are about 291, 963, 1677 and 1911.
        val rect1 = RectF(
            DEFAULT_OFFSET.toFloat(),
            DEFAULT_OFFSET.toFloat(),
            centerX + startRadius,
            centerY + startRadius
        )
        val rect2 = RectF(
            rect1.right, DEFAULT_OFFSET.toFloat(),
            rootView.right.toFloat(), rect1.bottom
        )
        val rect3 = RectF(
            DEFAULT_OFFSET.toFloat(), rect1.bottom,
            rect1.right, rootView.bottom.toFloat()
        )
        val rect4 = RectF(
            rect3.right, rect1.bottom,
            rootView.right.toFloat(), rect3.bottom
        )
        val r1 = sqrt(
            (rect1.width().toDouble().pow(2.0).toFloat() + rect1.height().toDouble()
                .pow(2.0).toFloat())
        )
            .toFloat()
        val r2 = sqrt(
            (rect2.width().toDouble().pow(2.0).toFloat() + rect2.height().toDouble()
                .pow(2.0).toFloat())
        )
            .toFloat()
        val r3 = sqrt(
            (rect3.width().toDouble().pow(2.0).toFloat() + rect3.height().toDouble()
                .pow(2.0).toFloat())
        )
            .toFloat()
        val r4 = sqrt(
            (rect4.width().toDouble().pow(2.0).toFloat() + rect4.height().toDouble()
                .pow(2.0).toFloat())
        )
            .toFloat()
        // The largest diagonal, 1911 in that example, becomes the animator's end value, so the
        // final radius is startRadius plus this.
        maxRadius = max(
            max(r1, r2), max(r3, r4)
        ).toInt()
    }
}
