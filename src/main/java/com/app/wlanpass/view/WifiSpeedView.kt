/*
 * Draws six faint vertical streaks that start below the view's bottom edge and move up as a shared
 * offset grows. Each Raindrop gets a random length when it is built. initView places the drops in
 * two rows of three using the measured size, and animLine hands one offset to all drops before a
 * redraw. Each draw rebuilds a drop's gradient from its current ends, so the white-to-faint fade
 * follows the line as it moves.
 */
package com.app.wlanpass.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import java.util.Random

class WifiSpeedView @JvmOverloads constructor(context: Context?, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attributeSet, defStyleAttr) {

    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * Indexes 0–2 form the first row, and 3–5 a second row about one view height lower, less
     * maxDropLength.
     */
    private val raindropList = mutableListOf<Raindrop>()

    private val maxDropLength: Int

    companion object {
        private val random = Random()

        // Random value in the inclusive range [x, y]
        private fun randomBetween(x: Int, y: Int): Int {
            // y must be at least x; randomBetween(200, 230) yields one of 31 values
            // from 200 to 230.
            return random.nextInt(y - x + 1) + x
        }
    }

    init {

        val color = Color.parseColor("#0dffffff")
        val strokeWidth = WifiSpeedProgressView.dp2px(context!!, 2f)
        maxDropLength = WifiSpeedProgressView.dp2px(context, 120F)
        for (i in 0..5) {
            raindropList.add(
                Raindrop(strokeWidth, maxDropLength, color)
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawRainDropList(canvas)
    }

    private fun drawRainDropList(canvas: Canvas) {
        for (raindrop in raindropList) {
            raindrop.draw(canvas)
        }
    }

    /**
     * This must run after onMeasure, because viewWidth and viewHeight stay 0 until then. With a
     * 700 px wide view, drops 0–2 sit at x 100–114, 350–364 and 600–614, and start 200–230, 10–20
     * and 120–150 px below the bottom.
     */
    fun initView() {
        for (i in raindropList.indices) {
            val raindrop = raindropList[i]
            when (i) {
                0 -> raindrop.init(
                    viewWidth / 7 + random.nextInt(15),
                    viewHeight + randomBetween(200, 230)
                )
                1 -> raindrop.init(
                    viewWidth / 2 + random.nextInt(15),
                    viewHeight + randomBetween(10, 20)
                )
                2 -> {
                    raindrop.init(
                        viewWidth * 6 / 7 + random.nextInt(15),
                        viewHeight + randomBetween(120, 150)
                    )
                }
                // The second row starts near twice the height, less maxDropLength, plus up
                // to 99 px.
                3 -> raindrop.init(
                    viewWidth / 6 + random.nextInt(15),
                    viewHeight * 2 + random.nextInt(100) - maxDropLength
                )

                // The jitter is subtracted for this drop, so it sits up to 14 px left of centre.
                4 -> raindrop.init(
                    viewWidth / 2 - random.nextInt(15),
                    viewHeight * 2 + random.nextInt(100) - maxDropLength
                )

                5 -> raindrop.init(
                    viewWidth * 5 / 6 + random.nextInt(15),
                    viewHeight * 2 + random.nextInt(100) - maxDropLength
                )
            }
        }
        postInvalidate()
    }

    /**
     * Every drop gets the same absolute offset, so each call moves the whole set to position i
     * rather than stepping it. A drop placed 15 px below the bottom first shows once i exceeds 15.
     */
    fun animLine(i: Int) {
        for (raindrop in raindropList) {
            raindrop.offset = i
        }
        postInvalidate()
    }

    /**
     * This is the measured height plus the longest length a drop can have.
     */
    fun getSpeedViewHeight() = viewHeight + maxDropLength

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth
        viewHeight = measuredHeight
    }

    /**
     * Each drop is a vertical line running from (x0, y0 − offset) down by length px.
     */
    private class Raindrop(strokeWidth: Int, maxLength: Int, color: Int) {
        private var x0: Int = 0
        private var y0: Int = 0
        /**
         * The offset is subtracted from y0 at both ends, so larger values draw the line higher.
         */
        var offset: Int = 0
        private val paint = Paint()
        private val color: Int
        private val length: Int

        fun init(x: Int, y: Int) {
            this.x0 = x
            this.y0 = y
        }

        fun draw(canvas: Canvas) {
            // Rebuilt on every draw because the line's ends move with offset; it fades from white
            // at the top to the faint colour below.
            paint.shader = LinearGradient(
                x0.toFloat(),
                (y0 - offset).toFloat(),
                x0.toFloat(),
                (y0 - offset + length).toFloat(),
                Color.WHITE,
                color,
                Shader.TileMode.CLAMP
            )
            canvas.drawLine(
                x0.toFloat(),
                (y0 - offset).toFloat(),
                x0.toFloat(),
                (y0 - offset + length).toFloat(),
                paint
            )
        }

        init {
            this.paint.strokeWidth = strokeWidth.toFloat()
            this.color = color
            // Line length falls in [maxLength/2, maxLength]; with 240 px passed in, it is between
            // 120 and 240 px.
            this.length = randomBetween(maxLength / 2, maxLength)
        }
    }

}
