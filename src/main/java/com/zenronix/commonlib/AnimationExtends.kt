/*
 * Extension functions that start endless view animations: a constant-speed spin, a reversing pulse
 * and a reversing vertical slide. Each builds its animation, sets timing and repeats, then hands
 * it to startAnimation, which replaces any animation the view is already running.
 */
package com.zenronix.commonlib

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

/**
 * Turns the view about its centre, one turn a second, until clearAnimation.
 */
fun View.rotateAnimation() {
    val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    animation.duration = 1000
    animation.interpolator = LinearInterpolator()
    animation.repeatCount = Animation.INFINITE
    startAnimation(animation)
}

/**
 * Pulses the view between full and 110% size until clearAnimation.
 */
fun View.scaleAnimation() {
    val animation = ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    animation.duration = 500
    animation.repeatCount = Animation.INFINITE
    // REVERSE together with INFINITE makes the view grow for 500 ms and shrink for 500 ms, so one
    // full pulse takes 1000 ms.
    animation.repeatMode = Animation.REVERSE
    startAnimation(animation)
}

/**
 * Moves the view down by its own height and back up again until clearAnimation.
 */
fun View.upDownAnimation() {
    // The pairs are from/to X and from/to Y as fractions of the view's own size: X stays at 0 and
    // Y goes from 0 to 1, a drop of one full height, and REVERSE plays every second repeat back
    // up.
    val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
    animation.duration = 1000
    animation.interpolator = LinearInterpolator()
    animation.repeatCount = Animation.INFINITE
    animation.repeatMode = Animation.REVERSE
    startAnimation(animation)
}
