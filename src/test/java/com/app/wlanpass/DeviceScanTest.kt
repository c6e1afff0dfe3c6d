/*
 * Checks WifiDeviceManager's subnet scan with a faked DHCP lease on the loopback network. The
 * listener records every device as it is reported, plus the final list. scan starts a scan and
 * pumps the main looper until that list arrives or 20 s pass, and a second scan after destroy
 * reports only this device.
 */
package com.app.wlanpass

import android.content.Context
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.os.Looper
import com.lib.wifimanager.Device
import com.lib.wifimanager.OnWifiDeviceScanListener
import com.lib.wifimanager.WifiDeviceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeviceScanTest {
    private val app = RuntimeEnvironment.getApplication()
    private val reported = mutableListOf<String>()
    private var finished: List<String>? = null
    private val manager = WifiDeviceManager(app).apply {
        setOnWifiDeviceScanListener(object : OnWifiDeviceScanListener {
            override fun onDeviceScanning(device: Device, devices: List<Device>) {
                reported += "${device.name} ${device.peer}"
            }

            override fun onDeviceScanFinished(devices: List<Device>) {
                finished = devices.map { "${it.name} ${it.peer}" }
            }
        })
    }

    /** Little-endian IPv4 as DhcpInfo holds it. */
    private fun ip(last: Int) = 127 or (last shl 24)

    private fun scan(): List<String> {
        finished = null
        manager.scanDevices()
        val end = System.currentTimeMillis() + 20_000
        while (finished == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        return finished!!
    }

    @Test
    fun reportsThisDeviceThenEachHostOfItsSubnetAndProbesNoMoreOnceDestroyed() {
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The DNS server handed out is in another subnet (127.0.1.1).
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { ipAddress = ip(5); dns1 = ip(1) or (1 shl 16) })
        val devices = scan()
        // Every host from 1 to 254 except this device's own address is reported, in order, after
        // this device.
        val hosts = (1..254).filter { it != 5 }.map { "未知设备 127.0.0.$it" }
        assertEquals(listOf("本机 127.0.0.5") + hosts, reported)
        // The finished list equals everything reported during the scan.
        assertEquals(reported, devices)

        manager.destroy()
        reported.clear()
        // After destroy, a scan still finishes, but it lists this device alone.
        assertEquals(listOf("本机 127.0.0.5"), scan())
        assertEquals(listOf("本机 127.0.0.5"), reported)
    }
}
