/*
 * Walks the Mine tab and the screens it opens, in one sequence. It fakes an agreed protocol and a
 * first start time, launches, and reads the days shown. It then opens About and its two agreement
 * pages in the shared web activity, checking the loaded asset URLs. Last, it submits feedback with
 * the fields empty, partly filled and filled, judging each step by toasts and screen timing.
 */
package com.app.wlanpass

import android.webkit.WebView
import android.widget.EditText
import com.app.wlanpass.activity.AboutActivity
import com.app.wlanpass.activity.FeedBackActivity
import com.app.wlanpass.activity.MainActivity
import com.app.wlanpass.activity.SettingActivity
import com.zenronix.permissionlib.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val phone = Phone()

    private fun press(text: String) {
        assertTrue(phone.tap(text))
        phone.wait()
    }

    private fun back() {
        phone.top.onBackPressed()
        phone.wait()
    }

    /**
     * The web view id comes from the shared library's resources, not the app's.
     */
    private fun loadedUrl() = shadowOf(phone.top.findViewById<WebView>(com.zenronix.commonlib.R.id.web_view)).lastLoadedUrl

    @Test
    fun minePageAboutAndFeedback() {
        phone.app.getSharedPreferences("permission_lib", 0).edit().putBoolean("permission_agree", true).commit()
        // Installed 49 hours ago, which the page shows as three days.
        val installed = System.currentTimeMillis() - (2 * 24 + 1) * 3600_000L
        phone.app.getSharedPreferences(phone.app.packageName, 0).edit().putLong("first_time", installed).commit()
        phone.launch()
        assertTrue(phone.wait(3100) is MainActivity)
        press("我的")
        assertTrue("已安装3天" in phone.texts())

        press("关于我们")
        assertTrue(phone.top is AboutActivity)
        assertTrue("版本号：1.7.7" in phone.texts())
        press("服务协议")
        assertTrue(phone.top is WebActivity)
        assertEquals("file:///android_asset/service.html", loadedUrl())
        back()
        press("隐私政策")
        assertEquals("file:///android_asset/privacy.html", loadedUrl())
        back()
        // The first back closes the web page, the second the About screen.
        back()

        press("设置")
        assertTrue(phone.top is SettingActivity)
        press("意见反馈")
        val feedback = phone.top as FeedBackActivity
        press("提交")
        assertEquals("反馈内容不能为空！", ShadowToast.getTextOfLatestToast())
        feedback.findViewById<EditText>(R.id.activity_feedback_input).setText("连不上网")
        press("提交")
        // Content without contact gives a second toast.
        assertEquals(2, ShadowToast.shownToastCount())
        feedback.findViewById<EditText>(R.id.activity_feedback_contact).setText("138")
        press("提交")
        // With both fields filled, no toast or close happens in the first 900 ms; by 1100 ms the
        // screen has closed with the success toast.
        assertTrue(phone.wait(900) is FeedBackActivity)
        assertEquals(2, ShadowToast.shownToastCount())
        assertTrue(phone.wait(200) is SettingActivity)
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }
}
