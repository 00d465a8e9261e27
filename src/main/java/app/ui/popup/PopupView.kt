/*
 * Base for full-screen popups. show attaches this view over the activity's decor view, inflates
 * the shared wrapper and then the subclass layout named by layoutId into popup_content. It then
 * calls bindViews, fades in and registers a back-press callback. dismiss fades out and disables
 * that callback. show must run before dismiss, because the animators and root view are assigned
 * only in show.
 */
package app.ui.popup

import com.caldazo.flip.R
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import app.listener.SettingsDispatchClickListener
import app.util.PendingObservers
import app.util.ViewInflater
import com.caldazo.walkr.theme.ThemeRectRelativeLayout
import theme.ThemeManager

/**
 * 带有弹窗功能的视图基类
 */
abstract class PopupView(
    context: Context
) : RelativeLayout(context, null) {
    private val dismissListeners = arrayListOf<PendingObservers>()
    var dismissCallback: () -> Unit = {}
        private set
    private lateinit var rootView: ViewGroup
    private lateinit var animatorShow: ObjectAnimator
    private lateinit var animatorHide: ObjectAnimator
    private val windowListener = BackPressCallback(this)

    abstract val layoutId: Int
    abstract fun bindViews()

    fun show(activity: FragmentActivity) {
        rootView = activity.getWindow().decorView as ViewGroup
        var navigationBarHeight = 0
        rootView.findViewById<View?>(android.R.id.content)?.let {
            // This is the gap between the content view's bottom and the decor's bottom; decor
            // height 2400 with content top 80 and height 2200 gives 120, which is added to the
            // card's bottom margin below.
            navigationBarHeight =
                rootView.height - it.height - it.top
        }
        setBackgroundColor(
            if (ThemeManager.isNightMode()) resources.getColor(R.color.popup_black)
            else resources.getColor(R.color.popup_white)
        )
        rootView.addView(
            this,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        setOnClickListener(SettingsDispatchClickListener(this, 1))

        ViewInflater.inflate(this, R.layout.view_popup_wrapper, true)
        // The wrapper is inflated first because popup_content is looked up in the freshly inflated
        // wrapper, and bindViews relies on both layouts being present.
        ViewInflater.inflate(findViewById<ViewGroup>(R.id.popup_content), layoutId, true)

        val popupCard = findViewById<ThemeRectRelativeLayout>(R.id.popup_card)
        val contentLayout = findViewById<ThemeRectRelativeLayout>(R.id.content_layout)
        val mainCorner = ViewInflater.dpToPx(40f, context)
        // The inner radius is the outer one minus the converted 10 units, so the content's corners
        // nest inside the card's.
        val contentCorner = mainCorner - ViewInflater.dpToPx(10f, context)
        popupCard.setRadius(mainCorner)
        contentLayout.setRadius(contentCorner)

        popupCard.layoutParams = (popupCard.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin += navigationBarHeight
        }
        bindViews()

        animatorShow = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
        animatorHide = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        animatorShow.duration = 300
        animatorHide.duration = 300
        animatorHide.addListener(AnimationRemover(this))
        animatorShow.start()

        activity.onBackPressedDispatcher.addCallback(windowListener)
    }

    fun dismiss() {
        animatorHide.start()
        windowListener.isEnabled = false
        // Each pending observer is flushed once and the list is emptied, so a second dismiss
        // flushes nothing.
        dismissListeners.forEach { it.flush() }
        dismissListeners.clear()
    }
}
