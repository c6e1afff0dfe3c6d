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

    private val raindropList = mutableListOf<Raindrop>()

    private val initLocal: Int

    companion object {
        private val random = Random()

        // Random value in the inclusive range [x, y]
        private fun locate(x: Int, y: Int): Int {
            // y must be at least x; locate(200, 230) yields one of 31 values from 200 to 230.
            return random.nextInt(y - x + 1) + x
        }
    }

    init {

        val color = Color.parseColor("#0dffffff")
        val strokeWidth = WifiSpeedProgressView.dp2px(context!!, 2f)
        initLocal = WifiSpeedProgressView.dp2px(context, 120F)
        // Six drops, one for each case in initView.
        for (i in 0..5) {
            raindropList.add(
                Raindrop(strokeWidth, initLocal, color)
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawRainDropList(canvas)
    }

    private fun drawRainDropList(canvas: Canvas) {
        for (raindrop in raindropList) {
            raindrop.locateDraw(canvas)
        }
    }

    /**
     * Uses the measured size, so positions are only meaningful after the view has been measured.
     */
    fun initView() {
        for (i in raindropList.indices) {
            val raindrop = raindropList[i]
            when (i) {
                0 -> raindrop.init(
                    viewWidth / 7 + random.nextInt(15),
                    viewHeight + locate(200, 230)
                )
                1 -> raindrop.init(
                    viewWidth / 2 + random.nextInt(15),
                    viewHeight + locate(10, 20)
                )
                2 -> {
                    raindrop.init(
                        viewWidth * 6 / 7 + random.nextInt(15),
                        viewHeight + locate(120, 150)
                    )
                }
                // The second row starts near twice the height, less initLocal, plus up to 99 px.
                3 -> raindrop.init(
                    viewWidth / 6 + random.nextInt(15),
                    viewHeight * 2 + random.nextInt(100) - initLocal
                )

                4 -> raindrop.init(
                    viewWidth / 2 - random.nextInt(15),
                    viewHeight * 2 + random.nextInt(100) - initLocal
                )

                5 -> raindrop.init(
                    viewWidth * 5 / 6 + random.nextInt(15),
                    viewHeight * 2 + random.nextInt(100) - initLocal
                )
            }
        }
        postInvalidate()
    }

    fun animLine(i: Int) {
        for (raindrop in raindropList) {
            // Every drop shares the same offset, which moves its line up by i pixels.
            raindrop.index = i
        }
        postInvalidate()
    }

    fun getSpeedViewHeight() = viewHeight + initLocal

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth
        viewHeight = measuredHeight
    }

    private class Raindrop(width: Int, height: Int, colorId: Int) {
        private var x0: Int = 0
        private var y0: Int = 0
        var index: Int = 0
        private val paint = Paint()
        private val color: Int
        private val interval: Int

        fun init(x: Int, y: Int) {
            this.x0 = x
            this.y0 = y
        }

        fun locateDraw(canvas: Canvas) {
            // Rebuilt on every draw because the line's ends move with index; it fades from white
            // at the top to the faint colour below.
            paint.shader = LinearGradient(
                x0.toFloat(),
                (y0 - index).toFloat(),
                x0.toFloat(),
                (y0 - index + interval).toFloat(),
                Color.WHITE,
                color,
                Shader.TileMode.CLAMP
            )
            canvas.drawLine(
                x0.toFloat(),
                (y0 - index).toFloat(),
                x0.toFloat(),
                (y0 - index + interval).toFloat(),
                paint
            )
        }

        init {
            this.paint.strokeWidth = width.toFloat()
            this.color = colorId
            // Line length falls in [height/2, height]; with 240 px passed in, it is between 120
            // and 240 px.
            this.interval = locate(height / 2, height)
        }
    }

}
