/*
 * Draws a scan animation in which tinted shapes fly in toward a centre point while scanning, then
 * burst outward and fade once the scan completes. startAnimation builds the scan fragments and
 * starts an endless ValueAnimator whose only job is to request a redraw on each tick. onDraw draws
 * each fragment and then advances it with nextFrame, so motion depends on how often frames are
 * drawn, not on elapsed time. scanFinish builds the outward fragments and raises isScanFinish;
 * scan fragments then retire as they reach the centre, the outward set plays once all of them have
 * retired, and stopAnim ends everything after the outward set has faded.
 */
package com.app.wlanpass.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.app.wlanpass.R

import java.util.Random

/**
 * WiFi扫描界面动画
 */
class ScanFragmentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {
    /**
     * Its animated value is never read; each update only triggers postInvalidate.
     */
    private var valueAnimator: ValueAnimator? = null
    /**
     * A single Paint is shared by all fragments, and its alpha is overwritten before each bitmap
     * is drawn.
     */
    private var paint: Paint = Paint()

    private var iconWidth: Int = 0 // icon的宽度
    private var centerX: Int = 0 // 屏幕宽度的一半
    private var centerOvalRadius: Int = 0
    private var centerY: Int = 0 // 中心y
    /**
     * The starting inward step on x for a scan fragment, in px per frame; it grows by
     * scanStepFactor each frame.
     */
    private var scanStep: Int = 0
    private var finishStep: Int = 0
    private var scanStepFactor: Float = 0f
    private var finishStepFactor: Float = 0f
    private var maxCameraY: Int = 0
    /**
     * Half of centerX, so scan fragments start between a quarter and a half of the screen width
     * from the centre on x.
     */
    private var minStartLeft: Int = 0
    /**
     * A scan fragment respawns once both its distances from the centre are at or below this value.
     */
    private var fragInOvalRadius: Int = 0
    /**
     * Compared with INIT_FINISH_FRAG_SIZE to decide when the outward phase is over.
     */
    private var smoothFinishCount: Int = 0 // 已经平滑过度完成的finish碎片
    /**
     * Compared with INIT_SCAN_FRAG_SIZE; onDraw switches phases only after every scan fragment has
     * retired.
     */
    private var scanFinishCount: Int = 0     // 已经平滑完成的scan碎片

    private var random = Random()
    private val scanFrags = ArrayList<ScanFragment>()
    private val blueBitmaps = ArrayList<Bitmap>()
    private val finishFrags = ArrayList<FinishFragment>()

    // 颜色风格，初始化颜色风格
    private var colorStyle: Int = 0

    // 如果扫描已经完成，该值为true
    private var isScanFinish = false

    /**
     * Holds one inward-moving fragment; left and top are distances from the centre, and the
     * leftOrRight and topOrBottom flags choose their signs when drawn.
     */
    inner class ScanFragment {
        var degrees = 0f
        var alpha = 0
        var scale = 0f

        var left = 0f
        var top = 0f
        /**
         * The ratio topDecrement / leftDecrement equals top / left at spawn, so the fragment moves
         * in a straight line toward the origin.
         */
        var leftDecrement = 0f
        var topDecrement = 0f
        var bitmapIndex = 0
        var bitmapBlue: Bitmap? = null
        /**
         * Applied as a canvas rotation about the centre, so it turns the fragment's whole path,
         * not just its image.
         */
        var bitmapDegrees = 0
        var leftOrRight: Boolean = false
        var topOrBottom: Boolean = false

        /**
         * 是否已经平滑完成
         */
        var smoothFinish = false

        override fun toString(): String {
            return "ScanFragment{" +
                    "degrees=" + degrees +
                    ", alpha=" + alpha +
                    ", scale=" + scale +
                    ", left=" + left +
                    ", top=" + top +
                    ", leftDecrement=" + leftDecrement +
                    ", topDecrement=" + topDecrement +
                    ", bitmapIndex=" + bitmapIndex +
                    ", bitmapBlue=" + bitmapBlue +
                    ", bitmapDegrees=" + bitmapDegrees +
                    ", leftOrRight=" + leftOrRight +
                    ", topOrBottom=" + topOrBottom +
                    ", smoothFinish=" + smoothFinish +
                    '}'
        }


        /**
         * Runs once per frame and pulls the fragment toward the centre. The step grows by 3% per
         * frame (scanStepFactor = 1.03), so the fragment speeds up as it closes in.
         */
        fun nextFrame() {
            if (smoothFinish) return
            left -= leftDecrement
            top -= topDecrement
            leftDecrement *= scanStepFactor
            topDecrement *= scanStepFactor

            // Fades in by 5 per frame from INIT_ALPHA; going from 50 to 255 takes 41 frames.
            if (alpha < 255) {
                alpha += 5
                if (alpha >= 255) alpha = 255
            }
            // The fragment keeps moving while either distance is still outside fragInOvalRadius.
            if (this.left > fragInOvalRadius && this.top > fragInOvalRadius) return

            // Respawns at a fresh random point with reset alpha, so the inflow looks continuous.
            alpha = INIT_ALPHA
            initFragmentLocation(this)

            // After scanFinish, each fragment that reaches the centre is retired instead, and
            // onDraw then skips it.
            if (isScanFinish) { //动画已经完成
                smoothFinish = true
                scanFinishCount++
            }
        }
    }

