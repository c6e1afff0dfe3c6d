/*
 * Walks the Discover tab's tools end to end: cool-down, power saving and one-key speed-up, plus
 * the cleaning animation on its own. Each tool is opened and run to its finish screen, then
 * reopened through back and a second tap, which the test expects to land on a finish screen
 * straight away. Apps are installed into the package manager with small APK files, and the battery
 * state comes from a sticky broadcast.
 */
package com.app.wlanpass

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.BatteryManager
import android.os.Looper
import android.view.LayoutInflater
import com.app.wlanpass.CleanJobs.discover
import com.app.wlanpass.CleanJobs.tapRow
import com.app.wlanpass.CleanJobs.until
import com.app.wlanpass.cleanui.ChargeActivity
import com.app.wlanpass.cleanui.CleanFinishAdActivity
import com.app.wlanpass.cleanui.CleaningActivity
import com.app.wlanpass.cleanui.TempDownActivity
import com.app.wlanpass.cleanui.TempDownFinishActivity
import com.app.wlanpass.view.CleanTrashView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class DiscoverToolsTest {
    private val phone = Phone()

    /** Back from the screen on top to the Discover tab. */
    private fun back() { phone.top.finish(); phone.wait() }

    @Test
    fun coolDownCountsDownToTheBatteryTemperatureOncePerMinute() {
        // EXTRA_TEMPERATURE is in tenths of a degree, so 352 is 35.2 ℃, the value the finish
        // screen shows.
        phone.app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 352)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING).putExtra(BatteryManager.EXTRA_LEVEL, 80))
        phone.discover("手机降温")
        val shown = mutableListOf<Float>()
        // Polls every 100 ms while the countdown screen is on top, collecting each new number from
        // the first text.
        while (phone.top is TempDownActivity) {
            phone.texts()[0].toFloatOrNull()?.let { if (it != shown.lastOrNull()) shown += it }
            phone.wait(100)
        }
        // The count starts no more than 9 degrees above 35.2 and stays above it, and the next line
        // checks that it only falls.
        assertTrue(shown.size >= 2 && shown.first() <= 35.2f + 9 && shown.last() > 35.2f)
        assertEquals(shown.sortedDescending(), shown)
        assertTrue(phone.top is TempDownFinishActivity)
        assertEquals(listOf("手机降温", "35.2", "℃", "充电中", "剩余电量：80%"), phone.texts())
        back()
        phone.tapRow("手机降温")
        assertTrue(phone.top is TempDownFinishActivity)
        // On the second visit, the finish screen shows a done label in place of the temperature
        // and unit.
        assertEquals(listOf("手机降温", "降温完成", "充电中", "剩余电量：80%"), phone.texts())
    }

    @Test
    fun savePowerClosesTheCheckedAppsOncePerTenMinutes() {
        // Sixteen user apps and one system app are installed, and only user app labels may appear
        // in the list.
        val labels = (1..16).map { install("com.app$it", "应用$it") }
        install("com.android.sys", "系统", ApplicationInfo.FLAG_SYSTEM)
        phone.discover("手机省电")
        phone.until { "正在扫描耗电应用..." !in phone.texts() }
        // The listed rows are the texts between the one ending in 款, which is the count, and the
        // last text, which is the button.
        val listed = phone.texts().dropWhile { !it.endsWith("款") }.drop(1).dropLast(1)
        assertTrue(listed.isNotEmpty() && labels.containsAll(listed))
        assertEquals("${listed.size}款", phone.texts()[2])
        phone.tapRow(listed[0]) // unchecks it
        phone.tapRow("一键省电")
        // Unchecking one row lowers the count by one before closing starts.
        assertEquals(listOf("${listed.size - 1}款", "正在关闭耗电应用..."), phone.texts().takeLast(2))
        // Closing moves to ChargeActivity within 1400 ms, then to the finish-ad screen.
        assertTrue(phone.wait(1400) is ChargeActivity)
        assertTrue(phone.wait(100) is CleanFinishAdActivity)
        back()
        phone.tapRow("手机省电")
        assertTrue(phone.top is CleanFinishAdActivity)
    }

    @Test
    fun oneKeySpeedCleansAFewHundredMegabytesOnceInTwoMinutes() {
        // First use is set 3 days and 1 hour in the past, which the tab later shows as 4 days.
        val installed = System.currentTimeMillis() - 3 * 86_400_000L - 3_600_000L
        phone.app.getSharedPreferences(phone.app.packageName, 0).edit().putLong("first_time", installed).commit()
        phone.discover("一键优化")
        assertTrue(phone.top is CleaningActivity)
        val size = phone.top.intent.getStringExtra("extra_garbage_size")!!.toLong()
        // The garbage size passed in the extra is a whole number of MiB between 300 and 699.
        assertTrue(size % (1 shl 20) == 0L && size shr 20 in 300..699)
        assertTrue(phone.wait(6600) is CleanFinishAdActivity)
        back()
        assertTrue("已陪伴你4天" in phone.texts())
        phone.tapRow("一键优化")
        assertTrue(phone.top is CleanFinishAdActivity)
    }

    @Test
    fun cleaningAnimationCancelledBeforeItsShrinkStopsThere() {
        // The view is inflated from the cleaning layout with no activity, so only the main looper
        // advanced below drives its animation.
        val trash = LayoutInflater.from(phone.app).inflate(R.layout.cleanuilib_cleaning_activity, null)
            .findViewById<CleanTrashView>(R.id.cleanuilib_trash_view)
        var finished = false
        trash.setOnCleanAnimListener(object : CleanTrashView.OnCleanAnimListener { override fun onFinish() { finished = true } })
        trash.startAnimation(5000)
        trash.cancelAnimation()
        // Six seconds covers the 5000 ms run and the shrink that would have started at 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // The shrink queued for 3 s does not start, and no finish is reported.
        assertTrue(trash.scaleAnimationSet == null && !finished)
    }

    private fun install(pkg: String, label: String, flags: Int = 0): String {
        // A real 1000-byte file backs sourceDir, so reading the app's size finds a file.
        val apk = File(phone.app.cacheDir, "$pkg.apk").apply { writeBytes(ByteArray(1000)) }
        shadowOf(phone.app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; sourceDir = apk.path; this.flags = flags }
        })
        return label
    }
}
