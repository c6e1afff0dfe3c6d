/*
 * Drives the connect flow from the main list through WifiConnectActivity and back under
 * Robolectric. WifiDevice sets up the phone's Wi-Fi state, and Phone taps labels, waits and reads
 * the texts on screen. A saved network connects straight away, while an unsaved one first asks for
 * its password in a dialog, which the test reaches through ShadowDialog. A connection attempt
 * moves on only when the test sends the network-state broadcast with reportConnection. A toast
 * then gives the outcome, and the main screen comes back about a second later.
 */
package com.app.wlanpass

import android.app.Dialog
import android.net.wifi.WifiConfiguration
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.app.wlanpass.extends_.binding
import android.widget.EditText
import com.app.wlanpass.activity.MainActivity
import com.app.wlanpass.activity.WifiConnectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1800dp")
class WifiConnectTest {
    private val phone = Phone()
    private val device = WifiDevice(phone)

    /**
     * WifiConfiguration keeps plain SSIDs in double quotes, so config("Office") matches
     * "\"Office\"". first throws when no configured network has that SSID.
     */
    private fun config(ssid: String) = device.wifi.configuredNetworks.first { it.SSID == "\"$ssid\"" }

    @Test
    fun savedNetworkConnectsAtOnceAndUnsavedOneAfterItsPassword() {
        device.home()
        device.openMain()
        // home() saved Office, so its connect button skips the password dialog and opens the
        // connecting screen at once.
        assertTrue(phone.tap("连接", device.row("Office")))
        assertTrue(phone.wait() is WifiConnectActivity)
        assertEquals("\"Office\"", device.wifi.connectionInfo.ssid)
        assertEquals(listOf("连接WiFi", "Office", "正在连接…", "建立连接", "分配IP地址"), phone.texts())
        // The connecting screen's next step is driven by this network-state broadcast, which the
        // test sends itself.
        device.reportConnection()
        phone.wait()
        assertTrue("已连接" in phone.texts())
        assertEquals("连接成功", device.toast())
        assertTrue(phone.wait(1000) is MainActivity)
        assertEquals(listOf("WiFi已连接", "Office"), phone.texts().take(2))

        assertTrue(phone.tap("连接", device.row("Neighbour")))
        phone.wait()
        val dialog = ShadowDialog.getLatestDialog()
        val window = dialog.window!!.decorView
        assertTrue("Neighbour" in phone.texts(window))
        assertTrue(phone.tap("连接", window))
        assertEquals("密码不能为空", device.toast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.wifi_password).setText("pass1234")
        assertTrue(phone.tap("连接", window))
        assertFalse(dialog.isShowing)
        assertTrue(phone.wait() is WifiConnectActivity)
        // The typed password is written quoted into the new configuration's preSharedKey, as it is
        // for a WPA2 network.
        assertEquals("\"pass1234\"", config("Neighbour").preSharedKey)
        assertEquals("\"Neighbour\"", device.wifi.connectionInfo.ssid)
        device.reportConnection()
        phone.wait()
        assertEquals("连接成功", device.toast())
        assertTrue(phone.wait(1000) is MainActivity)
        assertEquals(listOf("WiFi已连接", "Neighbour"), phone.texts().take(2))
    }

    @Test
    fun dialogBindingShowsAnyLayout() {
        // Any layout can be bound into a dialog, not only a dialog layout: item_title's title view
        // must be reachable from the result.
        val dialog = Dialog(phone.app).binding<ViewDataBinding>(R.layout.item_title)
        assertTrue(dialog.findViewById<View>(R.id.title) is TextView)
    }

    @Test
    fun wepPasswordGoesToTheWepKeyAndAnotherReportedNetworkIsAFailure() {
        device.home()
        device.openMain()
        assertTrue(phone.tap("连接", device.row("Shop")))
        phone.wait()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.wifi_password).setText("wep12")
        assertTrue(phone.tap("连接", dialog.window!!.decorView))
        val connecting = phone.wait()
        // Shop's capabilities are [WEP][ESS], so the password goes into wepKeys[0] and key
        // management is NONE, rather than into preSharedKey.
        assertEquals("\"wep12\"", config("Shop").wepKeys[0])
        assertTrue(config("Shop").allowedKeyManagement[WifiConfiguration.KeyMgmt.NONE])

        phone.wait(1500) // the screen's own 1.5 s step; then the phone reports it stayed on Home
        // The connection info still names Home, so the reported connection does not match the
        // chosen Shop and counts as a failure.
        device.connect("Home")
        device.reportConnection()
        phone.wait()
        assertEquals("连接失败", device.toast())
        assertTrue("Home" in phone.texts())
        // The failure screen stays up about a second: it is still on top after 900 ms and replaced
        // by MainActivity 100 ms later.
        assertTrue(phone.wait(900) === connecting)
        assertTrue(phone.wait(100) is MainActivity)
        assertTrue(connecting.isDestroyed)
    }
}
