/*
 * Computes pixel sizes for a flip-clock layout and keeps the clock, floating-window and display
 * settings in preferences, each mirrored by a LiveData that observers can watch. The size getters
 * read the text-size, seconds and mask preferences on every call, with the screen size cached
 * once, and combine them into digit widths and heights for portrait or landscape. The cell helpers
 * do the same for the floating window, driven by the floating size preference. Each setter writes
 * the preference first and then pushes the value into the matching LiveData. The LiveData objects
 * start from the stored preferences when the object is first used.
 */
package app.layout2

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import app.base.AppContext
import app.listener.DimensionPixels
import app.util.FlipPreferences
import app.clock.ClockRegistry
import app.clock2.ClockThemes
import theme.ThemeManager
import java.util.concurrent.TimeUnit

object ClockLayout {

    /**
     * Raw pixel size of the default display, read lazily by loadScreenSize; UNSET means it has not
     * been loaded yet.
     */
    private var screenWidth = UNSET
    private var screenHeight = UNSET

    const val UNSET = 0

    @JvmStatic

    fun getMaskPadding(): Float {
        // Extra spacing of 16dp that the mask adds around digits, or nothing when the mask
        // preference is off; the mask defaults to on.
        return if (FlipPreferences.getBoolean("key_show_mask", true)) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics) else 0f
    }

    @JvmStatic

    fun getClockHeight(ctx: Context): Float {
        // The digit width is multiplied by 1.75 for the digit height, and two text lines are added
        // for the text above and below it.
        val w = getAvailableSize(ctx)
        val h = w * 1.75f
        val textSize = getTextSizePx(ctx)
        return h + textSize * 2
    }

    @JvmStatic
    fun getTextSizePx(ctx: Context): Float {
        val textSizeSp: Int
        // With the mask off, every orientation and size setting gives 16; the size tables below
        // only apply while the mask is shown.
        if (!FlipPreferences.getBoolean("key_show_mask", true)) {
            textSizeSp = 16
        } else {
            if (isPortrait(ctx)) {
                textSizeSp = when (getTextSize()) {
                    "text_size_largest" -> 30
                    "text_size_larger" -> 26
                    "text_size_large" -> 22
                    "text_size_normal" -> 18
                    else -> 16
                }
            } else {
                // In landscape with seconds shown, six digits share the width, so the sizes stay
                // between 16 and 20 instead of growing to 30.
                textSizeSp = if (ClockLayout.isShowSecond()) {
                    when (getTextSize()) {
                        "text_size_largest" -> 20
                        "text_size_larger" -> 19
                        "text_size_large" -> 18
                        "text_size_normal" -> 17
                        else -> 16 // text_size_small
                    }
                } else {
                    when (getTextSize()) {
                        "text_size_largest" -> 30
                        "text_size_larger" -> 26
                        "text_size_large" -> 22
                        "text_size_normal" -> 18
                        else -> 16 // text_size_small
                    }
                }
            }
        }
        // The table values are converted as dp units with the system display metrics.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSizeSp.toFloat(), Resources.getSystem().displayMetrics)
    }

    @JvmStatic

    fun getAvailableSize(ctx: Context): Float {
        // Both fields are checked because loadScreenSize sets them together; it runs at most once
        // as long as the display reports a nonzero size.
        if (screenWidth == UNSET) {
            loadScreenSize()
        }
        if (screenHeight == UNSET) {
            loadScreenSize()
        }
        val min = Math.min(screenHeight, screenWidth)
        val w: Float
        if (isPortrait(ctx)) {
            // In portrait the long side is shared by 3 digit rows with seconds or 2 without, with
            // room taken for spacing, labels and text; dividing by 1.75 turns the row height back
            // into a digit width. The second bound stops two digits plus padding from being wider
            // than the short side.
            w = (Math.max(screenHeight, screenWidth) - getSpacing(ctx) * 2 - getLabelSize(ctx) * (if (ClockLayout.isShowSecond()) 2 else 1) - getTextSizePx(ctx) * (if (ClockLayout.isShowSecond()) 6 else 4)) / (if (ClockLayout.isShowSecond()) 3 else 2) / 1.75f
            return Math.min(w, (min - getSpacing(ctx) * 2 - getMaskPadding() - getTextSizePx(ctx) * 4) / 2)
        }
        val realWidth = Math.max(screenHeight, screenWidth)
        // In landscape the long side holds 6 or 4 digits. Example at density 1 with seconds,
        // "text_size_larger", mask on and a 2000x1000 screen: (2000 - 110 - 32 - 228 - 48) / 6 ≈
        // 263.7, while the height bound (1000 - 110 - 38) / 1.75 ≈ 486.9, so 263.7 is returned.
        w = if (ClockLayout.isShowSecond()) {
            (realWidth - getSpacing(ctx) * 2 - getLabelSize(ctx) * 2 - getTextSizePx(ctx) * 12 - getMaskPadding() * 3) / 6
        } else {
            (realWidth - getSpacing(ctx) * 2 - getLabelSize(ctx) - getTextSizePx(ctx) * 8 - getMaskPadding() * 2) / 4
        }
        return Math.min(w, (min - getSpacing(ctx) * 2 - getTextSizePx(ctx) * 2) / 1.75f)
    }

    /**
     * Reads the display metrics first, then calls Display.getRealSize by reflection to take the
     * full size. If that call throws, the exception is swallowed and the metrics values are kept.
     */
    private fun loadScreenSize() {
        val wm = AppContext.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val dm = DisplayMetrics()
        display.getMetrics(dm)
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        try {
            val point = Point()
            val method = Display::class.java.getMethod("getRealSize", Point::class.java)
            method.invoke(display, point)
            screenWidth = point.x
            screenHeight = point.y
        } catch (e: Exception) {
        }
    }

    @JvmStatic

    fun isPortrait(ctx: Context):Boolean{
        // Square or undefined orientation counts as not portrait, so those cases use the landscape
        // sizes.
        var currentOrientation = ctx.resources.configuration.orientation
        return currentOrientation == Configuration.ORIENTATION_PORTRAIT
    }
    @JvmStatic
    fun isWithinDay(key: String): Boolean {
        // True while less than one day has passed since the stored millisecond timestamp; a
        // timestamp in the future also gives true because the difference is negative.
        val timestamp = FlipPreferences.getLong(key)
        return System.currentTimeMillis() - timestamp < TimeUnit.DAYS.toMillis(1)
    }


    @JvmStatic


    fun getLabelSize(ctx: Context): Float {

        // Label sizes grow with the text size setting, but landscape with seconds always uses 16
        // because six digits leave no room.
        val size = if (isPortrait(ctx)){
            if (isShowSecond()) {
                when (getTextSize()) {
                    "text_size_largest" -> 32
                    "text_size_larger" -> 28
                    "text_size_large" -> 24
                    "text_size_normal" -> 20
                    else -> 16 // text_size_small
                }
            } else {
                when (getTextSize()) {
                    "text_size_largest" -> 48
                    "text_size_larger" -> 40
                    "text_size_large" -> 32
                    "text_size_normal" -> 24
                    else -> 16 // text_size_small
                }
            }
        } else  {
            if (isShowSecond()) {
                16
            } else {
                when (getTextSize()) {
                    "text_size_largest" -> 32
                    "text_size_larger" -> 28
                    "text_size_large" -> 24
                    "text_size_normal" -> 20
                    else -> 16 // text_size_small
                }
            }
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size.toFloat(), Resources.getSystem().displayMetrics)
    }

    private fun getSpacing(ctx: Context): Float {
        val spacing: Int
        if (isPortrait(ctx)) {
            // Larger text gets less spacing; "text_size_largest" and any unknown value fall to the
            // smallest spacing, 30 in portrait and 40 in landscape.
            spacing = when (getTextSize()) {
                "text_size_larger" -> 45
                "text_size_large" -> 60
                "text_size_normal" -> 75
                "text_size_small" -> 90
                else -> 30
            }
        } else {
            spacing = when (getTextSize()) {
                "text_size_larger" -> 55
                "text_size_large" -> 70
                "text_size_normal" -> 85
                "text_size_small" -> 100
                else -> 40
            }
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(), Resources.getSystem().displayMetrics)
    }

    @JvmStatic

    fun getOverallHeight(ctx: Context): Float {
        // Unlike getClockHeight, the available size is not multiplied by 1.75 here.
        return getTextSizePx(ctx) * 2 + getAvailableSize(ctx)
    }

    @JvmStatic

    fun isCustomizable(ctx: Context): Boolean {
        // Customization is off only for two specific package names; every other package returns
        // true.
        return ctx.packageName != "com.example.only.flip.clock.pro" && ctx.packageName != "com.example.cute.flip.clock.zoo"
    }

