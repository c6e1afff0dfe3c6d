/*
 * Fakes the phone's Wi-Fi side through Robolectric shadows and checks what the main screen builds
 * from it. WifiDevice writes GPS state, the location grant, the radio, scan results, saved
 * networks, the connection and the active network into the shadows, and the app reads them on its
 * next scan or broadcast. WifiListTest opens MainActivity on that state. It checks the connected
 * header, the saved and nearby sections with their short and full lists, the pull-to-refresh, and
 * the screens for GPS off, permission missing and Wi-Fi off. It also checks the header's figures,
 * its ping result and what changes when going offline.
 */
package com.app.wlanpass

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.wlanpass.activity.MainActivity
import com.app.wlanpass.cleanui.ImageDetailActivity
import com.app.wlanpass.cleanui.ScanGarbageActivity
import com.app.wlanpass.cleanui.WechatDetailActivity
import com.zenronix.permissionlib.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress

/** The phone's Wi-Fi side (GPS, location grant, radio, networks around, connection) and the user's touch. */
class WifiDevice(private val phone: Phone) {
    private val app = phone.app
    val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun gps(on: Boolean) = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .setProviderEnabled(LocationManager.GPS_PROVIDER, on)

    /**
     * Grants the permission in the shadow app only; a PermissionActivity that is already waiting
     * still has to get its result delivered by hand.
     */
    fun grantLocation() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

    /** Networks around, each "SSID capabilities dBm". */
    fun around(vararg nets: String) = shadowOf(wifi).setScanResults(nets.mapIndexed { i, net ->
        val (ssid, caps, dbm) = net.split(" ")
        // Each entry must split on spaces into name, capabilities and dBm, so a name with a space
        // would break it. "Shop [WEP][ESS] -80" gives caps [WEP][ESS] and level -80. BSSIDs come
        // from the index, so the tenth entry gets 02:00:00:00:00:0a, and every result is on 2412
        // MHz.
        ShadowScanResult.newInstance(ssid, "02:00:00:00:00:%02x".format(i), caps, dbm.toInt(), 2412)
    })

    fun save(vararg ssids: String) = ssids.forEach {
        // Every saved network gets the same quoted key. Adding one does not itself tell the app,
        // so tests send a scan-results broadcast afterwards.
        wifi.addNetwork(WifiConfiguration().apply { SSID = "\"$it\""; preSharedKey = "\"saved-key\"" })
    }