    /**
     * Holds one outward-moving fragment; it moves away from the centre, slows by finishStepFactor
     * and loses 3 alpha per frame.
     */
    inner class FinishFragment {
        var degrees = 0f // 和水平线的夹角角度
        var alpha = 0
        var scale = 0f

        var left = 0f
        var top = 0f
        var leftDecrement = 0f
        var topDecrement = 0f
        var bitmapIndex = 0
        var bitmapBlue: Bitmap? = null //帧动画播放的图片
        var rotateDegrees = 0
        var leftOrRight: Boolean = false
        var topOrBottom: Boolean = false

        // 是否已经平滑完成
        var smoothFinish = false

        override fun toString(): String {
            return "FinishFragment{" +
                    "degrees=" + degrees +
                    ", alpha=" + alpha +
                    ", scale=" + scale +
                    ", left=" + left +
                    ", top=" + top +
                    ", leftDecrement=" + leftDecrement +
                    ", topDecrement=" + topDecrement +
                    ", bitmapIndex=" + bitmapIndex +
                    ", leftOrRight=" + leftOrRight +
                    ", topOrBottom=" + topOrBottom +
                    ", smoothFinish=" + smoothFinish +
                    '}'
        }


        fun nextFrame() {
            // Alpha falls from 255 to 0 in 85 calls; the 86th call retires the fragment and counts
            // it once.
            if (smoothFinish) return
            if (alpha > 0) {
                left += leftDecrement
                top += topDecrement
                leftDecrement *= finishStepFactor // 平滑过渡的slow down
                topDecrement *= finishStepFactor // 平滑过渡的slow down
                alpha -= 3
            } else {
                smoothFinish = true
                smoothFinishCount++
            }
        }
    }


    /**
     * centerX comes from the screen width, not the view width. For example, at density 2, centerY
     * = 278 / 2 + 34 = 173 px.
     */
    init {
        paint.color = Color.parseColor("#FF4540")
        iconWidth = dip2px(context, 12f)
        centerX = getScreenWidth(context) / 2
        centerOvalRadius = dip2px(context, 139f) / 2
        centerY = centerOvalRadius + dip2px(context, 17f)
        scanStep = dip2px(context, 0.5f)
        finishStep = dip2px(context, 2f)
        // Above 1 makes the inward motion accelerate. finishStepFactor below 1 makes the outward
        // motion decelerate.
        scanStepFactor = 1.03f
        finishStepFactor = 0.98f
        maxCameraY = dip2px(context, 5f)
        minStartLeft = centerX / 2
        fragInOvalRadius = dip2px(context, 20f)
    }

