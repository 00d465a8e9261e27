/*
 * Hosts a native-ad layout chosen from a theme attribute and fills its child views from an Lj
 * object. The constructor inflates the layout into this frame. onFinishInflate then looks up the
 * child views into lateinit fields, which bindNativeAd reads, so binding must come after inflation
 * finishes or a field access throws. Binding picks one of several bottom-line displays: star icons
 * when a rating exists, otherwise the store text, otherwise the price, otherwise nothing.
 */
package com.caldazo.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ads.ui.ThemeSettings
import com.caldazo.flip.R
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeRectRelativeLayout
import com.caldazo.walkr.theme.ThemeTextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.Lj

class TemplateView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private lateinit var nativeAdView: NativeAdView
    private lateinit var primaryView: ThemeTextView
    private lateinit var secondaryView: ThemeTextView
    private lateinit var tertiaryView: ThemeTextView
    private lateinit var starContainer: View
    private lateinit var iconView: ImageView
    /**
     * Nullable, unlike the other views, and handed to setMediaView exactly as found, so a layout
     * without R.id.mediaView binds with null.
     */
    private var mediaView: MediaView? = null
    private lateinit var actionButton: ThemeRectRelativeLayout
    private lateinit var actionText: TextView

    init {
        val themeAttrsTypeArray = context.theme.obtainStyledAttributes(attrs, ThemeSettings.themeAttrs, 0, 0)
        val templateId = themeAttrsTypeArray.run {
            try {
                // Index 0 of ThemeSettings.themeAttrs is read as a layout resource id; if the
                // attribute is unset, R.layout.adview_small is used instead.
                getResourceId(0, R.layout.adview_small)
            } finally {
                // Runs in finally so the TypedArray is recycled even when reading the attribute
                // throws.
                recycle()
            }
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated layout as a child of the frame, which is
        // where onFinishInflate later finds the views by id.
        inflater.inflate(templateId, this)
    }
    /**
     * 将提供的本机广告与模板的每个视图相关联(绑定对应子视图)
     */
    fun bindNativeAd(lj: Lj) {
        val rating = lj.g()
        val store = lj.h()
        val price = lj.b()
        val headline = lj.e()
        val secondaryText = lj.c()
        val advertiser = lj.d()
        val icon = lj.f()
        // 将子视图注册到广告视图
        nativeAdView.c(actionButton)
        nativeAdView.d(primaryView)
        nativeAdView.setMediaView(mediaView)
        val iv1 = findViewById<ThemeIcon>(R.id.iv_star_1)
        val iv2 = findViewById<ThemeIcon>(R.id.iv_star_2)
        val iv3 = findViewById<ThemeIcon>(R.id.iv_star_3)
        val iv4 = findViewById<ThemeIcon>(R.id.iv_star_4)
        // A non-null rating takes precedence over store and price: the tertiary text is hidden and
        // the star row is shown instead.
        if (rating != null) {
            tertiaryView.visibility = View.GONE
            starContainer.visibility = View.VISIBLE
            val intRating = rating.toInt()
            // Example: rating 3.6 gives intRating 3 and fraction 0.6, so iv4 is hidden and iv3
            // switches to the half-star drawable. Rating 3.05 has fraction 0.05, so iv3 is hidden
            // as well.
            val isHalfStar = rating - intRating > 0.1
            // 按评分整数部分隐藏多余的星，小数部分超过0.1时显示半星
            when (intRating) {
                1 -> {
                    iv4.visibility = View.INVISIBLE
                    iv3.visibility = View.INVISIBLE
                    iv2.visibility = View.INVISIBLE
                    if (isHalfStar) iv1.setResourceId(R.drawable.ic_star_half_white_24dp) else iv1.visibility = View.INVISIBLE
                }
                2 -> {
                    iv4.visibility = View.INVISIBLE
                    iv3.visibility = View.INVISIBLE
                    if (isHalfStar) iv2.setResourceId(R.drawable.ic_star_half_white_24dp) else iv2.visibility = View.INVISIBLE
                }
                3 -> {
                    iv4.visibility = View.INVISIBLE
                    if (isHalfStar) iv3.setResourceId(R.drawable.ic_star_half_white_24dp) else iv3.visibility = View.INVISIBLE
                }
                4 -> {
                    if (isHalfStar) iv4.setResourceId(R.drawable.ic_star_half_white_24dp) else iv4.visibility = View.INVISIBLE
                }
            }
        } else {
            // Store is checked before price, so when both are non-empty only the store is shown;
            // each branch hands tertiaryView to a different nativeAdView method.
            if (!store.isNullOrEmpty()) {
                nativeAdView.g(tertiaryView)
                tertiaryView.visibility = View.VISIBLE
                starContainer.visibility = View.GONE
                tertiaryView.text = store
            } else if (!price.isNullOrEmpty()) {
                nativeAdView.a(tertiaryView)
                tertiaryView.visibility = View.VISIBLE
                starContainer.visibility = View.GONE
                tertiaryView.text = price
            } else {
                // With no rating, store or price, the whole bottom line is hidden.
                tertiaryView.visibility = View.GONE
                starContainer.visibility = View.GONE
            }
        }
        // These three texts are assigned on every call, whichever bottom-line case was chosen
        // above.
        primaryView.text = headline
        secondaryView.text = secondaryText
        actionText.text = advertiser
        nativeAdView.b(secondaryView)
        // 如果广告有图标，则显示在 iconView 中，否则隐藏
        if (icon != null) {
            // Set back to VISIBLE explicitly because an earlier bind with no icon may have left it
            // GONE.
            iconView.visibility = View.VISIBLE
            iconView.setImageDrawable(icon.a())
        } else {
            iconView.visibility = View.GONE
        }
        // 将广告对象绑定到广告视图
        nativeAdView.f(lj)
    }
    /**
     * Fills the lateinit fields that bindNativeAd reads, using the views inflated in init; every
     * id except mediaView is expected to exist in that layout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        nativeAdView = findViewById(R.id.native_ad_view)
        iconView = findViewById(R.id.appIcon)
        primaryView = findViewById(R.id.primaryText)
        secondaryView = findViewById(R.id.secondaryText)
        tertiaryView = findViewById(R.id.info_bottom)
        actionButton = findViewById(R.id.call_to_action)
        actionText = findViewById(R.id.btn_text)
        mediaView = findViewById(R.id.mediaView)
        starContainer = findViewById(R.id.ll_stars)
    }
}
