/*
 * Draws a round-capped white arc stroke that is tinted by a sweep gradient around the view's
 * centre. onMeasure fixes the centre, builds the gradient once and sets the arc bounds. sweep then
 * adds an arc to the path and requests a redraw, and onDraw rotates the gradient and strokes the
 * whole path.
 */
package com.app.wlanpass.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class WifiSpeedProgressView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attributeSet, defStyleAttr) {

    /**
     * Arc bounds are inset by the full stroke width on each side, so the stroke, which is centred
     * on the arc, stays inside the view.
     */
    private val rectF = RectF()
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var centerX = 0f
    private var centerY = 0f

    private var gradient: SweepGradient? = null

    private val strokeWidth: Int

    /**
     * No positions are given, so the four colours are spaced evenly round the circle: nearly clear
     * at 0°, partly white at 120°, then solid white from 240° to 360°.
     */
    private val colorList = intArrayOf(
        Color.parseColor("#0dffffff"),
        Color.parseColor("#73ffffff"),
        Color.WHITE,
        Color.WHITE
    )

    private val progressMatrix: Matrix

    init {
        paint.color = Color.WHITE

        strokeWidth = dp2px(context, 5F)
        paint.strokeWidth = strokeWidth.toFloat()
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND

        progressMatrix = Matrix()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The gradient's start turns 130° clockwise, which puts its faint end just before the
        // arc's 150° start.
        progressMatrix.setRotate(130f, centerX, centerY)
        gradient!!.setLocalMatrix(progressMatrix)
        paint.shader = gradient
        canvas.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        centerX = (measuredWidth / 2).toFloat()
        centerY = (measuredHeight / 2).toFloat()
        if (gradient == null) {
            gradient = SweepGradient(
                centerX,
                centerY,
                colorList,
                null
            )
        }
        rectF.set(
            strokeWidth.toFloat(),
            strokeWidth.toFloat(),
            (measuredWidth - strokeWidth).toFloat(),
            (measuredHeight - strokeWidth).toFloat()
        )
    }

    //dp转px
    companion object {
        /**
         * The result is truncated toward zero: 5 dp gives 10 px at density 2.0 and 7 px at density
         * 1.5.
         */
        fun dp2px(context: Context, dp: Float): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
            ).toInt()
        }
    }

    //扇形扫过的角度
    fun sweep(angle: Float) {
        // Angles run clockwise from three o'clock, so 150° is lower left. Each call adds another
        // arc, and arcs from earlier calls stay in the path.
        path.addArc(
            rectF, 150F, angle
        )
        postInvalidate()
    }


}
