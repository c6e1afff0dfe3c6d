/*
 * Shows seven small icons falling down a fixed band, each fading and growing in as it drops and
 * restarting near the top in a new random column once it passes the bottom. Construction loads
 * each drawable resource into a bitmap iconWidth pixels square, then seeds one Icon per bitmap at
 * a random height and column. startAnimation runs an endless one-second ValueAnimator whose
 * updates only request a redraw. The motion itself happens in drawIcons, which draws each icon and
 * then advances it one frame, so falling speed follows the redraw rate rather than the animator
 * value. destroy recycles the bitmaps and cancels the animator.
 */
package com.app.wlanpass.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.app.wlanpass.R
import java.util.ArrayList
import java.util.Random

class CleanTrashIconView : View {

    constructor(context: Context?) : super(context) {
        init(null, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }


    private var iconWidth = 0

    private var fallAreaHeight = 0
    private var fallAreaWidth = 0
    /**
     * Pixels each icon moves down per drawn frame, from 3 dp.
     */
    private var fallStep = 0

    private var paint: Paint? = null
    private var paintStroke: Paint? = null

    private val random: Random = Random()
    private val duration = 1000f
    private var animator: ValueAnimator? = null
    /**
     * Index i here is paired with icon i in initIcons, so the order of the adds in init decides
     * which picture each icon shows.
     */
    private val bitmaps: MutableList<Bitmap> = ArrayList()
    private val icons: MutableList<Icon> = ArrayList()

    private fun init(attr: AttributeSet?, defStyle: Int) {
        initPaint()

        iconWidth = WifiSpeedProgressView.dp2px(context, 15f)
        fallAreaWidth = WifiSpeedProgressView.dp2px(context, 133f)
        fallAreaHeight = WifiSpeedProgressView.dp2px(context, 134f)
        fallStep = WifiSpeedProgressView.dp2px(context, 3f)

        // Must run before initIcons, which picks these bitmaps by index.
        bitmaps.add(
            loadDrawableToBitmap(
                context,
                R.drawable.trash_ic_pic,
                iconWidth,
                iconWidth
            )
        )
        bitmaps.add(
            loadDrawableToBitmap(
                context,
                R.drawable.trash_ic_music,
                iconWidth,
                iconWidth
            )
        )
        bitmaps.add(
            loadDrawableToBitmap(
                context,
                R.drawable.trash_ic_short_video,
                iconWidth,
                iconWidth
            )
        )
        bitmaps.add(
            loadDrawableToBitmap(
                context,
                R.drawable.trash_ic_file,
                iconWidth,
                iconWidth
            )
        )
        bitmaps.add(loadDrawableToBitmap(context, R.drawable.trash_ic_qq, iconWidth, iconWidth))
        bitmaps.add(
            loadDrawableToBitmap(
                context,
                R.drawable.trash_ic_wechat,
                iconWidth,
                iconWidth
            )
        )
        bitmaps.add(
            loadDrawableToBitmap(
                context,
                R.drawable.trash_ic_video,
                iconWidth,
                iconWidth
            )
        )

        initIcons()
    }

    private fun initPaint() {
        paint = Paint()
        paint!!.color = Color.WHITE
        paint!!.isFilterBitmap = true

        paintStroke = Paint()
        paintStroke!!.color = Color.WHITE
        paintStroke!!.style = Paint.Style.STROKE
        paintStroke!!.strokeWidth = 2f
    }

    private fun initIcons() {
        // The list is filled only while it holds fewer than ICONS_SIZE icons. Each index i reads
        // bitmaps[i], so bitmaps must already hold ICONS_SIZE entries or get throws.
        if (icons.size < ICONS_SIZE) {
            for (i in 0 until ICONS_SIZE) {
                val icon = Icon()
                icon.bitmap = bitmaps.get(i)
                // A random start anywhere in the band, offset by 10 dp, spreads the first icons
                // out instead of having them all start together. Alpha starts at 0, so each one
                // fades in from wherever it appears.
                icon.top = random.nextInt(fallAreaHeight) + WifiSpeedProgressView.dp2px(context, 10f)
                randomLeft(icon)
                icons.add(icon)
            }
        }
    }

    private fun randomLeft(icon: Icon) {
        // Keeps the whole icon inside the fallAreaWidth band. Both values come from dp2px on 133
        // and 15, e.g. 133 - 15 = 118 at 1 px per dp, giving left 0..117. nextInt throws if
        // fallAreaWidth is not larger than iconWidth.
        icon.left = random.nextInt(fallAreaWidth - iconWidth)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawIcons(canvas)
    }
    

    private fun drawIcons(canvas: Canvas) {
        var i = 0
        while (i < icons.size) {
            val icon = icons[i]
            // A recycled icon is not drawn but still advanced below, so positions keep moving
            // until the animator stops.
            if (!icon.bitmap!!.isRecycled) {
                // The paint is shared by all icons, so its alpha is set again before every bitmap.
                paint!!.alpha = icon.alpha
                canvas.drawBitmap(icon.bitmap!!, icon.left.toFloat(), icon.top.toFloat(), paint)
            }
            // Advancing after drawing ties motion to onDraw calls: each invalidate moves every
            // icon by one fallStep.
            icon.nextFrame()
            i++
        }
    }


    private fun redraw() {
        // postInvalidate may be called from a non-UI thread and schedules onDraw on the UI thread.
        postInvalidate()
    }

    fun startAnimation() {
        animator = ValueAnimator.ofInt(1, 1000)
        // The animated value is ignored; the animator serves only as a frame clock that keeps
        // invalidating the view.
        animator?.addUpdateListener { animation -> redraw() }
        animator?.duration = duration.toLong()
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.interpolator = LinearInterpolator()
        animator?.start()
    }

    /**
     * Recycles bitmaps before stopping the animator; the isRecycled check in drawIcons covers
     * frames drawn in between.
     */
    fun destroy() {
        for (bitmap in bitmaps) {
            bitmap.recycle()
        }
        if (null != animator) {
            animator!!.cancel()
            animator = null
        }
    }

    inner class Icon {
        var bitmap: Bitmap? = null
        var top = 0
        var left = 0
        var alpha = 0
        var scale = 0.5f

        /**
         * Worked at 1 px per dp: after a reset to 20 dp, top grows by 3 per frame and passes 134
         * after 39 frames. Alpha rises by 5 per frame and so peaks near 195 before the next reset,
         * never reaching the 255 clamp. Scale reaches 1 after about ten frames.
         */
        fun nextFrame() {
            top += fallStep
            // Reset icons restart at 20 dp in a new column with alpha and scale back at their
            // starting values, unlike the 10 dp offset used for the first placement.
            if (top > fallAreaHeight) {
                top = WifiSpeedProgressView.dp2px(
                    context,
                    20f
                )
                randomLeft(this)
                alpha = 0
                scale = 0.5f
            }
            alpha += 5
            if (alpha > 255) {
                alpha = 255
            }
            scale += 0.05f
            if (scale >= 1) {
                scale = 1f
            }
        }
    }

    companion object {

        private const val ICONS_SIZE = 7

        fun loadDrawableToBitmap(
            context: Context,
            resId: Int,
            width: Int,
            height: Int
        ): Bitmap {
            // Every icon bitmap is requested at width by height pixels through the three-argument
            // drawableToBitmap.
            return drawableToBitmap(context.resources.getDrawable(resId), width, height)
        }

        private fun drawableToBitmap(
            drawable: Drawable, width: Int, height: Int
        ): Bitmap {
            var bitmap: Bitmap
            // For BitmapDrawable, the source bitmap is copied into a filtered bitmap of exactly
            // width by height through createScaledBitmap.
            if (drawable is BitmapDrawable) {
                try {
                    val w = drawable.getIntrinsicWidth()
                    val h = drawable.getIntrinsicHeight()
                    val sourceBitmap = drawableToBitmap(drawable)
                    val matrix = Matrix()
                    matrix.postScale(
                        width / w.toFloat(),
                        height / h.toFloat()
                    )
                    bitmap = BitmapDrawable(
                        null,
                        Bitmap.createScaledBitmap(
                            sourceBitmap,
                            width,
                            height,
                            true
                        )
                    ).bitmap
                } catch (e: Exception) {
                    // On any failure while scaling, the drawable's own unscaled bitmap is returned
                    // instead.
                    bitmap = drawable.bitmap
                }
            } else {
                // Other drawables are rendered into a new ARGB_8888 bitmap of their intrinsic
                // size, with bounds set to the requested width and height.
                bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, width, height)
                drawable.draw(canvas)
            }
            return bitmap
        }


        /**
         * Without a target size, a BitmapDrawable yields its backing bitmap directly. Anything
         * else is drawn to fill a new bitmap of its intrinsic size.
         */
        private fun drawableToBitmap(drawable: Drawable): Bitmap {
            val bitmap: Bitmap
            if (drawable is BitmapDrawable) {
                bitmap = drawable.bitmap
            } else {
                bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            }
            return bitmap
        }
    }
}
