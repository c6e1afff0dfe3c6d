/*
 * Plays a two-stage cleaning animation inside a FrameLayout that stacks an inflated trash layout
 * over a commend layout. startAnimation spins a circle, makes the trash icon bob in height and
 * counts the displayed size down from trashSize to zero, then a message on the main-looper handler
 * shrinks and fades the brush layout. When that shrink ends, the trash layout is removed and
 * startCommendAnimation scales the commend layout in, fades in three stars and tilts the commend
 * icon, then calls the listener's onFinish. Call setTrashSize before startAnimation, because the
 * size countdown reads trashSize when it starts, and set the listener before the sequence ends;
 * cancelAnimation stops every stage.
 */
package com.app.wlanpass.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.app.wlanpass.R
import com.app.wlanpass.utils.StorageUtils

@Suppress("DEPRECATION")
class CleanTrashView : FrameLayout {
    /**
     * Built fresh by each START_SCALE_ANIM message; cancelAnimation cancels it and resets it to
     * null.
     */
    internal var scaleAnimationSet: AnimationSet? = null
    private var commendView: View? = null
    private var ivCircle: ImageView? = null
    private var ivBrash: ImageView? = null

    internal var trashLayout: View? = null
    private var ivCommend: ImageView? = null
    private var cleanCommendView: CleanCommendView? = null
    private var commendRotateAnimation: RotateAnimation? = null
    private var star1: ImageView? = null
    private var star2: ImageView? = null
    private var star3: ImageView? = null

    internal var trashIconView: CleanTrashIconView? = null
    /**
     * Collects every star fade started by provideStarAnimator, so pause and cancel can stop them
     * all.
     */
    private val starAnimations = HashSet<Animation>()

    /**
     * Both limits are derived from the total time passed to startAnimation.
     */
    private var scaleProgressLimit: Int = 0
    private var noProvideBubbleLimit: Int = 0

    internal var cleanAnimationListener: OnCleanAnimListener? = null

    internal var circleAnimation: RotateAnimation? = null

    private var textViewSize: TextView? = null
    private var textViewInfo: TextView? = null
    private var brashLayout: View? = null

    private var maxProgress: Long = 0
    internal var heightAnimator: ValueAnimator? = null
    private var sizeAnimator: ValueAnimator? = null

    private var setTextLastTime: Long = 0
    /**
     * Starting value in bytes for the size countdown; zero makes the countdown show only zero.
     */
    private var trashSize: Long = 0

