/*
 * Checks the main screen's bottom tabs and the view models behind its pages. One test recreates
 * MainActivity, as a rotation does, and requires the activity's and fragments' view models to be
 * the same objects afterwards. The other taps each tab in turn and checks three things: the
 * pager's current page, each tab's icon resource and title colour, and which page texts are shown.
 * texts() leaves out views that are off screen, so texts of pages that are not current must be
 * absent.
 */
package com.app.wlanpass

import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.app.wlanpass.activity.MainActivity
import com.zenronix.commonlib.BaseFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private val phone = Phone()
    private val device = WifiDevice(phone)

    /** Each tab's icon resource and name colour. */
    private fun tabs() = phone.top.findViewById<TabLayout>(R.id.bottom_tab).let { bar ->
        (0 until bar.tabCount).map { bar.getTabAt(it)!!.customView!! }.map {
            // createdFromResId gives the resource id the icon drawable was loaded from, so icons
            // compare by id.
            shadowOf(it.findViewById<ImageView>(R.id.icon).drawable).createdFromResId to it.findViewById<TextView>(R.id.title).currentTextColor
        }
    }

    @Test
    fun turningThePhoneKeepsTheScreensViewModels() {
        device.home()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The activity's model plus one per fragment; every fragment must be a BaseFragment, or
        // the cast throws.
        fun models() = main.get().let { a -> listOf(a.viewModel) + a.supportFragmentManager.fragments.map { (it as BaseFragment<*, *>).viewModel } }
        val before = models()
        main.recreate()
        // Four models: the activity and its three tab pages.
        assertEquals(4, before.size)
        // Identity hashes, so equal-but-new models would fail; sets ignore fragment order after
        // recreation.
        assertEquals(before.map { System.identityHashCode(it) }.toSet(), models().map { System.identityHashCode(it) }.toSet())
    }

    @Test
    fun tabsShowTheirPagesAndMarkTheSelectedOne() {
        device.home()
        device.openMain()
        // The selected tab's title uses the primary colour, the others the normal text colour.
        val on = phone.app.getColor(R.color.colorPrimary)
        val off = phone.app.getColor(R.color.normal_text_color)
        val pager = phone.top.findViewById<ViewPager2>(R.id.main_viewpager)
        assertEquals(listOf(R.drawable.tab_wifi_on to on, R.drawable.tab_discover_off to off, R.drawable.tab_wode893d9_off to off), tabs())
        assertTrue(phone.texts().containsAll(listOf("WiFi已连接", "Home", "WiFi", "发现", "我的")))

        assertTrue(phone.tap("发现"))
        phone.wait()
        assertEquals(1, pager.currentItem)
        assertEquals(listOf(R.drawable.tab_wifi_off to off, R.drawable.tab_discover_on to on, R.drawable.tab_wode893d9_off to off), tabs())
        assertTrue(phone.texts().containsAll(listOf("恭喜你已成功上网", "Home", "垃圾清理", "一键优化", "微信专清")))
        assertFalse("WiFi已连接" in phone.texts())

        assertTrue(phone.tap("我的"))
        phone.wait()
        assertEquals(2, pager.currentItem)
        assertEquals(listOf(R.drawable.tab_wifi_off to off, R.drawable.tab_discover_off to off, R.drawable.tab_wode893d9_on to on), tabs())
        assertTrue(phone.texts().containsAll(listOf("关于我们", "设置")))
        assertFalse("垃圾清理" in phone.texts())

        assertTrue(phone.tap("WiFi"))
        phone.wait()
        assertEquals(0, pager.currentItem)
        assertEquals(listOf(R.drawable.tab_wifi_on to on, R.drawable.tab_discover_off to off, R.drawable.tab_wode893d9_off to off), tabs())
        assertTrue("WiFi已连接" in phone.texts())
    }
}
