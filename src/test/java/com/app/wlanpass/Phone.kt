/*
 * Plays the device's part for screen tests under Robolectric, with a fake media store provider.
 * Phone keeps a stack of activity controllers whose last entry is the top screen. launch builds
 * the first activity; wait then advances the main looper in 100 ms steps. After each step it
 * builds every activity the app started and tears down every finishing one. texts, shown and tap
 * walk the top window's view tree, skipping views that are hidden or wholly off screen.
 * PhoneMediaStore answers queries from in-memory tables that tests fill, and deletes rows by id.
 */
package com.app.wlanpass

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Rect
import android.net.Uri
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
    /**
     * Controllers of live activities, oldest first; top throws when it is empty.
     */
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
            // Steps of at most 100 ms, so an activity started mid-wait is built before later
            // timers run; millis 0 still runs one idle pass.
            val step = minOf(left, 100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
            // Drains every intent the app started during the step.
            while (true) start(shadowOf(app).nextStartedActivity ?: break)
            // Finishing activities are taken down and dropped, so the one beneath becomes top
            // again.
            stack.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); stack.remove(it) }
        } while (left > 0)
        return top
    }

    private fun start(intent: Intent) {
        // Intents with no component, or for classes outside the com. packages, are ignored.
        val name = intent.component?.className ?: return
        if (!name.startsWith("com.")) return
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        // The old top is paused before setup resumes the new one.
        stack.lastOrNull()?.pause()
        stack.add(Robolectric.buildActivity(type, intent).setup())
    }

    /** The texts on screen, in layout order. */
    fun texts(view: View = top.window.decorView): List<String> = when {
        // Views hidden or wholly outside the window give nothing, as do their children.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The shown view whose text is [text], the last in layout order. */
    fun shown(text: String, view: View = top.window.decorView): View? = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> null
        view is TextView && view.text.toString() == text -> view
        // Children are tried from last to first, so the last match in layout order wins.
        view is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { shown(text, view.getChildAt(it)) }
        else -> null
    }

    /** Taps the shown text: the touch goes to the nearest clickable view holding it. */
    fun tap(text: String, root: View = top.window.decorView): Boolean {
        var view = shown(text, root) ?: return false
        // Climbs to the nearest clickable ancestor; false if none exists.
        while (!view.isClickable) view = view.parent as? View ?: return false
        return view.performClick()
    }
}

/** The phone's media store (authority "media"): rows of _id, _data, _display_name, _size, date_modified per table. */
class PhoneMediaStore : ContentProvider() {
    val tables = mutableMapOf<String, MutableList<Array<Any>>>()

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf("_id", "_data", "_display_name", "_size", "date_modified")).apply {
            // The table is the second path segment, so external/images/media reads "images"; an
            // unknown table gives an empty cursor, and projection, selection and sort are ignored.
            tables[uri.pathSegments[1]]?.forEach { addRow(it) }
        }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        // Takes the text after "=" as the id, so "_id = 42" deletes row 42; it matches only rows
        // whose first value is a Long.
        val id = selection!!.substringAfter("=").trim().toLong()
        return if (tables[uri.pathSegments[1]]?.removeIf { it[0] == id } == true) 1 else 0
    }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
