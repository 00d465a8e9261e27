/*
 * Hosts one content view in a floating system overlay window that the user can drag, then animates
 * it to an edge or spot chosen by the FloatingDirection ordinal. Touches are consumed in
 * dispatchTouchEvent rather than passed to children: moves feed window offsets to PositionHandler,
 * a release after a drag snaps through animateTo, and a plain tap is replayed as performClick by
 * hit-testing the content tree. windowParams is the layout applied to the window, while dragParams
 * keeps the last settled position that updatePosition clamps into bounds. setContent and setAnchor
 * come before addToWindow, which attaches the window and places it.
 */
package app.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.util.StatusBarHelper
import app.util.ViewInflater
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import kotlin.math.max
import kotlin.math.min

class DraggableOverlay(context: Context) : FrameLayout(context) {
    private val windowManager: WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val statusBarHeight: Int = StatusBarHelper.getStatusBarHeight(context)
    private val metrics = DisplayMetrics()
    /**
     * Screen size in pixels, from getRealSize when the reflective call succeeds and from metrics
     * otherwise; on rotation it is swapped rather than measured again.
     */
    private var screenWidth: Int
    private var screenHeight: Int
    private val mainHandler = Handler(Looper.getMainLooper())
    val windowParams: WindowManager.LayoutParams
    /**
     * Last settled window position, seeded by setAnchor and rewritten on every snap frame;
     * updatePosition clamps from here.
     */
    private val dragParams: WindowManager.LayoutParams
    private val moveHandler: PositionHandler
    private val longPressHandler: Handler
    /**
     * Touch point inside the view at ACTION_DOWN, so raw coordinate minus this offset is the
     * window's top-left corner on screen.
     */
    private var touchOffsetX = 0f
    private var touchOffsetY = 0f
    private var downRawX = 0f
    private var downRawY = 0f
    private var rawX = 0f
    private var rawY = 0f
    /**
     * Point the window is centred on when the direction ordinal is 0; x and y are swapped on
     * rotation.
     */
    private var anchorX = 0
    private var anchorY = 0
    private var dragging = false
    /**
     * Down time of the current gesture; up and move events whose down time differs are ignored.
     */
    private var downTime: Long = 0
    /**
     * Set by triggerLongPress so the release that follows does not also count as a tap.
     */
    private var longPressed = false
    /**
     * Allowed range for the window's top-left corner, left..right for x and top..bottom for y,
     * rebuilt on each updatePosition.
     */
    val bounds = Rect()
    private var listener: GestureCallback? = null
    private var snapAnimator: ValueAnimator? = null
    private var content: View? = null
    private var draggable = true
    private var direction = FloatingDirection.DIRECTION_DEFAULT
    private var orientation = 0
    /**
     * The view reports the window's parameters, so anything reading its layout params sees the
     * same object the window manager is given.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams = windowParams

    override fun onDetachedFromWindow() {
        // Stops a running snap from writing positions and calling updateLayout once the view has
        // left the window.
        if (snapAnimator != null) {
            snapAnimator!!.removeAllUpdateListeners()
        }
        super.onDetachedFromWindow()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Returning true without calling super means child views never receive touches directly;
        // taps reach them only through clickAt.
        if (visibility != VISIBLE) {
            return true
        }
        if (!draggable) {
            return true
        }
        rawX = event.rawX
        rawY = event.rawY
        val action = event.action
        val longPressHandler = longPressHandler
        val moveHandler = moveHandler
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // A new press stops any snap in progress, so the window follows the finger from
                // wherever the animation left it.
                if (snapAnimator != null && snapAnimator!!.isStarted) {
                    snapAnimator!!.cancel()
                    snapAnimator = null
                }
                downRawX = rawX
                downRawY = rawY
                touchOffsetX = event.x
                touchOffsetY = event.y
                dragging = false
                // Starts the move handler at the window's current top-left, e.g. raw (600, 900)
                // with in-view offset (40, 30) gives (560, 870).
                moveHandler.setOffset(
                    (rawX - touchOffsetX).toInt(),
                    (rawY - touchOffsetY).toInt()
                )
                moveHandler.removeMessages(1)
                if (draggable && direction != FloatingDirection.DIRECTION_CENTER) {
                    moveHandler.sendRefresh()
                }
                // Message 0 is the pending long press, posted 1000 ms ahead; it is dropped on
                // release and on moves once a drag has started.
                longPressHandler.removeMessages(0)
                longPressHandler.sendEmptyMessageDelayed(
                    0,
                    1000L
                )
                downTime = event.downTime
                listener?.onPress()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Read before the reset so this release can skip the tap when a long press already
                // fired.
                val relongPressed = longPressed
                longPressed = false
                longPressHandler.removeMessages(0)
                if (downTime != event.downTime) {
                    return true
                }
                moveHandler.removeMessages(1)
                if (dragging) {
                    // Clamps the dropped position into bounds: with bounds.left 0 and bounds.right
                    // 880, a raw-minus-offset x of 950 becomes 880 and -30 becomes 0; y is clamped
                    // the same way.
                    var x1 = bounds.left
                    val xx1 = (rawX - touchOffsetX).toInt()
                    if (x1 < xx1) {
                        x1 = xx1
                    }
                    if (x1 > bounds.right) {
                        x1 = bounds.right
                    }
                    var y1 = bounds.top
                    val yy1 = (rawY - touchOffsetY).toInt()
                    if (y1 < yy1) {
                        y1 = yy1
                    }
                    if (y1 > bounds.bottom) {
                        y1 = bounds.bottom
                    }
                    val x2: Int
                    val y2: Int
                    // Snap target is chosen by the direction's declaration order
                    when (direction.ordinal) {
                        // Ordinal 1 snaps to the nearer side: with screenWidth 1080 and width 200
                        // the midpoint is 440, so x1 500 goes to bounds.right and 300 to
                        // bounds.left.
                        1 -> {
                            x2 =
                                if (x1 > (screenWidth - width) / 2) bounds.right else bounds.left
                            y2 = y1
                        }

                        // Ordinals 2 and 3 pin to the left or right edge and ordinal 4 to the top
                        // edge, each keeping the other coordinate; any other ordinal animates to
                        // the dropped point itself.
                        2 -> {
                            x2 = bounds.left
                            y2 = y1
                        }

                        3 -> {
                            x2 = bounds.right
                            y2 = y1
                        }

                        4 -> {
                            x2 = x1
                            y2 = bounds.top
                        }

                        else -> {
                            x2 = x1
                            y2 = y1
                        }
                    }
                    animateTo(x1, y1, x2, y2)
                } else if (!relongPressed) {
                    clickAt(content, event.rawX, event.rawY)
                }
                // The release callback fires for drags, taps and long presses alike, but not for
                // events from a different gesture.
                listener?.onRelease()
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    longPressed = false
                    longPressHandler.removeMessages(0)
                }
                if (downTime != event.downTime) {
                    return true
                }
                // Touch slop of 8 dp: until the finger has moved at least that far on either axis
                // from the down point, the gesture can still end as a tap.
                val touchEps: Int = ViewInflater.dpToPx(8f, context)
                if (!dragging && Math.abs(rawX - downRawX) < touchEps && Math.abs(rawY - downRawY) < touchEps) {
                    return true
                }
                // Once past the slop every move marks the gesture as a drag and hands the new
                // window top-left to the move handler.
                if (draggable) {
                    dragging = true
                    moveHandler.setOffset(
                        (rawX - touchOffsetX).toInt(),
                        (rawY - touchOffsetY).toInt()
                    )
                }
            }
        }
        return true
    }

    /**
     * Positions the window according to the current direction, kept inside the screen bounds.
     */
    fun updatePosition() {
        // Width and height are 0 before the first layout; content stays hidden until onSizeChanged
        // calls here again with real dimensions.
        if (width == 0 || height == 0) {
            content?.visibility = INVISIBLE
            return
        }
        if (snapAnimator != null && snapAnimator!!.isStarted) {
            // Placing the window mid-snap would fight the animator, so it posts an OwnerRunnable
            // 50 ms later instead, dropping any earlier post on this handler first.
            mainHandler.removeCallbacksAndMessages(null)
            mainHandler.postDelayed(OwnerRunnable(this), 50)
            return
        }
        val w = width
        val h = height
        val currOrient = orientation
        // Portrait bounds use the metrics size and start below the status bar; for example width
        // 1080, height 2280, status bar 80 and a 200x100 window give x in 0..880 and y in
        // 80..2180. Other orientations use screenWidth and screenHeight from the top edge.
        if (currOrient == Configuration.ORIENTATION_PORTRAIT) {
            bounds[0, statusBarHeight, metrics.widthPixels - w] =
                metrics.heightPixels - h
        } else {
            bounds[0, 0, screenWidth - w] = screenHeight - h
        }
        // Placement is chosen by the direction's declaration order
        when (direction.ordinal) {
            // Ordinal 0 centres the window on the anchor without clamping: anchor (540, 960) with
            // a 200x100 window gives (440, 910).
            0 -> {
                windowParams.x = anchorX - w / 2
                windowParams.y = anchorY - h / 2
            }

            // Ordinals 1 to 3 put x on an edge, using dragParams.x for the side test in ordinal 1,
            // and keep dragParams.y clamped to bounds.
            1, 2, 3 -> {
                windowParams.x = when (direction.ordinal) {
                    1 -> if (dragParams.x > (screenWidth - w) / 2) bounds.right else bounds.left
                    2 -> bounds.left
                    3 -> bounds.right
                    else -> bounds.left
                }
                var y = bounds.top
                if (y < dragParams.y) {
                    y = dragParams.y
                }
                if (y > bounds.bottom) {
                    y = bounds.bottom
                }
                windowParams.y = y
            }

            // Ordinals 4 and 5 keep dragParams.x clamped; ordinal 4 pins y to the top bound, while
            // ordinal 5 clamps dragParams.y. Any other ordinal leaves windowParams unchanged.
            4, 5 -> {
                var x = bounds.left
                if (x < dragParams.x) {
                    x = dragParams.x
                }
                if (x > bounds.right) {
                    x = bounds.right
                }
                windowParams.x = x
                var y = bounds.top
                if (direction.ordinal == 5) {
                    if (y < dragParams.y) {
                        y = dragParams.y
                    }
                    if (y > bounds.bottom) {
                        y = bounds.bottom
                    }
                }
                windowParams.y = y
            }
        }
        content?.visibility = VISIBLE
        updateLayout()
    }