    fun connect(ssid: String) {
        // Only changes what the shadows report. The MAC and IP set here are the values the details
        // screen is expected to show.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setSSID(ssid)
            shadowOf(it).setMacAddress("02:11:22:33:44:55")
            shadowOf(it).setInetAddress(InetAddress.getByName("192.168.1.23"))
        })
        online(ConnectivityManager.TYPE_WIFI)
    }

    /**
     * A null type clears the active network, which the tests below expect to show as "当前无网络".
     */
    fun online(type: Int?) = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .setActiveNetworkInfo(type?.let { ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, true) })

    /** What the system sends once the connection changed. */
    fun reportConnection() = app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)))

    /** At home: GPS on, location granted, Wi-Fi on, connected to Home; four more saved networks and four others around. */
    fun home() {
        // Home ends up saved, around at -50 dBm and connected, so it appears in the connected
        // header rather than among the saved rows.
        gps(true); grantLocation(); wifi.isWifiEnabled = true
        save("Home", "Office", "Gym", "Lab", "Attic")
        around("Home [WPA2-PSK-CCMP][ESS] -50", "Office [WPA2-PSK-CCMP][ESS] -70", "Gym [WPA2-PSK-CCMP][ESS] -75",
            "Lab [WPA-PSK-CCMP][ESS] -65", "Attic [WPA2-PSK-CCMP][ESS] -90", "Cafe [ESS] -60",
            "Neighbour [WPA2-PSK-CCMP][ESS] -55", "Shop [WEP][ESS] -80", "Library [ESS] -85")
        connect("Home")
    }

    /** Opens the main screen; its first scan arrives 100 ms later. */
    fun openMain(): Activity {
        phone.launch(Intent(app, MainActivity::class.java))
        // Waits past the first scan at 100 ms so the list is drawn before the top screen is
        // returned.
        return phone.wait(200)
    }

    /** The Wi-Fi list's row of the network [name]. */
    fun row(name: String): View = phone.top.findViewById<RecyclerView>(R.id.wifi_ryc_view).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.wifi_connect) != null && name in phone.texts(it) }
    }

    /**
     * Reads only the latest toast, so each check must come right after the toast it expects. It
     * gives null when no toast has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1800dp")
class WifiListTest {
    private val phone = Phone()
    private val device = WifiDevice(phone)
    /**
     * list keeps only these row names and section titles, in screen order, so signal, lock and
     * other texts drop out.
     */
    private val rows = setOf("Home", "Office", "Gym", "Lab", "Attic", "Cafe", "Neighbour", "Shop", "Library", "Station",
        "免费WiFi", "附近WiFi", "展开全部")
    private val list get() = phone.texts().filter { it in rows }

    @Test
    fun listShowsConnectedHeaderSectionsShortAndFullListAndRefreshes() {
        device.home()
        device.openMain()
        assertEquals(listOf("WiFi已连接", "Home"), phone.texts().take(2))
        // Saved rows sort by signal: Lab -65, Office -70, Gym -75. Attic at -90 is held back
        // behind 展开全部, and the nearby rows sort Neighbour -55, Cafe -60, Shop -80, Library -85.
        // The leading Home is the header's name, not a row.
        val short = listOf("Home", "免费WiFi", "Lab", "Office", "Gym", "展开全部", "附近WiFi", "Neighbour", "Cafe", "Shop", "Library")
        assertEquals(short, list)
        assertTrue(phone.texts().containsAll(listOf("已保存", "信号77%", "WPA2", "信号100%", "开放", "WEP", "信号33%")))
        assertTrue(phone.tap("展开全部"))
        phone.wait()
        assertEquals(short.take(5) + "Attic" + short.drop(5), list)
        // The same label toggles back, so a second tap restores the short list.
        assertTrue(phone.tap("展开全部"))
        phone.wait()
        assertEquals(short, list)

        // The refresh will see only three networks: Home, still connected, plus an unsaved Station
        // at -58.
        device.around("Home [WPA2-PSK-CCMP][ESS] -50", "Station [ESS] -58", "Cafe [ESS] -60")
        val swipe = phone.top.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // The first move passes the touch slop so the widget takes the gesture. The second pulls
        // far enough that lifting starts the refresh.
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f)
            .forEach { (action, y) -> swipe.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100f, y, 0)) }
        assertTrue(swipe.isRefreshing)
        // The widget calls its listener once the spinner's view animation ends, which needs frames drawn.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        phone.wait()
        assertFalse(swipe.isRefreshing)
        // Networks no longer around vanish, and Station at -58 sorts before Cafe at -60. No saved
        // section remains, since Home is shown only in the header.
        assertEquals(listOf("Home", "附近WiFi", "Station", "Cafe"), list)
    }

    @Test
    fun gpsOffPermissionMissingAndWifiOffEachShowTheirScreenWhoseButtonLeadsOn() {
        // Neither GPS nor the location grant is set, and the first screen shown names the GPS
        // state.
        device.gps(false)
        device.openMain()
        assertTrue("定位尚未开启" in phone.texts())
        assertTrue(phone.tap("立即开启"))
        // The button starts the system location settings, read here as the next started activity.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(phone.app).nextStartedActivity.action)

        device.gps(true); device.wifi.isWifiEnabled = true
        device.around("Cafe [ESS] -60", "Shop [WEP][ESS] -80")
        val main = device.openMain()
        assertTrue(phone.texts().containsAll(listOf("未开启定位权限", "需要定位权限才能扫描附近的WiFi")))
        assertTrue(phone.tap("立即开启"))
        val ask = phone.wait() as PermissionActivity
        assertTrue(phone.tap("同意"))
        val request = shadowOf(ask).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        device.grantLocation()
        // The test grants the permission in the shadow app and hands the result to the permission
        // screen itself.
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The main screen shows its searching state at once, and the scan list is on top within
        // 200 ms.
        assertTrue("正在搜索WiFi…" in phone.texts(main.window.decorView))
        assertTrue(phone.wait(200) is MainActivity)
        assertEquals(listOf("附近WiFi", "Cafe", "Shop"), list)

        device.wifi.isWifiEnabled = false
        device.around()
        // Wi-Fi is off and nothing is around, but mobile data is online, so the disabled screen
        // must still say the phone is online.
        device.online(ConnectivityManager.TYPE_MOBILE)
        device.openMain()
        phone.wait(1500)
        assertTrue(phone.texts().containsAll(listOf("网络已连接", "WiFi未开启", "手机垃圾清理")))
        assertTrue(phone.tap("立即开启"))
        // The button enables Wi-Fi itself, and the shadow WifiManager reports it at once.
        assertTrue(device.wifi.isWifiEnabled)
    }

    @Test
    fun connectedHeaderOpensCleanScreensAndShowsThePingAverage() {
        device.home()
        device.openMain()
        val texts = phone.texts()
        // Each figure is only checked against a range: delay 10 to 30 ms, 20 to 40 %, stability 20
        // to 50 %. For example 25ms passes while 9ms or 31ms fail.
        assertTrue(texts.any { it.matches(Regex("优化延时：([12][0-9]|30)ms")) })
        assertTrue(texts.any { it.matches(Regex("优化延时：([23][0-9]|40)%")) })
        assertTrue(texts.any { it.matches(Regex("提高稳定性：([2-4][0-9]|50)%")) })
        mapOf("手机垃圾清理" to ScanGarbageActivity::class, "微信清理" to WechatDetailActivity::class, "图片清理" to ImageDetailActivity::class)
            .forEach { (item, screen) ->
                assertTrue(phone.tap(item))
                // nextStartedActivity also takes the intent off Robolectric's queue, so each pass
                // reads the intent of its own tap.
                assertEquals(screen.java.name, shadowOf(phone.app).nextStartedActivity.component!!.className)
            }
        // ping -c 5 at 127.0.0.1 (wlanpass.speedtest) answers 4 times within the 5 lines read, each within a few ms.
        val end = System.currentTimeMillis() + 15000
        // The loop sleeps in real time and lets the main looper catch up between sleeps, and it
        // gives up after 15 s.
        while (phone.texts().none { it.startsWith("网络延时") } && System.currentTimeMillis() < end) {
            Thread.sleep(200)
            phone.wait()
        }
        // A single digit is expected, as the answers each take a few ms.
        assertTrue(phone.texts().any { it.matches(Regex("网络延时：[0-9]ms")) })
    }

    @Test
    fun pingWithoutAnyReplyShowsNoDelay() {
        // The app reads the ping target from this system property, so the test keeps the old value
        // to put back in finally.
        val setting = System.getProperty("wlanpass.speedtest")
        // The .invalid top-level domain never resolves, so no ping gets an answer.
        System.setProperty("wlanpass.speedtest", "nohost.invalid:8091")
        try {
            device.home()
            device.openMain()
            val end = System.currentTimeMillis() + 15000
            while (phone.texts().none { it.startsWith("网络延时") } && System.currentTimeMillis() < end) {
                Thread.sleep(200)
                phone.wait()
            }
            // With no reply the delay is shown as --.
            assertTrue("网络延时：--ms" in phone.texts())
        } finally {
            System.setProperty("wlanpass.speedtest", setting)
        }
    }

    @Test
    fun turningWifiOffWhileListedShowsTheDisabledScreen() {
        device.home()
        device.openMain()
        device.wifi.isWifiEnabled = false
        device.online(null)
        phone.app.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED))
        // The screen reacts between 1.4 and 1.5 s after the broadcast: at 1400 ms the connected
        // header is still up, and 100 ms later it is gone.
        phone.wait(1400)
        assertEquals(listOf("WiFi已连接", "Home"), phone.texts().take(2))
        phone.wait(100)
        assertTrue(phone.texts().containsAll(listOf("当前无网络", "WiFi未开启", "立即开启")))
        assertFalse("Home" in phone.texts())
    }

    @Test
    fun sectionsAndHeaderFollowWhatIsSavedConnectedAndOnline() {
        device.gps(true); device.grantLocation(); device.wifi.isWifiEnabled = true
        device.around("Cafe [ESS] -60", "Station [ESS] -58", "Shop [WEP][ESS] -80")
        // No Wi-Fi connection but mobile data online, so the header shows the mobile state and
        // every network around is unsaved.
        device.online(ConnectivityManager.TYPE_MOBILE)
        device.openMain()
        // Station -58, Cafe -60 and Shop -80 sort by signal under the nearby title.
        assertEquals(listOf("附近WiFi", "Station", "Cafe", "Shop"), list)
        assertTrue(phone.texts().containsAll(listOf("网络已连接", "4G数据流量")))

        device.save("Cafe", "Shop")
        device.online(null)
        // This broadcast makes the screen read the saved networks and the connection again.
        phone.app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        phone.wait()
        assertEquals(listOf("免费WiFi", "Cafe", "Shop", "展开全部", "附近WiFi", "Station"), list)
        assertTrue("当前无网络" in phone.texts())
        // Offline, the header's optimisation figures read --.
        assertTrue(phone.texts().containsAll(listOf("优化延时：--%", "提高稳定性：--%")))
        assertTrue(phone.tap("安全检测"))
        assertEquals("请连接网络进行检测", device.toast())
        // Both header actions refuse with a toast while offline, each with its own text.
        assertTrue(phone.tap("网络测速"))
        assertEquals("请连接网络进行测速", device.toast())

        device.save("Station")
        phone.app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        phone.wait()
        // Once Station is saved too, all three networks form the saved section. The nearby title
        // and the expand row are gone.
        assertEquals(listOf("免费WiFi", "Station", "Cafe", "Shop"), list)
    }
}