//     CLOCK ========================================
    @JvmStatic
    fun setCurrentClock(value: String) {
        // The preference is written before the registry is asked for the current clock and before
        // the theme refresh. setValue on LiveData must run on the main thread, and the same holds
        // for every setter below.
        FlipPreferences.putString("key_current_clock", value)
        currentClock.value = ClockRegistry.getCurrentClockBean()
        ThemeManager.refresh()
    }

    /**
     * Set once from the registry when the object is created, and after that only changed by
     * setCurrentClock.
     */
    private var currentClock = MutableLiveData(ClockRegistry.getCurrentClockBean())

    @JvmStatic

    fun getCurrentClock() = FlipPreferences.getString("key_current_clock", ClockThemes.getBlack().name)

//     FLOATING ========================================
    @JvmStatic
    fun setFloatingAlpha(value: Int) {
        FlipPreferences.putInt("key_floating_alpha", value)
        floatingAlpha.value = value
    }

    @JvmStatic

    fun setFloatingSize(value: String) {
        FlipPreferences.putString("key_floating_size", value)
        floatingSize.value = value
    }

    private var floatingAlpha = MutableLiveData<Int>(getFloatingAlpha())
    private var floatingSize = MutableLiveData<String>(getFloatingSize())
    /**
     * No setter in this object writes these two; callers set them through getFloatingTextState and
     * getPendingState.
     */
    private var floatingText = MutableLiveData<String>("")

    @JvmStatic

    fun getFloatingAlpha() = FlipPreferences.getInt("key_floating_alpha", 70)
    @JvmStatic
    fun getFloatingSize() = FlipPreferences.getString("key_floating_size", "text_size_normal")

    private var pendingState = MutableLiveData<String>()