    /**
     * Runs on the main looper, so its messages and the delayed onFinish can touch views directly,
     * and cancelAnimation can clear them all with one call.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                START_SCALE_ANIM -> {
                    // Shrinks to 30% and fades to zero over 200 ms around the view centre;
                    // fillAfter keeps the brush layout invisible after the set ends.
                    scaleAnimationSet = AnimationSet(true)
                    val scaleAnim = ScaleAnimation(1f, 0.3f, 1f, 0.3f, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f)
                    scaleAnim.fillAfter = true
                    scaleAnim.duration = 200
                    scaleAnim.repeatCount = 0

                    val alphaAnimation = AlphaAnimation(1f, 0f)
                    alphaAnimation.fillAfter = true
                    alphaAnimation.duration = 200
                    alphaAnimation.repeatCount = 0

                    scaleAnimationSet!!.addAnimation(alphaAnimation)
                    scaleAnimationSet!!.addAnimation(scaleAnim)

                    scaleAnimationSet!!.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            // Hides the trash layout before removing it, and cancels the infinite
                            // circle and height loops so they stop driving detached views.
                            try {
                                trashLayout!!.visibility = View.GONE
                                if (trashIconView != null) {
                                    trashIconView!!.destroy()
                                }
                                heightAnimator!!.cancel()
                                circleAnimation!!.cancel()

                                startCommendAnimation()
                                if (trashLayout != null) {
                                    removeView(trashLayout)
                                }
                            } catch (e: Exception) {
                                // Any exception here, such as a null animator field, skips the
                                // commend stage, so onFinish is called at once and the caller
                                // still gets its finish callback.
                                e.printStackTrace()
                                if (cleanAnimationListener != null) {
                                    cleanAnimationListener!!.onFinish()
                                }
                            }
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                    brashLayout!!.startAnimation(scaleAnimationSet)

                }
                START_LIKE_ANIM -> {
                }
                // Restarts the bobbing height animator if it exists; the handler itself never
                // sends this message.
                START_HEIGHT_ANIM ->
                    if (heightAnimator != null) {
                        heightAnimator!!.start()
                    }
            }
        }
    }

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Inflated with a null parent, then added in order, so the commend layout sits on top of
        // the trash layout; the findViewById calls below search both children.
        trashLayout = LayoutInflater.from(context).inflate(R.layout.trash_layout, null)
        addView(trashLayout)
        commendView = LayoutInflater.from(context).inflate(R.layout.commend_layout, null)
        addView(commendView)
        ivCircle = findViewById(R.id.iv_circle)
        ivBrash = findViewById(R.id.iv_brash)
        trashIconView = findViewById(R.id.trash_icon_view)
        textViewSize = findViewById(R.id.text_view_size)
        textViewInfo = findViewById(R.id.text_view_info)
        brashLayout = findViewById(R.id.cleanuilib_trash_view)
        ivCommend = findViewById(R.id.iv_commend)
        star1 = findViewById(R.id.start1)
        star2 = findViewById(R.id.start2)
        star3 = findViewById(R.id.start3)
        cleanCommendView = findViewById(R.id.commend_view)

    }

    /**
     * Takes the total duration in ms. For 5000, scaleProgressLimit is 4500, noProvideBubbleLimit
     * is 2750 and the shrink is queued at 3000 ms.
     */
    fun startAnimation(time: Long) {
        maxProgress = time
        scaleProgressLimit = (time / 10.0f * 9.0f).toInt()
        noProvideBubbleLimit = (time / 20.0f * 11.0f).toInt()

        // One full turn per second around the centre, restarting with no end, until the shrink
        // stage or cancelAnimation cancels it.
        circleAnimation = RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        circleAnimation!!.duration = 1000
        circleAnimation!!.interpolator = LinearInterpolator()
        circleAnimation!!.repeatMode = Animation.RESTART
        circleAnimation!!.repeatCount = Animation.INFINITE
        ivCircle!!.startAnimation(circleAnimation)


        // Posted so the icon has been laid out and its height is real; before layout the height
        // would be 0.
        trashIconView!!.post {
            // Swings the height between its measured value and that value minus dp2px(20f), 300 ms
            // each way with REVERSE and INFINITE repeat; each update rewrites layoutParams.height,
            // which triggers a new layout.
            heightAnimator = ValueAnimator.ofInt(trashIconView!!.height,
                    trashIconView!!.height - WifiSpeedProgressView.dp2px(context, 20f))
            if (heightAnimator != null) {
                heightAnimator!!.interpolator = LinearInterpolator()
            }
            if (heightAnimator != null) {
                heightAnimator!!.repeatCount = ValueAnimator.INFINITE
            }
            if (heightAnimator != null) {
                heightAnimator!!.repeatMode = ValueAnimator.REVERSE
            }
            if (heightAnimator != null) {
                heightAnimator!!.duration = 300
            }
            if (heightAnimator != null) {
                heightAnimator!!.addUpdateListener { animation ->
                    val height = animation.animatedValue as Int
                    val layoutParams = trashIconView!!.layoutParams
                    layoutParams.height = height
                    trashIconView!!.layoutParams = layoutParams
                }
            }
            if (heightAnimator != null) {
                heightAnimator!!.start()
            }
        }

        // The countdown and the shrink both take 60% of the total, so the size text reaches zero
        // just as the shrink message fires.
        val sizeCountDownTime = time * 6 / 10
        handler.sendEmptyMessageDelayed(START_SCALE_ANIM, sizeCountDownTime)

        startSizeAnimation(sizeCountDownTime)
    }

    private fun startSizeAnimation(time: Long) {
        // Counts linearly from trashSize down to 0 over the given time, formatted by
        // StorageUtils.toHumanReadableString.
        sizeAnimator = ValueAnimator.ofFloat(trashSize.toFloat(), 0f)
        if (sizeAnimator != null) {
            sizeAnimator!!.duration = time
        }
        if (sizeAnimator != null) {
            sizeAnimator!!.repeatMode = ValueAnimator.REVERSE
        }
        if (sizeAnimator != null) {
            sizeAnimator!!.addUpdateListener { animation ->
                val currentSize = animation.animatedValue as Float
                val humanSize = StorageUtils.toHumanReadableString(currentSize.toLong())
                // The text updates once more than 50 ms have passed since setTextLastTime, and
                // always at exactly 0, so the final frame shows the zero value.
                if (currentSize == 0f || System.currentTimeMillis() - setTextLastTime > 50) {
                    textViewSize!!.text = humanSize
                }
            }
        }
        if (sizeAnimator != null) {
            sizeAnimator!!.interpolator = LinearInterpolator()
        }
        if (sizeAnimator != null) {
            sizeAnimator!!.start()
        }
    }

    fun setInfoText(text: String) {
        if (textViewInfo != null) {
            textViewInfo!!.text = text
        }
    }

