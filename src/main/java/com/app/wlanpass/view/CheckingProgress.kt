/*
 * Draws its own horizontal bar: a reached part and an unreached part in two colours, each drawn as
 * a thick line, with a centred label that changes once progress equals max. startAnimator moves
 * progress from 0 to 100 every two seconds, repeating until stopAnimator or detaching cancels it.
 */
package com.app.wlanpass.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.widget.ProgressBar

class CheckingProgress : ProgressBar {

    private val textPaint: Paint
    private var paint: Paint
    private var textBound: Rect
    private var animator: ValueAnimator? = null

    companion object {
        const val REACHED_COLOR: Long = 0xff38edb7
        const val UNREACHED_COLOR: Long = 0xff06996d
        const val TEXT_CHECKING: String = "检测中..."
        const val TEXT_CHECKED: String = "检测完成"
        const val TEXT_COLOR: Long = 0xffffffff
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = TEXT_COLOR.toInt()
        textPaint.textSize =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                14f,
                Resources.getSystem().displayMetrics
            )
        textBound = Rect()
        // Bounds are measured only for the checking label, and startX uses that width for both
        // labels.
        textPaint.getTextBounds(TEXT_CHECKING, 0, TEXT_CHECKING.length, textBound)
        progress = 50
    }

    override fun onDraw(canvas: Canvas) {
        val width = width - paddingLeft - paddingRight
        val height = height - paddingTop - paddingBottom

        // Scales the padded width by progress/max; with width 400, progress 50 and max 100 it is
        // 200 px. Float division keeps it from truncating to 0.
        val reached = (width * ((progress.toFloat()) / max)).toInt()
        paint.color = REACHED_COLOR.toInt()
        // The stroke width equals the content height, so each line fills that height around the
        // view's vertical centre.
        paint.strokeWidth = height.toFloat()
        val startY = (getHeight() / 2)

        canvas.drawLine(
            paddingLeft.toFloat(),
            startY.toFloat(),
            paddingLeft + reached.toFloat(),
            startY.toFloat(),
            paint
        )

        paint.color = UNREACHED_COLOR.toInt()

        canvas.drawLine(
            paddingLeft + reached.toFloat(),
            startY.toFloat(),
            getWidth().toFloat() - paddingRight,
            startY.toFloat(),
            paint
        )

        val startX = (width - textBound.width()) / 2f

        val metrics = textPaint.fontMetricsInt
        // Centres the text vertically; with height 40, top -15 and bottom 4: (40 - 19) / 2 = 10,
        // then minus top gives a baseline of 25.
        val baseline = ((height - metrics.bottom + metrics.top) / 2 - metrics.top)

        canvas.drawText(
            if (progress == max) TEXT_CHECKED else TEXT_CHECKING,
            startX,
            baseline.toFloat(),
            textPaint
        )
    }

    fun startAnimator() {
        // Each call makes a new animator and replaces the stored one, so stopAnimator cancels only
        // the latest.
        val animator = ValueAnimator.ofInt(0, 100)
        animator.duration = 2000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener { animation ->
            progress = animation.animatedValue as Int
            invalidate()
        }
        animator.start()
        this.animator = animator
    }

    fun stopAnimator() {
        animator?.cancel()
    }

    /**
     * Cancelling on detach stops the endless animator from updating a view that is no longer
     * shown.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimator()
    }
}