    fun triggerLongPress() {
        // Marks the press as long so the release skips its tap, then long-clicks every direct
        // child.
        longPressed = true
        for (i in 0 until childCount) {
            getChildAt(i).performLongClick()
        }
    }

    fun updateLayout() {
        // updateViewLayout throws when the view is not attached; such failures are swallowed, so
        // this is a no-op before addToWindow or after removal.
        try {
            windowManager.updateViewLayout(this, windowParams)
        } catch (ignore: Throwable) {
        }
    }

    private fun animateTo(fromX: Int, fromY: Int, x: Int, y: Int) {
        // The snap target is clamped into bounds, so callers may pass unclamped points.
        val createX = min(max(x, bounds.left), bounds.right)
        val createY = min(max(y, bounds.top), bounds.bottom)
        // Progress runs 0..100 and is divided back to a fraction: from x 100 to 880, a value of 50
        // gives 100 + 780 * 0.5 = 490.
        snapAnimator = ValueAnimator.ofFloat(0f, 100f)
        snapAnimator!!.addUpdateListener { animation ->
            val fraction = animation.getAnimatedValue() as Float / 100f
            val animatedX = (fromX + (createX - fromX) * fraction).toInt()
            val animatedY = (fromY + (createY - fromY) * fraction).toInt()
            windowParams.x = animatedX
            windowParams.y = animatedY
            // dragParams follows every frame so a later updatePosition starts from the snapped
            // point rather than the pre-drag one.
            dragParams.x = animatedX
            dragParams.y = animatedY
            updateLayout()
            // Content hidden by a zero-size pass is shown again on the next frame.
            if (content?.visibility == VISIBLE) return@addUpdateListener
            content?.post { content?.visibility = VISIBLE }
        }
        snapAnimator!!.setDuration(800L)
        snapAnimator!!.start()

        // Clears the gesture state so the next press starts fresh; the animation itself keeps
        // running.
        touchOffsetX = 0f
        touchOffsetY = 0f
        downRawX = 0f
        downRawY = 0f
        dragging = false

        // onMove is reported with the final target right away, before the 800 ms animation
        // finishes.
        listener?.onMove(createX, createY)
    }

