/*
 * Draws a rounded progress bar that fills from the left when wider than tall and from the bottom
 * when taller than wide. Colours come from styled attributes or, when those are absent, from
 * ThemeManager, and are re-applied whenever the theme listener fires. backgroundRect spans the
 * view, and clipRect holds the true filled extent. progressRect is that extent stretched to at
 * least the bar's thickness so its rounded ends stay whole. onDraw sizes the rects on its first
 * draw with a nonzero width, and restartAnimation recomputes the fill from targetProgress out of
 * maxValue.
 */
package com.caldazo.walkr.theme

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt
import theme.ThemeManager
import theme.ThemeListener
import com.caldazo.flip.R

class ThemeProgressbar(context: Context, attrs: AttributeSet?) : View(context, attrs, 0),
    ThemeListener {
    private val progressPaint: Paint
    private val backgroundPaint: Paint
    private var cornerRadius: Int
    /**
     * -1024 marks a colour attribute that was not given; updateColors tests for it to fall back to
     * theme colours.
     */
    private var progressColor: Int
    private var backgroundColor: Int
    private val progressRect: RectF
    private val clipRect: RectF
    private val backgroundRect: RectF
    private var colorIndex: Int
    private var maxValue = 100L
    private var targetProgress: Long = 0
    private var startProgress: Long = 0
    /**
     * Theme colour type used for the background when no background colour attribute is set and no
     * progress colour is set either.
     */
    private var defaultColorIndex: Int
    /**
     * When true, the short-fill clip in onDraw is skipped, so the bar always draws at least its
     * thickness.
     */
    private var clipOverflow: Boolean

    init {
        val animation = ValueAnimator.ofFloat(0f, 1f)
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressRect = RectF()
        clipRect = RectF()
        backgroundRect = RectF()
        maxValue = 100
        val array = context.obtainStyledAttributes(attrs, R.styleable.ThemeProgressbar)
        colorIndex = array.getInteger(1, 2)
        updateColors()
        cornerRadius = array.getDimensionPixelOffset(4, 0)
        progressColor = array.getColor(2, -1024)
        updateColors()
        backgroundColor = array.getColor(0, -1024)
        updateColors()
        defaultColorIndex = 1
        updateColors()
        clipOverflow = array.getBoolean(3, false)
        array.recycle()
        ThemeManager.addListener(this)
        updateColors()
        animation.apply {
            duration = 300
            addUpdateListener {
                val percent = it.animatedValue as Float
                val currentProgress = startProgress + (targetProgress - startProgress) * percent
                val height = height
                val width = width
                if (height > width) {
                    progressRect.top = if (targetProgress == 0L && startProgress == 0L) {
                        this@ThemeProgressbar.height.toFloat()
                    } else {
                        this@ThemeProgressbar.height - (currentProgress / maxValue * this@ThemeProgressbar.height).coerceAtLeast(
                            this@ThemeProgressbar.width.toFloat()
                        )
                    }
                } else {
                    progressRect.right = if (targetProgress == 0L && startProgress == 0L) {
                        0f
                    } else {
                        (currentProgress / maxValue * this@ThemeProgressbar.width).coerceAtLeast(
                            this@ThemeProgressbar.height.toFloat()
                        )
                    }
                }
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    restartAnimation()
                }
            })
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A zero right edge means the rects are not sized yet; if the view still has zero width,
        // this block runs again on the next draw.
        if (backgroundRect.right == 0f) {
            backgroundRect.right = width.toFloat()
            backgroundRect.bottom = height.toFloat()
            if (height > width) {
                progressRect.right = width.toFloat()
            }
            progressRect.bottom = height.toFloat()
            startProgress = targetProgress
            if (width != 0) {
                restartAnimation()
                invalidate()
            }
        }
        val size: Float = if (backgroundRect.height() > backgroundRect.width()) {
            backgroundRect.width()
        } else {
            backgroundRect.height()
        }
        // The default radius is the shorter side divided by 3.1, so a thickness of 31px gives
        // 10px; a positive corner radius attribute overrides it.
        var radius = size / 3.1f
        if (cornerRadius > 0) {
            radius = cornerRadius.toFloat()
        }
        canvas.drawRoundRect(
            backgroundRect,
            radius,
            radius,
            backgroundPaint
        )
        // When the true fill is shorter than two radii, the stretched progressRect would
        // overshoot, so drawing is clipped to clipRect. For example, width 200, height 20 and
        // progress 5 make clipRect 10px long and progressRect 20px long, and 10 is under 2 × 6.45.
        if ((if (height > width) clipRect.height() else clipRect.width()) < radius * 2 && progressRect.width() > 0 && !clipOverflow) {
            canvas.clipRect(clipRect)
        }
        canvas.drawRoundRect(
            progressRect,
            radius,
            radius,
            progressPaint
        )
    }

    private fun updateColors() {
        val context = ThemeManager.getContext()
        if (progressColor != -1024) {
            progressPaint.color = progressColor
            if (backgroundColor == -1024) {
                backgroundPaint.color =
                    progressColor and 0x00FFFFFF or (255 * 0.3f).roundToInt().shl(24)
            } else {
                backgroundPaint.color = backgroundColor
            }
        } else {
            progressPaint.color = ThemeManager.getColorByType(colorIndex, 0)
            if (backgroundColor == -1024) {
                backgroundPaint.color = ThemeManager.getColorByType(defaultColorIndex, 0)
            } else {
                backgroundPaint.color = backgroundColor
            }
        }
        invalidate()
    }

    fun restartAnimation() {
        // Zero progress collapses the fill to an empty rect instead of applying the
        // thickness-length minimum.
        if (targetProgress == 0L) {
            progressRect.apply {
                if (height > width) {
                    top = height.toFloat()
                } else {
                    right = 0f
                }
            }
        } else {
            val currentPercent = targetProgress.toFloat() / maxValue
            if (height > width) {
                clipRect.right = progressRect.right
                // Vertical example: height 200, width 20 and target 50 of 100 put clipRect.top at
                // 100 and progressRect.top at 200 − max(100, 20) = 100.
                clipRect.top = height - height * currentPercent
                clipRect.bottom = progressRect.bottom
                clipRect.left = progressRect.left
                val value = height * currentPercent
                progressRect.top = height - value.coerceAtLeast(width.toFloat())
            } else {
                clipRect.right = width * currentPercent
                clipRect.top = progressRect.top
                clipRect.bottom = progressRect.bottom
                clipRect.left = progressRect.left
                // The horizontal fill never draws shorter than the bar's height; the clip in
                // onDraw trims it back to clipRect.right when needed.
                progressRect.right = clipRect.right.coerceAtLeast(height.toFloat())
            }
        }
    }

    override fun applyTheme() {
        updateColors()
    }
}