    /**
     * Resets the phase flag and the retirement counter before new scan fragments are built.
     */
    fun startAnimation() {
        scanFinishCount = 0
        isScanFinish = false

        initScanFrag()

        // Cancelling the old animator first keeps more than one listener from driving redraws.
        valueAnimator?.cancel()
        valueAnimator = ValueAnimator.ofInt(1, 1000)
        valueAnimator?.duration = 1000
        valueAnimator?.repeatMode = ValueAnimator.RESTART
        valueAnimator?.repeatCount = ValueAnimator.INFINITE
        valueAnimator?.addUpdateListener {
            postInvalidate()
        }
        valueAnimator?.start()
    }

    /**
     * Clearing blueBitmaps after recycling lets initBitmaps load fresh bitmaps on the next start,
     * since it only loads when the list is empty.
     */
    fun stopAnim() {
        valueAnimator?.cancel()
        for (bitmap in blueBitmaps) {
            bitmap.recycle()
        }
        blueBitmaps.clear()
        scanFrags.clear()
        finishFrags.clear()
    }

    /**
     * The outward fragments are built before isScanFinish is set, so they already exist when
     * onDraw switches phase.
     */
    fun scanFinish() {
        initFinishFrag()
        isScanFinish = true
        smoothFinishCount = 0
    }

    private fun isAllScanFragSmoothFinish(): Boolean {
        return scanFinishCount >= INIT_SCAN_FRAG_SIZE
    }

    private fun isAllFinishFragSmoothFinish(): Boolean {
        return smoothFinishCount >= INIT_FINISH_FRAG_SIZE
    }


    /**
     * 初始化一波scan碎片
     */
    private fun initScanFrag() {
        // 初始化图片
        initBitmaps()

        (0 until INIT_SCAN_FRAG_SIZE).forEach { i ->
            val scanFragment = ScanFragment()
            scanFragment.alpha = INIT_ALPHA
            scanFragment.scale = (1 + random.nextInt(4)).toFloat()
            // Picks one of the four shared bitmaps that initBitmaps loads.
            scanFragment.bitmapIndex = random.nextInt(blueBitmaps.size)
            scanFragment.bitmapBlue = blueBitmaps[scanFragment.bitmapIndex]
            scanFragment.bitmapDegrees = random.nextInt(360)
            initFragmentLocation(scanFragment)
            scanFrags.add(scanFragment)
        }
    }

    /**
     * 计算一组扫描完成后呈现出来的碎片坐标
     */
    private fun initFinishFrag() {
        // 初始化图片
        initBitmaps()

        (0 until INIT_FINISH_FRAG_SIZE).forEach { i ->
            val finishFragment = FinishFragment()
            // Outward fragments start fully opaque and fade from there.
            finishFragment.alpha = 255
            finishFragment.bitmapIndex = random.nextInt(blueBitmaps.size)
            finishFragment.bitmapBlue = blueBitmaps[finishFragment.bitmapIndex]
            finishFragment.rotateDegrees = random.nextInt(360)

            // 初始化 角度 和 缩放
            when (i) {
                0, 5 -> {
                    finishFragment.degrees = 0f
                    finishFragment.scale = 1.3f
                }
                else -> {
                    // Integer division groups the indices: 1–4 give 15° and 6–9 give 30°. Scale is
                    // then 1.3·cos(1.3·deg), which gives about 1.23 at 15° and about 1.01 at 30°.
                    finishFragment.degrees = (15 + 15 * (i / 5)).toFloat()
                    finishFragment.scale = (1.3f * Math.cos(Math.toRadians((finishFragment.degrees * 1.3f).toDouble()))).toFloat()
                }
            }



            // With centerX 540 and iconWidth 36, finishFragLength is 180, and a 0° fragment starts
            // at left 180 − 18 = 162.
            val finishFragLength = (centerX / 3).toFloat()
            finishFragment.left = Math.cos(Math.toRadians(finishFragment.degrees.toDouble())).toFloat() * finishFragLength - (iconWidth / 2)

            // 设置上下左右
            when (i) {
                // Before the random canvas rotation, 1 is upper-left, 2 lower-left, 3 lower-right
                // and 4 upper-right; 0 goes left and 5 goes right. Indices 6–9 keep the default
                // false flags, so they take positive signs.
                0 -> {
                    finishFragment.leftOrRight = true
                    finishFragment.topOrBottom = true
                }
                1 -> {
                    finishFragment.topOrBottom = true
                    finishFragment.leftOrRight = true
                }
                2 -> {
                    finishFragment.topOrBottom = false
                    finishFragment.leftOrRight = true
                }
                3 -> {
                    finishFragment.topOrBottom = false
                    finishFragment.leftOrRight = false
                }
                4 -> {
                    finishFragment.topOrBottom = true
                    finishFragment.leftOrRight = false
                }
                5 -> {
                    finishFragment.leftOrRight = false
                    finishFragment.topOrBottom = true
                }
            }
            // Start speed is finishStep·cos(1.5·deg): full at 0°, about 0.92× at 15°, about 0.71×
            // at 30°.
            finishFragment.leftDecrement = (finishStep * Math.cos(Math.toRadians(finishFragment.degrees * 1.5))).toFloat()
            // Fragments 0 and 5 keep top and topDecrement at 0, so they move only horizontally.
            if (i != 0 && i != 5) {
                finishFragment.top = (finishFragLength * Math.sin(Math.toRadians(finishFragment.degrees.toDouble()))).toFloat()
                // Keeps the vertical step proportional to the start point, so the fragment moves
                // outward along the line from the origin.
                finishFragment.topDecrement = finishFragment.leftDecrement * (finishFragment.top / finishFragment.left)
            }

            finishFrags.add(finishFragment)
        }
    }

