/*
 * Shows the current time as six flip digits, picking one of two inflated layouts from a boolean
 * styled attribute. The constructor collects the six FlipGroupView children in the order of the
 * formatted time's characters, along with three square views, a label and two icons. It then draws
 * the time once and queues a sizing pass on the main thread. updateTime follows the
 * key_show_24hour preference rather than the attribute, and re-posts itself every second.
 * scheduleUpdate sizes margins and icons from ClockLayout values and can be called again to
 * re-apply them.
 */
package com.caldazo.flip.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.layout2.ClockLayout
import app.util.FlipPreferences
import com.caldazo.flip.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FlipClockView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    /**
     * Both patterns yield exactly six digits, one for each entry in viewIds; for example, 14:05:09
     * gives "140509" in 24-hour form and "020509" in 12-hour form.
     */
    private val hour12Format = SimpleDateFormat("hhmmss", Locale.getDefault())
    private val hour24Format = SimpleDateFormat("HHmmss", Locale.getDefault())
    private val handler = Handler(Looper.getMainLooper())
    private val viewIds = ArrayList<FlipGroupView>()
    private val sizedViewIds = ArrayList<View>()
    /**
     * This is read once from the styled attribute; it picks the layout, the landscape flag and the
     * sizing source, but not the digit format.
     */
    private var is24Hour = false
    private var themeLabel: View
    private var topIcon: View
    private var secondIcon: View

    init {
        val style = context.obtainStyledAttributes(attrs, R.styleable.FlipClockView, 0, 0)
        is24Hour = style.getBoolean(0, false)
        style.recycle()

        if (is24Hour) {
            View.inflate(context, 2131427403, this)
        } else {
            View.inflate(context, 2131427402, this)
        }

        // one flipper per character of the formatted time, in order
        viewIds.add(findViewById<FlipGroupView>(2131231111))
        viewIds.add(findViewById<FlipGroupView>(2131231115))
        viewIds.add(findViewById<FlipGroupView>(2131231217))
        viewIds.add(findViewById<FlipGroupView>(2131231221))
        viewIds.add(findViewById<FlipGroupView>(2131231353))
        viewIds.add(findViewById<FlipGroupView>(2131231354))
        sizedViewIds.add(findViewById<View>(2131231110))
        sizedViewIds.add(findViewById<View>(2131231216))
        sizedViewIds.add(findViewById<View>(2131231352))
        themeLabel = findViewById(2131231351)
        topIcon = findViewById(2131231170)
        secondIcon = findViewById(2131231171)
        viewIds.forEach {
            it.setLandscape(is24Hour)
        }

        updateTime()
        scheduleUpdate()
    }

    private fun onTick() {
        updateTime()
    }

    private fun updateTime() {
        val format = if (FlipPreferences.getBoolean("key_show_24hour", true)) {
            hour24Format.format(Date())
        } else {
            hour12Format.format(Date())
        }
        // Character index i goes to viewIds[i], so the list must hold six entries matching the six
        // pattern letters.
        viewIds.forEachIndexed { index, view -> view.flipToText(format[index].toString()) }

        // Each call posts its next run one second later through the view's own queue, so every
        // call to updateTime starts its own repeating chain.
        postDelayed({ onTick() }, 1000)
    }

    /**
     * Only recolours the flippers; text and sizes are left as they are.
     */
    fun resetDigits() {
        viewIds.forEach { it.updateColors() }
    }

    fun scheduleUpdate() {
        // Clears any pending sizing pass on this handler before posting a new one; the per-second
        // ticks use the view's queue and are not affected.
        handler.removeCallbacksAndMessages(null)
        handler.post {
            val digitSize: Int
            val labelSize: Int
            if (is24Hour) {
                digitSize = ClockLayout.getMarginSmall().toInt()
                labelSize = ClockLayout.getMarginLarge().toInt()
            } else {
                digitSize = ClockLayout.getMaskPadding().toInt()
                labelSize = ClockLayout.getLabelSize(context).toInt()
            }
            // The label and second icon are hidden only when the 12-hour layout is used and
            // ClockLayout.isShowSecond() is false.
            val visibility = if (ClockLayout.isShowSecond() || is24Hour) View.VISIBLE else View.GONE
            themeLabel.visibility = visibility
            secondIcon.visibility = visibility

            viewIds.forEach {
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                // Negative margins equal to digitSize pull each flipper outward on all four sides;
                // for example, digitSize 12 gives margins of -12.
                params.setMargins(-digitSize, -digitSize, -digitSize, -digitSize)
                it.layoutParams = params
                it.updateLayoutSizes()
            }
            // These three views are made square at digitSize, and the two icons below are made
            // square at labelSize.
            sizedViewIds.forEach {
                val params = it.layoutParams
                params.height = digitSize
                params.width = digitSize
                it.layoutParams = params
            }

            val topParams = topIcon.layoutParams
            topParams.height = labelSize
            topParams.width = labelSize
            topIcon.layoutParams = topParams
            val secondParams = secondIcon.layoutParams
            secondParams.height = labelSize
            secondParams.width = labelSize
            secondIcon.layoutParams = secondParams
        }
    }
}
