/*
 * Presents a subclass's layout as a sheet that slides in over a fading background and slides out
 * to close. onCreate puts a base root layout inside a SwipeLayout, which stays invisible until the
 * first enter frame, and inflates the subclass content into it; onResume then posts the enter
 * animation. Tapping the background, pressing back, or dragging far enough down in SwipeLayout all
 * end in animateOut. Both animations check and set the shared isDismissing flag, so a second one
 * is ignored until resetDismissing clears it. The companion's internal accessors give SwipeLayout
 * and the animator listeners access to private state.
 */
package app.base

import android.animation.ValueAnimator
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import app.listener.DimensionPixels
import app.ui.WindowUtils
import app.util.StatusBarHelper
import app.util.ViewInflater
import com.caldazo.flip.R
import com.caldazo.flip.activity.ClockFontActivity
import theme.ThemeManager

/**
 * Subclasses supply contentLayoutId and may override onLayoutReady, isClockFont and
 * statusBarMargin; onCreate, setupWindow, onResume and onBackPressed are final here.
 */
abstract class SwipeActivity : BaseActivity() {

    /**
     * The inflated base layout, set in onCreate and used by onResume to post the enter animation,
     * so it must not be read before onCreate.
     */
    lateinit var root: View

    private lateinit var container: View
        private set

    private lateinit var backgroundView: View
    private lateinit var content: View
    private var footerView: View? = null

    private val headerLayoutId: Int = -1
    private val footerLayoutId: Int = -1

    private lateinit var swipeLayout: SwipeLayout

    abstract val contentLayoutId: Int

    /**
     * Set by both animateIn and animateOut before they start, so background taps and back presses
     * during either animation do nothing until resetDismissing clears it.
     */
    private var isDismissing: Boolean = false
    /**
     * Once setEnterAnimated sets this to true, later onResume calls skip the enter animation.
     */
    private var enterAnimated: Boolean = false

    open val isClockFont: Boolean
        get() = this is ClockFontActivity

    /**
     * Top margin for the container in portrait, 180dp converted to pixels, leaving that gap above
     * the container.
     */
    open val statusBarMargin: Int
        get() = DimensionPixels.toPixels(TypedValue.COMPLEX_UNIT_DIP, 180f)

    final override fun getThemeStyle(): Int = ThemeManager.getAccentColor()

    /**
     * Clock-font activities and landscape get the helper's fullscreen layout. Otherwise the window
     * draws its own system bar backgrounds behind a transparent status bar and lets the layout
     * extend under it. It tints the navigation bar with the accent color and picks bar icon styles
     * from night mode, each flag gated by the API level that introduced it.
     */
    final override fun setupWindow() {
        val orientation = resources.configuration.orientation
        if (isClockFont || orientation == Configuration.ORIENTATION_LANDSCAPE)
            StatusBarHelper.setFullscreenLayout(this)
        else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            window.decorView.apply {
                systemUiVisibility = systemUiVisibility or (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
            }

            window.statusBarColor = Color.TRANSPARENT

            WindowUtils.setNavigationBarColor(this, ThemeManager.getAccentColor())

            // Night mode clears the light-bar flags so the bar icons are drawn light; day mode
            // uses the helper for the status bar and sets the light navigation bar flag.
            if (ThemeManager.isNightMode()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    window.decorView.apply {
                        systemUiVisibility =
                            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
                    window.decorView.apply {
                        systemUiVisibility =
                            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                    }
            } else {
                StatusBarHelper.setStatusBarDarkMode(this)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
                    window.decorView.apply {
                        systemUiVisibility =
                            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    }
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts invisible so the sheet is not seen at its resting place; updateVerticalIn or
        // updateHorizontalIn makes it visible on the first frame with a measured size.
        swipeLayout = SwipeLayout(activity = this, context = this).apply {
            visibility = View.INVISIBLE
        }
        setContentView(swipeLayout)

        // Base layout
        val rootView = LayoutInflater.from(this).inflate(R.layout.layout_root_base, null)
            .also { root = it }
        swipeLayout.addView(rootView)
        container = rootView.findViewById(R.id.root_container)
        backgroundView = rootView.findViewById(R.id.root_background)

        // Only portrait gets the top margin; in landscape the container keeps its layout position.
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            val params = container.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = statusBarMargin
            container.layoutParams = params
        }

        val wrapper = rootView.findViewById<ViewGroup>(R.id.root_container_wrapper)
        // attachToRoot is true, so the content goes into the wrapper. footerView is looked up
        // inside it and may be null, which SwipeLayout checks for.
        content = ViewInflater.inflate(wrapper, contentLayoutId, true)
        footerView = content.findViewById(R.id.detail_footer)

        if (headerLayoutId != -1) {
            val view = LayoutInflater.from(this).inflate(headerLayoutId, null)
            rootView.findViewById<ViewGroup>(R.id.detail_header_container).visibility =
                View.VISIBLE
            rootView.findViewById<ViewGroup>(R.id.detail_header_wrapper).addView(view)
        }
        if (footerLayoutId != -1) {
            val view = LayoutInflater.from(this).inflate(footerLayoutId, null)
            rootView.findViewById<ViewGroup>(R.id.detail_footer_container).visibility =
                View.VISIBLE
            rootView.findViewById<ViewGroup>(R.id.detail_footer_wrapper).addView(view)
        }
        // Closes with no drag offset, so the sheet slides out from its resting position.
        backgroundView.setOnClickListener { animateOut(touchedDownY = 0) }
        onLayoutReady()
    }

    open fun onLayoutReady() {}

    /**
     * Animates t from 1 to 0 over 400ms, moving the container from the given offset to one full
     * height (portrait) or width (landscape) away while the background alpha follows t.
     * HideAnimatorListener is attached for the animation's lifecycle events.
     */
    private fun animateOut(touchedDownY: Int) {
        if (isDismissing) return
        isDismissing = true

        val valueAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 400
        }
        valueAnimator.addUpdateListener(
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
                    updateVerticalOut(touchedDownY, animation)
                }
            else ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
                updateHorizontalOut(touchedDownY, animation)
            }
        )
        valueAnimator.addListener(HideAnimatorListener(this))
        valueAnimator.start()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    final override fun onBackPressed() { animateOut(touchedDownY = 0) }

