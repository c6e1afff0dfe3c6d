/*
 * Draws one white ring that grows from the centre while fading, restarting every second. A
 * ValueAnimator writes its 0..1 fraction into progress and invalidates, and onDraw turns that
 * fraction into alpha and radius. While there is no animator, nothing is drawn.
 */
package com.app.wlanpass.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A ring that spreads from the centre and fades, over and over, behind the thumb-up shown when
 * cleaning ends.
 */
class CleanCommendView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private var progress = 0f
    private var animator: ValueAnimator? = null

    /**
     * Starts the spreading ring, or resumes them after pauseAnimation.
     */
    fun startAnimation() {
        // A paused animator keeps its fraction, so the ring stays frozen on screen until it is
        // resumed or cancelled.
        if (animator?.isPaused == true) {
            animator!!.resume()
            return
        }
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun pauseAnimation() {
        animator?.pause()
    }

    fun cancelAnimation() {
        animator?.cancel()
        animator = null
        progress = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (animator == null) return
        paint.alpha = ((1 - progress) * 255).toInt()
        // Example: a 200×100 view at density 2 has a stroke of 8, so the radius tops out at 50 − 8
        // = 42; at progress 0.5 the radius is 21 and the alpha 127.
        val radius = progress * (minOf(width, height) / 2 - paint.strokeWidth)
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