    /**
     * Replaces the size text and shows or hides that view; a countdown still running will keep
     * overwriting the text.
     */
    fun setSubText(text: String, isVisible: Boolean) {
        if (textViewSize != null) {
            textViewSize!!.text = text
        }
        if (textViewSize != null) {
            textViewSize!!.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Runs from the shrink's end callback; onFinish fires 1600 ms after this call whatever the
     * inner animations are doing.
     */
    internal fun startCommendAnimation() {
        commendView!!.visibility = View.VISIBLE
        val animationSet = AnimationSet(false)
        // Grows from 30% to full size while fading in, both over 300 ms.
        val animation = ScaleAnimation(0.3f, 1f, 0.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        val alphaAnimation = AlphaAnimation(0f, 1f)
        animationSet.addAnimation(animation)
        animationSet.addAnimation(alphaAnimation)
        animationSet.duration = 300
        animationSet.interpolator = OvershootInterpolator()
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            // Stars and the tilt start only after the scale-in ends, at about 300 ms.
            override fun onAnimationEnd(animation: Animation) {
                startStarAnimation()
                // Tilts 15 degrees about a pivot on the left edge, 70% of the way down, then
                // reverses once, for 800 ms in total.
                commendRotateAnimation = RotateAnimation(360f, 345f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.7f)
                commendRotateAnimation!!.duration = 400
                commendRotateAnimation!!.repeatCount = 1
                commendRotateAnimation!!.repeatMode = Animation.REVERSE
                commendRotateAnimation!!.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {

                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }
                })
                ivCommend!!.startAnimation(commendRotateAnimation)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        commendView!!.startAnimation(animationSet)
        // Star1 runs two 1000 ms fades starting near 300 ms, so it can still be animating when
        // this callback fires.
        handler.postDelayed({
            if (cleanAnimationListener != null) {
                cleanAnimationListener!!.onFinish()
            }
        }, 1600)
    }

    /**
     * Cancels the star fades and sets each star's image alpha to the full 255, so the stars stay
     * opaque instead of freezing part-way through a fade; ImageView.setAlpha(Int) is the
     * deprecated API covered by the class annotation.
     */
    fun pauseCommendAnimation() {
        if (cleanCommendView != null) {
            cleanCommendView!!.pauseAnimation()
        }
        for (anim in starAnimations) {
            anim.cancel()
        }

        star1!!.setAlpha(255)
        star2!!.setAlpha(255)
        star3!!.setAlpha(255)
    }


    /**
     * Different fade lengths keep the three stars out of step; the commend view's own animation
     * starts alongside them.
     */
    private fun startStarAnimation() {
        star1!!.visibility = View.VISIBLE
        star2!!.visibility = View.VISIBLE
        star3!!.visibility = View.VISIBLE
        provideStarAnimator(star1, 1000)
        provideStarAnimator(star2, 800)
        provideStarAnimator(star3, 700)

        if (cleanCommendView != null) {
            cleanCommendView!!.startAnimation()
        }
    }

    /**
     * Fades the view in twice (one RESTART repeat). Each animator is kept in starAnimations so
     * that pause and cancel can stop it; the set grows with every call.
     */
    private fun provideStarAnimator(view: View?, duration: Long): AlphaAnimation {
        val animator = AlphaAnimation(0f, 1f)
        animator.duration = duration
        animator.repeatMode = Animation.RESTART
        animator.repeatCount = 1
        starAnimations.add(animator)
        view!!.startAnimation(animator)
        return animator
    }

    fun setTrashSize(size: Long) {
        trashSize = size
    }

    /**
     * Safe to call at any stage: each animator is null-checked, and cleanCommendView is set to
     * null so later start or pause calls skip it.
     */
    fun cancelAnimation() {
        // Drops the queued shrink and the pending onFinish, so neither runs after the cancel.
        handler.removeCallbacksAndMessages(null)
        if (heightAnimator != null) {
            heightAnimator!!.cancel()
        }
        if (circleAnimation != null) {
            circleAnimation!!.cancel()
        }
        if (sizeAnimator != null) {
            sizeAnimator!!.cancel()
        }
        if (scaleAnimationSet != null) {
            scaleAnimationSet!!.cancel()
            scaleAnimationSet = null
        }
        if (cleanCommendView != null) {
            cleanCommendView!!.cancelAnimation()
            cleanCommendView = null
        }
        for (anim in starAnimations) {
            anim.cancel()
        }
        // Destroys the icon view even if the shrink stage already did so.
        if (trashIconView != null) {
            trashIconView!!.destroy()
        }
        if (commendRotateAnimation != null) {
            commendRotateAnimation!!.cancel()
        }
    }

    fun setOnCleanAnimListener(onCleanAnimListener: OnCleanAnimListener?) {
        cleanAnimationListener = onCleanAnimListener
    }

    interface OnCleanAnimListener {
        fun onFinish()
    }

    companion object {

        /**
         * Message codes for the handler; startAnimation sends only START_SCALE_ANIM, delayed by
         * the countdown time.
         */
        private const val START_SCALE_ANIM = 1
        private const val START_LIKE_ANIM = 2
        private const val START_HEIGHT_ANIM = 3
    }
}
