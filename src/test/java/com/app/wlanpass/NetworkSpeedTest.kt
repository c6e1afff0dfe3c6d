/*
 * Checks the network speed screen against a local server, a server that always fails, and no
 * network. The app finds its server through a system property. serveAt sets that property and
 * records how to stop the server, and tearDown stops every server and restores the property.
 * wifi() fakes a connected access point, the scan list and an active Wi-Fi network. waitFor
 * alternates main looper time with real sleeps because ping and transfers run on real sockets in
 * other threads. It also measures the longest single looper step, to show the screen never blocks.
 */
package com.app.wlanpass

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.view.View
import android.widget.TextView
import com.app.wlanpass.activity.MainActivity
import com.app.wlanpass.cleanui.NetworkSpeedActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import speedtest.LocalSpeedServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class NetworkSpeedTest {
    private val phone = Phone()
    /**
     * Read before any test changes it, so tearDown can put it back or clear it.
     */
    private val setting = System.getProperty("wlanpass.speedtest")
    private val stops = mutableListOf<() -> Unit>()

    @After
    fun tearDown() {
        stops.forEach { it() }
        if (setting == null) System.clearProperty("wlanpass.speedtest") else System.setProperty("wlanpass.speedtest", setting)
    }

    private fun serveAt(port: Int, stop: () -> Unit) {
        stops += stop
        // Points the speed test at the loopback address on the given port.
        System.setProperty("wlanpass.speedtest", "127.0.0.1:$port")
    }

    /** The phone is connected to [ssid] among the networks around. */
    private fun wifi(ssid: String, rssi: Int) {
        val wifi = shadowOf(phone.app.getSystemService(Context.WIFI_SERVICE) as WifiManager)
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setRssi(rssi)
        wifi.setConnectionInfo(info)
        // BSSIDs end with the name's length (7 and 9 here), so the two networks differ.
        wifi.setScanResults(listOf(ssid to rssi, "Neighbour" to -70).map { (name, level) ->
            ScanResult().apply { SSID = name; BSSID = "02:00:00:00:00:0${name.length}"; capabilities = "[WPA2-PSK]"; this.level = level }
        })
        // Granted so the app may read the connected SSID.
        shadowOf(phone.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    private fun network(info: NetworkInfo?) =
        shadowOf(phone.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(info)

    private fun text(id: Int) = phone.top.findViewById<TextView>(id).text.toString()
    private fun shown(id: Int) = phone.top.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Lets real time pass for the ping and the transfers, and the main looper's time with it.
     * Returns the longest real time one step of the main looper took.
     */
    private fun waitFor(done: () -> Boolean): Long {
        // A real-time deadline of 60 s; the loop fails with the shown texts when it passes.
        val end = System.currentTimeMillis() + 60_000
        var longest = 0L
        while (!done()) {
            assertTrue("timed out on " + phone.texts(), System.currentTimeMillis() < end)
            val step = System.currentTimeMillis()
            // 100 ms of looper time per round, then 20 ms of real sleep so other threads progress.
            phone.wait(100)
            longest = maxOf(longest, System.currentTimeMillis() - step)
            Thread.sleep(20)
        }
        return longest
    }

    /** Opens the speed test as a user does, from the main screen's Wi-Fi header. */
    private fun startSpeedTest() {
        phone.launch(Intent(phone.app, MainActivity::class.java))
        phone.wait(500)
        assertTrue(phone.tap("网络测速"))
        assertTrue(phone.wait() is NetworkSpeedActivity)
    }

    @Test
    fun wifiSpeedTestMeasuresPingDownloadAndUploadAgainstTheServer() {
        val server = LocalSpeedServer(0).apply { start() }
        serveAt(server.port(), server::stop)
        wifi("HomeNet", -64)
        startSpeedTest()
        assertEquals("正在检测网络…", text(R.id.network_speed_scan_state))
        assertEquals(listOf("0", "0", "0"), phone.texts().take(3))
        // An RSSI of -64 is shown as signal strength 80.
        assertEquals(listOf("HomeNet", "已连接", "WiFi已连接", "信号强度：80"), phone.texts().takeLast(4))
        assertTrue(!shown(R.id.network_speed_titlebar))

        // The 2 s download is read off the main thread, so the screen answers all along.
        assertTrue(waitFor { shown(R.id.iv_award) } < 1500)
        assertEquals("网络加速完成", text(R.id.network_speed_scan_state))
        // Loopback pings take under 1 ms: the average is 0, less the 0 to 4 the code takes off.
        assertTrue(text(R.id.network_speed_deffer).toInt() in -4..0)
        // 800 Mbit over whole seconds, above what the fallbacks show (8..50, and that / 7..10).
        val measured = (1..6).map { (800 / it).toString() }
        // 800 divided by 1 to 6 seconds: 800, 400, 266, 200, 160 or 133.
        assertTrue(text(R.id.network_speed_down) in measured)
        assertTrue(text(R.id.network_speed_upload) in measured)
        // The upload sends a 100 MiB file written into the app's files folder.
        assertEquals(100L * 1024 * 1024, File(phone.top.filesDir, "100mb").length())
        assertTrue(shown(R.id.network_speed_titlebar))
        assertTrue(!shown(R.id.instrument_frame) && !shown(R.id.pointer))
    }

    @Test
    fun failingServerFallsBackToMadeUpSpeeds() {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every request gets status 500 and no body; -1 tells HttpServer there is none.
        server.createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
        server.start()
        serveAt(server.address.port) { server.stop(0) }
        wifi("Cafe", -80)
        startSpeedTest()
        waitFor { shown(R.id.iv_award) && text(R.id.network_speed_upload) != "0" }
        val down = text(R.id.network_speed_down).toLong()
        assertTrue(down in 8..50)
        // Upload is download divided by 7 to 10: a download of 40 gives 5 or 4.
        assertTrue(text(R.id.network_speed_upload).toLong() in (7..10).map { down / it })
        // With no download the upload sends a file of 100 MiB made for it.
        assertEquals(100L * 1024 * 1024, File(phone.top.filesDir, "100mb").length())
        assertEquals("网络加速完成", text(R.id.network_speed_scan_state))
    }

    @Test
    fun noNetworkShowsSoAndRunsNothing() {
        network(null)
        phone.launch(Intent(phone.app, NetworkSpeedActivity::class.java))
        // Eight seconds of looper time, long enough for any timed step to have run.
        phone.wait(8000)
        assertEquals("网络未连接，请检查网络设置", ShadowToast.getTextOfLatestToast())
        assertEquals("无网络", text(R.id.network_speed_scan_state))
        assertEquals(listOf("网络测速", "0", "0", "0"), phone.texts().take(4))
        assertEquals(listOf("无网络", "未连接"), phone.texts().takeLast(2))
        assertTrue(shown(R.id.instrument_frame) && !shown(R.id.iv_award))
        // No upload file is made when there is no network.
        assertTrue(!File(phone.top.filesDir, "100mb").exists())
    }
}
