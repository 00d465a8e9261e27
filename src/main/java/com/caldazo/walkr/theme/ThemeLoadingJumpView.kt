/*
 * Draws a row of theme-coloured dots in which one dot at a time rises and falls, then moves on to
 * the next dot each animation cycle. startAnimation builds an endlessly restarting 0-to-1
 * animator. Its updates fold the value into a 0 to 0.5 to 0 bounce stored in progress, and its
 * repeats advance dotIndex; onDraw reads both. stopAnimation cancels the animator and returns that
 * state to rest.
 */
package com.caldazo.walkr.theme

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.roundToInt
import theme.ThemeManager
import theme.ThemeListener
import com.caldazo.flip.R

class ThemeLoadingJumpView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0),
    ThemeListener {

    private var dotRadius: Float
    private lateinit var paint: Paint
    private var animator: ValueAnimator? = null
    private var progress = 0f
    /**
     * Counts completed cycles; onDraw takes it modulo the dot count, so it may grow without bound.
     */
    var dotIndex = 0

    init {
        ThemeManager.addListener(this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ThemeLoadingJumpView)
        // The radius comes from the first styled attribute, falling back to 8dp converted with the
        // system display metrics.
        dotRadius = array.getDimensionPixelOffset(
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
        ).toFloat()
        array.recycle()

        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ThemeManager.getPrimaryColor()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Each dot gets a cell four radii wide; for example, width 200 and radius 10 give 5 dots
        // centred at 20, 60, 100, 140 and 180. A width under four radii draws nothing, and the
        // loop never reaches the modulo.
        val space = (width.toFloat() / (dotRadius * 4)).toInt()
        val dotSpacing = dotRadius * 4
        for (i in 0 until space) {
            val startX = dotSpacing / 2f + i * dotSpacing
            val startY = if (i == (dotIndex % space)) {
                // Because progress peaks at 0.5, the jumping dot rises at most a quarter of the
                // height, for example from y 20 to y 10 in a 40px view.
                height / 2f - (height / 2f) * progress
            } else {
                height / 2f
            }
            canvas.drawCircle(startX, startY, dotRadius, paint)
        }
    }

    fun startAnimation() {
        stopAnimation()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 400
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener {
                val ratio: Float = it.animatedValue as Float
                progress = ratio
                // Folds the linear ramp into a triangle, so each 400 ms cycle spends 200 ms rising
                // and 200 ms falling.
                if (progress > 0.5f) progress = 1 - progress
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    dotIndex = 0
                }

                override fun onAnimationRepeat(animation: Animator) {
                    dotIndex++
                }
            })
        }
        if (animator?.isRunning != true) {
            animator!!.start()
        }
    }

    fun stopAnimation() {
        if (animator != null) {
            clearAnimation()
            // Cancel fires the listener's reset of dotIndex, and both fields are zeroed again
            // afterwards so the next draw shows every dot at rest.
            animator!!.repeatCount = 0
            animator!!.cancel()
            animator!!.end()
            progress = 0f
            dotIndex = 0
        }
    }

    override fun applyTheme() {
    }
}