    /**
     * 初始化图片
     */
    private fun initBitmaps() {
        // The bitmaps are loaded once and shared by both phases, and every one is tinted with
        // colorPrimary.
        if (blueBitmaps.size == 0) {
            var drawable: Drawable = resources.getDrawable(R.drawable.img_xiaosanjiao2e)
            blueBitmaps.add(drawableToBitmap(drawable, ContextCompat.getColor(context, R.color.colorPrimary)))

            drawable = resources.getDrawable(R.drawable.img_yuan)
            blueBitmaps.add(drawableToBitmap(drawable, ContextCompat.getColor(context, R.color.colorPrimary)))

            drawable = resources.getDrawable(R.drawable.img_yuanhuan)
            // These two are recoloured with an SRC_IN filter, while the first two are only stroked
            // if they are gradients.
            blueBitmaps.add(drawableToBitmapColorFilter(drawable, ContextCompat.getColor(context, R.color.colorPrimary)))

            drawable = resources.getDrawable(R.drawable.img_zhengfang2e)
            blueBitmaps.add(drawableToBitmapColorFilter(drawable, ContextCompat.getColor(context, R.color.colorPrimary)))
        }
    }


    /**
     * 初始化一个新扫描碎片的坐标
     *
     * 因为一个扫描碎片有消失的时候，就应该出现一个新的扫描碎片
     */
    private fun initFragmentLocation(scanFragment: ScanFragment) {
        // Example: with centerX 540, minStartLeft 270 and iconWidth 36, left falls in 288..557.
        // With left 324 and radius 540, top = √(540² − 324²) = 432.
        val leftOrRight = random.nextInt(2) == 0
        if ((centerX - minStartLeft) > 0) {
            scanFragment.left = (minStartLeft + random.nextInt(centerX - minStartLeft) + iconWidth / 2).toFloat()
        } else {
            scanFragment.left = (random.nextInt(centerX) + iconWidth / 2).toFloat()
        }

        scanFragment.leftOrRight = leftOrRight
        scanFragment.topOrBottom = random.nextInt(2) == 0
        // When topOrBottom is false, the start point lies on a circle 1.2 times larger.
        val radius = if (!scanFragment.topOrBottom) centerX * 1.2f else centerX.toFloat()
        // A left past the radius (half the icon width is added) gives top 0, not the root of a
        // negative number.
        scanFragment.top = Math.sqrt(Math.max(0.0, Math.pow(radius.toDouble(), 2.0) - Math.pow(scanFragment.left.toDouble(), 2.0))).toFloat()
        scanFragment.leftDecrement = scanStep.toFloat()
        // With scanStep 2, this example gives topDecrement = 2 · 432 / 324 ≈ 2.67.
        scanFragment.topDecrement = scanFragment.leftDecrement * (scanFragment.top / scanFragment.left)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // All fragment coordinates below are relative to this centre point.
        canvas.translate(centerX.toFloat(), centerY.toFloat()) // 平移到中心

        // Scan fragments keep being drawn after scanFinish until every one of them has retired.
        if (isScanFinish && isAllScanFragSmoothFinish()) {
            if (isScanFinish && !isAllFinishFragSmoothFinish()) {
                for (finishFrag in finishFrags) {
                    paint.alpha = finishFrag.alpha
                    try {
                        // save and restore stop each fragment's rotation and scale from carrying
                        // over to the next fragment.
                        canvas.save()
                        canvas.rotate(finishFrag.rotateDegrees.toFloat())
                        canvas.scale(finishFrag.scale, finishFrag.scale)
                        if (!finishFrag.bitmapBlue!!.isRecycled) {
                            try {
                                canvas.drawBitmap(finishFrag.bitmapBlue!!, (if (finishFrag.leftOrRight) -finishFrag.left else finishFrag.left), (if (finishFrag.topOrBottom) -finishFrag.top else finishFrag.top), paint)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                        canvas.restore()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Fragments advance only when they are drawn, after their current position has
                    // been painted.
                    finishFrag.nextFrame()
                }
            } else {
                // Reached once every outward fragment has faded; this cancels the animator, so
                // redraw requests stop.
                stopAnim()
            }
        } else { // 只要有一个产出产生，就应该继续
            for (scanFrag in scanFrags) {
                // Retired scan fragments are neither drawn nor advanced.
                if (scanFrag.smoothFinish) continue
                paint.alpha = scanFrag.alpha
                canvas.save()
                canvas.rotate(scanFrag.bitmapDegrees.toFloat())
                if (!scanFrag.bitmapBlue!!.isRecycled) {
                    try {
                        canvas.drawBitmap(scanFrag.bitmapBlue!!, (if (scanFrag.leftOrRight) -scanFrag.left else scanFrag.left), (if (scanFrag.topOrBottom) -scanFrag.top else scanFrag.top), paint)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                canvas.restore()

                scanFrag.nextFrame()
            }
        }
    }

    private fun drawableToBitmap(drawable: Drawable, colorToBe: Int): Bitmap {

        // A BitmapDrawable is returned as it is, untinted. A GradientDrawable gets a 1dp stroke in
        // colorToBe, and the others are rasterized at their intrinsic size.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        } else if (drawable is GradientDrawable) {
            drawable.setStroke(dip2px(context, 1f), colorToBe)
        }
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap

    }

    companion object {
        /**
         * Each scan fragment can be retired only once, so reaching this count means all of them
         * have reached the centre.
         */
        const val INIT_SCAN_FRAG_SIZE: Int = 10 // 初始化碎片个数
        const val INIT_FINISH_FRAG_SIZE: Int = 10 // 初始化扫描完成后，碎片个数
        /**
         * Starting alpha for a scan fragment, both at creation and after each respawn.
         */
        const val INIT_ALPHA: Int = 50

        private fun drawableToBitmapColorFilter(drawable: Drawable, colorToBe: Int): Bitmap {
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }
            val bitmap =
                Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            // SRC_IN keeps the drawable's alpha shape and replaces its colour with colorToBe.
            drawable.setColorFilter(colorToBe, PorterDuff.Mode.SRC_IN)
            drawable.draw(canvas)
            return bitmap

        }

        private fun getScreenWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }

        private fun dip2px(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncation rounds positive values to the nearest integer; for
            // example, 0.5dp at density 3 gives 2.0, so 2 px.
            return (dpValue * scale + 0.5f).toInt()
        }

    }


}
