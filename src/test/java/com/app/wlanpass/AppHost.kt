/*
 * Runs the app by hand instead of asserting on it: it launches, prints the top activity and its
 * texts, and can tap one text and print again.
 */
package com.app.wlanpass

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's host: starts the app the way the launcher does, lets the main looper run past the
 * splash, and prints what is on screen. -Dhost.tap=<text> taps that button once, as a user would,
 * and prints the next screen. Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun start() {
        val phone = Phone()
        phone.launch()
        show(phone)
        val tap = System.getProperty("host.tap") ?: return
        // When tap returns false, nothing is printed a second time.
        if (phone.tap(tap)) show(phone)
    }

    private fun show(phone: Phone) {
        // The activity that wait returns is the one whose class name and texts are printed.
        val activity = phone.wait(4000)
        println("== ${activity.javaClass.name}")
        phone.texts().forEach { println("   $it") }
    }
}
