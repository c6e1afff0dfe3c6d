package com.app.wlanpass

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The phone's part under Robolectric: starts the activities the app starts, closes the ones it
 * finishes, and lets time pass on the main looper.
 */
class Phone {
    val app = RuntimeEnvironment.getApplication() as WifiApp
    private val stack = mutableListOf<ActivityController<out Activity>>()

    val top: Activity get() = stack.last().get()

    fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Activity {
        start(intent)
        return top
    }

    /** Runs the main looper for the given time, starting and closing activities on the way. */
    fun wait(millis: Long = 0): Activity {
        var left = millis
        do {
            val step = minOf(left, 100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
            while (true) start(shadowOf(app).nextStartedActivity ?: break)
            stack.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); stack.remove(it) }
        } while (left > 0)
        return top
    }

    private fun start(intent: Intent) {
        val name = intent.component?.className ?: return
        if (!name.startsWith("com.")) return
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        stack.lastOrNull()?.pause()
        stack.add(Robolectric.buildActivity(type, intent).setup())
    }

    /** The texts on screen, in layout order. */
    fun texts(view: View = top.window.decorView): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Taps the shown view whose text is [text]. */
    fun tap(text: String, view: View = top.window.decorView): Boolean = when {
        !view.isShown -> false
        view is TextView && view.text.toString() == text -> view.performClick().let { true }
        view is ViewGroup -> (0 until view.childCount).any { tap(text, view.getChildAt(it)) }
        else -> false
    }
}
