/*
 * Drives the app manager screen from the Discover tab, using four fake installed apps and fixed
 * storage figures. It checks the storage line and that only non-system apps are listed with their
 * sizes, including after a pause and resume during loading. It then ticks two rows, checks the
 * button's total and colour, and reads back the uninstall intents that the button starts.
 */
package com.app.wlanpass

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.widget.Button
import android.widget.ImageView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.app.wlanpass.CleanJobs.discover
import com.app.wlanpass.CleanJobs.tapRow
import com.app.wlanpass.CleanJobs.until
import com.app.wlanpass.cleanui.AppManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class AppManagerTest {
    private val phone = Phone()

    @Test
    fun appManagerSumsTheCheckedAppsAndAsksToUninstallEach() {
        listOf("com.a.map" to "地图", "com.b.shop" to "购物", "com.c.music" to "音乐", "com.android.sys" to "系统").forEachIndexed { i, (pkg, label) ->
            val apk = File(phone.app.cacheDir, "$pkg.apk").apply { writeBytes(ByteArray(1000 * (i + 1))) }
            shadowOf(phone.app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply {
                    // Only the fourth package is flagged as a system app, and the expected list
                    // leaves it out.
                    packageName = pkg; nonLocalizedLabel = label; sourceDir = apk.path; flags = if (i == 3) ApplicationInfo.FLAG_SYSTEM else 0
                }
            })
        }
        // The arguments are block count, free blocks and available blocks with the shadow's
        // 4096-byte blocks: (1000−300)×4096 + (500−100)×4096 = 4,505,600 bytes used and
        // (300+100)×4096 = 1,638,400 available, shown as 4.5 MB and 1.6 MB.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 300)
        ShadowStatFs.registerStats(Environment.getRootDirectory(), 500, 100, 100)
        phone.discover("软件管理")
        assertTrue(phone.top is AppManagerActivity)
        // The user looks away and back while the list loads: it starts again and lists each app once.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(phone.top); callActivityOnResume(phone.top) }
        phone.until { "3 KB" in phone.texts() }
        assertEquals(listOf("软件管理", "本机存储：已用4.5 MB，剩余1.6 MB", "已安装应用", "地图", "1 KB", "购物", "2 KB", "音乐", "3 KB", "卸载0"),
            phone.texts())
        val rows = phone.top.findViewById<RecyclerView>(R.id.app_rv).children
        // Exactly three rows are bound, one per listed app, and each has an icon.
        assertEquals(3, rows.count { it.findViewById<ImageView>(R.id.app_icon).drawable != null })
        val button = phone.top.findViewById<Button>(R.id.bt_uninstall)
        fun color() = (button.background as ColorDrawable).color
        assertEquals(phone.app.getColor(R.color.colorGray), color())
        phone.tapRow("地图")
        phone.tapRow("音乐")
        // The total is 1 KB plus 3 KB for the two ticked rows, and the button changes from gray to
        // the primary colour once something is checked.
        assertEquals("卸载4 KB", phone.texts().last())
        assertEquals(phone.app.getColor(R.color.colorPrimary), color())
        phone.tapRow("卸载4 KB", settle = false)
        // nextStartedActivity returns null once no started activities remain, which ends the
        // sequence; sorting by package makes the check independent of launch order.
        val prompts = generateSequence { shadowOf(phone.app).nextStartedActivity }.toList()
        assertEquals(listOf(Intent.ACTION_DELETE to "com.a.map", Intent.ACTION_DELETE to "com.c.music"),
            prompts.map { it.action to it.data!!.schemeSpecificPart }.sortedBy { it.second })
    }
}
