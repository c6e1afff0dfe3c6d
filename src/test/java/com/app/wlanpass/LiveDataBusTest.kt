/*
 * Checks the key-based event bus. Observers of a key, whether forever or bound to a resumed
 * lifecycle, get each posted value in registration order. Removing a key drops its observers, yet
 * a value posted afterwards still reaches an observer that joins later.
 */
package com.app.wlanpass

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import com.zenronix.commonlib.LiveDataBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveDataBusTest {
    private val bus = LiveDataBus.default
    private val got = mutableListOf<String>()
    private fun observer(name: String) = Observer<Any> { got += "$name:$it" }

    private fun post(key: String, value: Any) {
        bus.post(key, value)
        // Delivery goes through the main looper, so idling it makes the values arrive before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun valuesReachTheObserversOfTheirKeyUntilTheKeyIsRemoved() {
        val owner = object : LifecycleOwner {
            // RESUMED makes the owner's observer active at once, so it receives like the forever
            // ones.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = registry
        }
        bus.observeForever("speed", observer("early"))
        bus.observe("speed", owner, observer("screen"))
        bus.observeForever("clean", observer("clean"))
        post("speed", 12)
        post("speed", 30)
        post("clean", "done")
        assertEquals(listOf("early:12", "screen:12", "early:30", "screen:30", "clean:done"), got)

        got.clear()
        LiveDataBus.remove("speed")
        post("speed", 50)
        // The new observer receives 50 on registration, though it was posted before anyone
        // observed the key.
        bus.observeForever("speed", observer("new"))
        assertEquals(listOf("new:50"), got)
        // The default bus is shared, so both keys are removed to keep the next test's observers
        // clean.
        LiveDataBus.remove("clean")
        LiveDataBus.remove("speed")
    }
}
