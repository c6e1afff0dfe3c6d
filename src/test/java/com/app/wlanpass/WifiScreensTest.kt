/*
 * Checks the screens opened from the main list: network details, the six-step safety check and the
 * three-step speed-up. Each test starts from WifiDevice's home or mobile-data state and opens
 * MainActivity. The step icons are then read through the drawables' resource ids. Step timing is
 * measured on Robolectric's uptime clock from just before the screen opens, polling every 100 ms.
 */
package com.app.wlanpass

import android.app.Activity
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import com.app.wlanpass.activity.CheckProtectActivity
import com.app.wlanpass.activity.CheckResultActivity
import com.app.wlanpass.activity.WifiDetailActivity
import com.app.wlanpass.activity.WifiSpeedUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1800dp")
class WifiScreensTest {
    private val phone = Phone()
    private val device = WifiDevice(phone)

    /**
     * For each step container id, returns the resource id its item ImageView's drawable was made
     * from, so icons compare directly with R.drawable values.
     */
    private fun Activity.icons(item: Int, vararg steps: Int) = steps.map {
        shadowOf(findViewById<View>(it).findViewById<ImageView>(item).drawable).createdFromResId
    }

    @Test
    fun headerAndRowOpenTheDetailsOfTheirNetwork() {
        device.home()
        device.openMain()
        assertTrue(phone.tap("WiFi详情"))
        assertTrue(phone.wait() is WifiDetailActivity)
        // -50 dBm shows 100%, and the IP and MAC are the ones connect() set. Both networks show
        // 433Mbps.
        assertEquals(listOf("WIFI名称", "Home", "信号强度", "100%", "加密方式", "WPA2", "最大连接速度", "433Mbps",
            "分配的IP地址", "192.168.1.23", "WiFi MAC地址", "02:11:22:33:44:55"), phone.texts().takeLast(12))
        phone.top.onBackPressed()
        phone.wait()
        // A row's config button opens the same screen for a network that is not connected. There
        // the IP and MAC lines have no values, so ten texts are checked, and Shop at -80 shows
        // 44%.
        device.row("Shop").findViewById<View>(R.id.wifi_config).performClick()
        assertTrue(phone.wait() is WifiDetailActivity)
        assertEquals(listOf("WIFI名称", "Shop", "信号强度", "44%", "加密方式", "WEP", "最大连接速度", "433Mbps",
            "分配的IP地址", "WiFi MAC地址"), phone.texts().takeLast(10))
    }

    /**
     * The six step containers, in the order the check runs them.
     */
    private val checks = intArrayOf(R.id.connect_wifi_status, R.id.net_work, R.id.dns_normal, R.id.check_fake_wifi, R.id.check_encrypt, R.id.check_wps)

    // Robolectric's first frame of a screen with an endless animation moves the clock on by about 4 s, so steps are
    // checked against the time since the screen was opened.
    private val since get() = SystemClock.uptimeMillis()

    @Test
    fun safetyCheckRunsSixStepsThenNamesTheNetwork() {
        device.home()
        device.openMain()
        val start = since
        assertTrue(phone.tap("安全检测"))
        val check = phone.wait() as CheckProtectActivity
        assertTrue("Home" in phone.texts())
        while (phone.top === check) {
            // Each step lasts 1.5 s. At 3.2 s done is 2, so two success icons and then the
            // in-progress icon on the third step are expected.
            val done = ((since - start) / 1500).toInt()
            assertEquals(List(done) { R.drawable.check_chenggong } + R.drawable.check_jiancezhong,
                check.icons(R.id.check_icon, *checks.take(done + 1).toIntArray()))
            phone.wait(100)
        }
        // Six steps of 1.5 s make 9 s. The 150 ms margin covers the 100 ms polling step.
        assertTrue(since - start in 9000..9150)
        assertTrue(phone.top is CheckResultActivity)
        assertTrue(check.isDestroyed)
        assertTrue(phone.texts().containsAll(listOf("Home", "检测完成，当前网络安全")))
    }

    @Test
    fun safetyCheckOverMobileDataNamesTheMobileNetwork() {
        device.gps(true); device.grantLocation(); device.wifi.isWifiEnabled = true
        device.around("Cafe [ESS] -60", "Shop [WEP][ESS] -80")
        device.online(ConnectivityManager.TYPE_MOBILE)
        device.openMain()
        assertTrue(phone.tap("安全检测"))
        assertTrue(phone.wait() is CheckProtectActivity)
        assertTrue("移动网络" in phone.texts())
        // 9 s covers all six steps, so the result screen must be up by then.
        assertTrue(phone.wait(9000) is CheckResultActivity)
        assertTrue("移动网络" in phone.texts())
    }

    @Test
    fun speedUpRunsThreeStepsThenShowsTheRatio() {
        device.home()
        device.openMain()
        val start = since
        assertTrue(phone.tap("WiFi加速"))
        val speedUp = phone.wait() as WifiSpeedUpActivity
        assertTrue(phone.texts().containsAll(listOf("WiFi加速", "Home", "清理内存", "WiFi信号增强", "智能加速")))
        val steps = intArrayOf(R.id.speed_clean_memory, R.id.speed_signal_enhance, R.id.speed_intelligent)
        while ("加速完成" !in phone.texts()) {
            // Each step lasts 2 s. At 4.5 s done is 2, so the third step shows the loading icon.
            val done = ((since - start) / 2000).toInt()
            assertEquals(List(done) { R.drawable.ic_gouimks } + R.drawable.ic_jiazaiing49rf,
                speedUp.icons(R.id.wifi_status_icon, *steps.take(done + 1).toIntArray()))
            phone.wait(100)
        }
        // Three steps of 2 s make 6 s, plus at most the polling margin.
        assertTrue(since - start in 6000..6150)
        val texts = phone.texts()
        // Exactly one bare percentage must be on screen, from 80 to 99, and the result line quotes
        // the same value.
        val ratio = texts.single { it.matches(Regex("\\d+%")) }
        assertTrue(ratio.dropLast(1).toInt() in 80..99)
        assertTrue("网络速度已提升$ratio" in texts)
    }
}