    /**
     * Hit-tests depth first: a visible root that contains the point and whose performClick returns
     * true ends the search; otherwise each direct child under the point is clicked, and a
     * ViewGroup child that does not handle it has each of its children searched the same way.
     */
    private fun clickAt(root: View?, x: Float, y: Float) {
        if (root == null) {
            return
        }
        if (isPointInView(root, x.toInt(), y.toInt())) {
            if (root.visibility == VISIBLE) {
                if (root.performClick()) {
                    return
                }
            }
        }
        if (root !is ViewGroup) {
            return
        }
        val viewGroup = root
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val child = viewGroup.getChildAt(i)
            if (isPointInView(child, x.toInt(), y.toInt())) {
                if (!child.performClick() && child is ViewGroup) {
                    val group = child
                    for (j in 0 until group.childCount) {
                        clickAt(group.getChildAt(j), x, y)
                    }
                }
            }
        }
    }

    private fun isPointInView(view: View, x: Int, y: Int): Boolean {
        val xy = IntArray(2)
        view.getLocationOnScreen(xy)
        val left = xy[0]
        val top = xy[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        // Uses on-screen location plus measured size, with both edges inclusive, so a point on the
        // right or bottom edge still hits.
        return y in top..bottom && x in left..right
    }

    fun removeFromWindow() {
        try {
            windowManager.removeView(this)
        } catch (ignore: Throwable) {
        }
    }

    fun setContent(view: View) {
        // Replaces any earlier children, leaving this view as the single content that clickAt and
        // visibility changes act on.
        super.removeAllViews()
        super.addView(view)
        content = view
    }

    fun clearDirection() {
        // Repositions only when the direction actually changes.
        val dir = FloatingDirection.DIRECTION_NONE
        if (direction != dir) {
            direction = dir
            updatePosition()
        }
    }

    fun setListener(mainListener: GestureCallback?) {
        listener = mainListener
    }

    fun setAnchor(x: Int, y: Int) {
        // Records the orientation the anchor was given in, so onConfigurationChanged can tell when
        // to swap it.
        val currOrient = context.resources.configuration.orientation
        orientation = currOrient
        anchorX = x
        anchorY = y
        dragParams.x = x
        dragParams.y = y
    }

    fun addToWindow() {
        try {
            // Places the window only after addView; if adding fails, the exception is swallowed
            // and no placement happens.
            windowManager.addView(this, windowParams)
            updatePosition()
        } catch (ignore: Throwable) {
        }
    }

    override fun onSizeChanged(w: Int, h: Int, ow: Int, oh: Int) {
        super.onSizeChanged(w, h, ow, oh)
        updatePosition()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val currOrient = newConfig.orientation
        // On rotation, anchor and screen dimensions swap axes: a 1080x2340 screen becomes
        // 2340x1080 and anchor (300, 900) becomes (900, 300).
        if (currOrient != orientation) {
            orientation = currOrient
            val currX = anchorX
            anchorX = anchorY
            anchorY = currX
            val tempWidth = screenWidth
            screenWidth = screenHeight
            screenHeight = tempWidth
        }
        updatePosition()
    }

    init {
        val currOrient = context.resources.configuration.orientation
        orientation = currOrient
        // Starts from the metrics size, then tries getRealSize by reflection; if that lookup or
        // call throws, the metrics values stay.
        windowManager.defaultDisplay.getMetrics(metrics)
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
        try {
            val sizeDevice = Point()
            val method: Method =
                Display::class.java.getMethod("getRealSize", Point::class.java)
            method.invoke(windowManager.defaultDisplay, sizeDevice)
            screenWidth = sizeDevice.x
            screenHeight = sizeDevice.y
        } catch (ignore: Exception) {
        }

        windowParams = WindowManager.LayoutParams()
        windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dragParams = WindowManager.LayoutParams()
        // TYPE_APPLICATION_OVERLAY is required from Android O; earlier releases use
        // TYPE_SYSTEM_ERROR.
        windowParams.type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
        // Not focusable and not touch-modal, so key input and touches outside the window go to the
        // windows behind; the layout flags let the window sit anywhere on screen, including
        // outside the usual limits.
        windowParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        windowParams.format = PixelFormat.TRANSLUCENT
        // Top-left gravity makes x and y plain pixel offsets from the screen's top-left corner,
        // which bounds and all placement math assume.
        windowParams.gravity = Gravity.TOP or Gravity.LEFT

        // Both handlers hold this overlay only through a WeakReference.
        moveHandler = PositionHandler(WeakReference<DraggableOverlay>(this))
        longPressHandler = RefreshHandler(WeakReference<DraggableOverlay>(this))

        direction = FloatingDirection.DIRECTION_DEFAULT
        draggable = true
    }
}