    /**
     * Posting runs animateIn after the queued layout pass; updateVerticalIn also skips frames
     * while the container still has zero size.
     */
    final override fun onResume() {
        super.onResume()
        if (!enterAnimated) root.post { animateIn() }
    }

    companion object {
        private fun SwipeActivity.updateVerticalOut(
            touchedDownY: Int,
            animation: ValueAnimator
        ) {
            val t = animation.animatedValue as Float
            // Linear from touchedDownY at t=1 to container.height at t=0; for height 1000 and
            // touchedDownY 200, t=0.5 gives 800 * 0.5 + 200 = 600.
            container.translationY = (container.height - touchedDownY) * (1 - t) + touchedDownY
            backgroundView.alpha = t
        }

        /**
         * Landscape counterpart: the offset passed in as touchedDownY is used as the starting x,
         * and back presses and background taps pass 0.
         */
        private fun SwipeActivity.updateHorizontalOut(
            touchedDownX: Int,
            animation: ValueAnimator
        ) {
            val t = animation.animatedValue as Float
            container.translationX = (container.width - touchedDownX) * (1 - t) + touchedDownX
            backgroundView.alpha = t
        }

        private fun SwipeActivity.updateVerticalIn(animation: ValueAnimator) {
            // Frames before layout are skipped so the sheet stays invisible instead of appearing
            // at translation 0. Once sized, t=0 places it one full height below rest and t=1
            // places it at 0.
            if (container.height == 0) return

            val t = animation.animatedValue as Float
            container.translationY = container.height * (1 - t)
            if (swipeLayout.visibility != View.VISIBLE) swipeLayout.visibility = View.VISIBLE
            backgroundView.alpha = t
        }

        private fun SwipeActivity.updateHorizontalIn(animation: ValueAnimator) {
            if (container.width == 0) return

            val t = animation.animatedValue as Float
            container.translationX = container.width * (1 - t)
            if (swipeLayout.visibility != View.VISIBLE) swipeLayout.visibility = View.VISIBLE
            backgroundView.alpha = t
        }

        // Accessors for SwipeLayout and the animator listeners.
        internal fun startCloseAnimation(activity: SwipeActivity, touchedDownY: Int) {
            activity.animateOut(touchedDownY)
        }

        /**
         * Mirrors animateOut with t from 0 to 1. Setting isDismissing here keeps taps and back
         * presses from starting animateOut mid-entry, and animateIn does nothing if a close has
         * already started.
         */
        private fun SwipeActivity.animateIn() {
            if (isDismissing) return
            isDismissing = true

            val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                interpolator = DecelerateInterpolator()
                duration = 400
            }
            valueAnimator.addUpdateListener(
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                    ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
                        updateVerticalIn(animation)
                    }
                else
                    ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
                        updateHorizontalIn(animation)
                    }
            )
            valueAnimator.addListener(ShowAnimatorListener(this))
            valueAnimator.start()
        }

        internal fun getContainer(activity: SwipeActivity): View = activity.container

        internal fun getContentView(activity: SwipeActivity): View = activity.content

        internal fun getFooterView(activity: SwipeActivity): View? = activity.footerView

        /**
         * Reopens the guard that both animateIn and animateOut check.
         */
        internal fun resetDismissing(activity: SwipeActivity) { activity.isDismissing = false }

        internal fun setEnterAnimated(activity: SwipeActivity, enterAnimated: Boolean) {
            activity.enterAnimated = enterAnimated
        }
    }
}
