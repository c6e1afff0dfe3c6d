/*
 * Checks both start paths. On a first start the protocol screen lists the location and storage
 * purposes; agreeing stores the flag, and the start screen then hands over to the main screen. A
 * later start with the flag already stored goes straight to the start screen and on to the main
 * screen.
 */
package com.app.wlanpass

import com.app.wlanpass.activity.MainActivity
import com.app.wlanpass.activity.SplashActivity
import com.zenronix.permissionlib.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val phone = Phone()
    private val prefs get() = phone.app.getSharedPreferences("permission_lib", 0)

    @Test
    fun firstStartAsksForTheProtocolThenOpensTheMainScreen() {
        val splash = phone.launch()
        assertTrue(phone.wait() is PermissionActivity)
        assertTrue(phone.texts().any { "定位权限：用于扫描附近的WiFi" in it && "存储权限：用于扫描和清理手机垃圾" in it })
        assertTrue(phone.tap("同意"))
        assertTrue(prefs.getBoolean("permission_agree", false))
        // The start screen is still on top at 2.9 s and the main screen has replaced it by 3.1 s.
        assertTrue(phone.wait(2900) is SplashActivity)
        assertTrue(phone.wait(200) is MainActivity)
        assertTrue(splash.isFinishing)
        // The first start stores its time under first_time in the app's own preferences.
        assertTrue(phone.app.getSharedPreferences(phone.app.packageName, 0).contains("first_time"))
        assertEquals(listOf("WiFi", "发现", "我的"), phone.texts().takeLast(3))
    }

    @Test
    fun laterStartGoesToTheMainScreenWithoutTheProtocol() {
        prefs.edit().putBoolean("permission_agree", true).commit()
        phone.launch()
        assertTrue(phone.wait(2900) is SplashActivity)
        assertTrue(phone.wait(200) is MainActivity)
    }
}