//     OTHERS ========================================
    @JvmStatic
    fun setShowDate(showDate: Boolean) {
        FlipPreferences.putBoolean("key_show_date", showDate)
        this.showDate.value = showDate
    }
    @JvmStatic
    fun setShowMask(showMask: Boolean) {
        FlipPreferences.putBoolean("key_show_mask", showMask)
        this.showMask.value = showMask
    }
    @JvmStatic
    fun setShowSecond(showSecond: Boolean) {
        FlipPreferences.putBoolean("key_show_second", showSecond)
        this.showSecond.value = showSecond
    }
    @JvmStatic
    fun setShowWeek(showWeek: Boolean) {
        FlipPreferences.putBoolean("key_show_week", showWeek)
        this.showWeek.value = showWeek
    }

    private var showWeek = MutableLiveData<Boolean>(FlipPreferences.getBoolean("key_show_week", false))
    private var showDate = MutableLiveData<Boolean>(FlipPreferences.getBoolean("key_show_date", false))
    private var showSecond = MutableLiveData<Boolean>(isShowSecond())
    private var showMask = MutableLiveData<Boolean>(FlipPreferences.getBoolean("key_show_mask", true))

    @JvmStatic

    fun isShowSecond() = FlipPreferences.getBoolean("key_show_second", true)

    @JvmStatic

    fun setTextFont(value: String) {
        FlipPreferences.putString("key_text_font", value)
        textFont.value = value
    }
    @JvmStatic
    fun setTextSize(value: String) {
        FlipPreferences.putString("key_text_size", value)
        textSize.value = value
    }
    private var textFont = MutableLiveData<String>(getTextFont())
    private var textSize = MutableLiveData<String>(getTextSize())

    @JvmStatic

    fun getTextFont() = FlipPreferences.getString("key_text_font", "font_default")
    @JvmStatic
    fun getTextSize() = FlipPreferences.getString("key_text_size", "text_size_larger")


    // cell
    @JvmStatic
    fun getCellHeight(): Float {
        val w = getCellWidth()
        // Cell height follows the digit shape of 1.75 times the width, plus the size offset above
        // and below.
        return (w * 1.75f) + getSizeOffset() * 2
    }

    @JvmStatic

    fun getLineHeight(): Float {
        return getCellWidth() + getSizeOffset() * 2
    }

    @JvmStatic

    fun getCellWidth(): Float {
        // Only the height is checked, which works because loadScreenSize always sets both fields
        // together.
        if (screenHeight == UNSET) {
            loadScreenSize()
        }
        val min = Math.min(screenHeight, screenWidth)
        val minusSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, Resources.getSystem().displayMetrics).toInt()
        // Takes 40dp twice, twelve size offsets and the margins off the short side, then splits
        // the rest over 6 cells. Example at density 1, 1000px short side, "text_size_normal": 1000
        // - 80 - 108 - 20 - 24 = 768, 768 / 6 = 128, times 0.55 gives 70.4.
        val reducePadding = min - minusSize * 2 - getSizeOffset() * 12 - getMarginLarge() * 2 - getMarginSmall() * 3
        val textSize = getFloatingSize()
        var scale = 1f
        // "text_size_largest" or any unknown value leaves the scale at 1, which gives the full
        // cell width.
        when (textSize) {
            "text_size_larger" -> scale = 0.85f
            "text_size_large" -> scale = 0.70f
            "text_size_normal" -> scale = 0.55f
            "text_size_small" -> scale = 0.40f
        }
        return (reducePadding / 6) * scale
    }

    private fun getSizeOffset(): Float {
        val textSize = getFloatingSize()
        val sizeOffset: Int
        // Unknown values get 10, the same as "text_size_large".
        when (textSize) {
            "text_size_small" -> sizeOffset = 8
            "text_size_normal" -> sizeOffset = 9
            "text_size_large" -> sizeOffset = 10
            "text_size_larger" -> sizeOffset = 11
            "text_size_largest" -> sizeOffset = 12
            else -> sizeOffset = 10
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeOffset.toFloat(), Resources.getSystem().displayMetrics)
    }

    @JvmStatic

    fun getTotalHeight(): Float {
        // Six line heights plus the margins used in getCellWidth plus a 16dp value converted
        // through DimensionPixels.
        val height = getLineHeight() * 6 + getMarginLarge() * 2 + getMarginSmall() * 3 + DimensionPixels.toPixels(TypedValue.COMPLEX_UNIT_DIP, 16f)

        return height
    }

    @JvmStatic

    fun getMarginSmall(): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
    }

    @JvmStatic

    fun getMarginLarge(): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics)
    }

    // live data get
    @JvmStatic
    fun getCurrentClockState() = currentClock
    @JvmStatic
    fun getFloatingAlphaState() = floatingAlpha
    @JvmStatic
    fun getFloatingSizeState() = floatingSize
    @JvmStatic
    fun getFloatingTextState() = floatingText
    @JvmStatic
    fun getPendingState() = pendingState
    @JvmStatic
    fun getShowDateState() = showDate
    @JvmStatic
    fun getShowMaskState() = showMask
    @JvmStatic
    fun getShowSecondState() = showSecond
    @JvmStatic
    fun getShowWeekState() = showWeek
    @JvmStatic
    fun getTextFontState() = textFont
    @JvmStatic
    fun getTextSizeState() = textSize
}
