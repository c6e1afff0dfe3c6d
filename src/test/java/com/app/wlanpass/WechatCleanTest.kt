/*
 * Checks the chat-folder cleaner on files under Tencent/MicroMsg in emulated storage. Two tests go
 * through the Discover tool and the detail screen, reading sizes off the shown texts and toggling
 * rows with check. A third calls scanWechat directly to check its categories, their preselection
 * and how deep it looks. CleanJobs.newProcess drops the cleaner singleton around each test, and a
 * fake media store is registered first.
 */
package com.app.wlanpass

import android.os.Environment
import com.app.wlanpass.CleanJobs.awaitMain
import com.app.wlanpass.CleanJobs.check
import com.app.wlanpass.CleanJobs.discover
import com.app.wlanpass.CleanJobs.newProcess
import com.app.wlanpass.CleanJobs.tapRow
import com.app.wlanpass.CleanJobs.until
import com.app.wlanpass.cleanui.CleanFinishAdActivity
import com.app.wlanpass.cleanui.CleaningActivity
import com.app.wlanpass.cleanui.WechatDetailActivity
import com.daldevel.clean.CleanManager
import com.daldevel.clean.FileInfo
import com.daldevel.clean.ScanCallBack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class WechatCleanTest {
    private val phone = Phone()
    private val mm = File(Environment.getExternalStorageDirectory(), "Tencent/MicroMsg")
    /**
     * An account folder name of 32 hex characters.
     */
    private val account = "0123456789abcdef0123456789abcdef"

    @Before @After
    fun freshProcess() = newProcess()

    /**
     * Registered under the authority "media" before each test, so queries reach the fake store.
     */
    @Before
    fun mediaStore() { Robolectric.setupContentProvider(PhoneMediaStore::class.java, "media") }

    @Test
    fun wechatCleanDeletesTheSelectedFiles() {
        val files = listOf("Cache/c1" to 2000, "$account/image/i1" to 3000, "$account/sns/s1" to 4000,
            "$account/image2/p1.jpg" to 5000, "WeiXin/p2.jpg" to 6000, "$account/voice2/v1.amr" to 7000,
            "$account/video/m1.mp4" to 8000, "Download/doc.pdf" to 9000).map { (path, size) -> file(path, size) }
        phone.discover("微信专清")
        phone.until { "清理35 KB" in phone.texts() } // all but the received file are preselected
        // Drops the first and last texts, then sorts; the total 44 KB is the 44,000 bytes of all
        // eight files.
        assertEquals(listOf("44 KB", "图片", "垃圾文件", "接收的文件", "朋友圈缓存", "缓存垃圾", "表情包", "视频文件", "语音文件"),
            phone.texts().drop(1).dropLast(1).minus("未发现").sorted())
        phone.tapRow("图片")
        assertTrue(phone.texts().containsAll(listOf("p1.jpg", "p2.jpg")))
        // Unchecking p1.jpg (5000) takes 35 KB to 30 KB.
        phone.check("p1.jpg")
        assertEquals("清理30 KB", phone.texts().last())
        // Checking the received files row (9000) takes 30 KB to 39 KB.
        phone.check("接收的文件")
        assertEquals("清理39 KB", phone.texts().last())
        phone.tapRow("清理39 KB")
        assertTrue(phone.top is CleaningActivity)
        phone.until { files.count { it.exists() } == 1 }
        // files[3] is p1.jpg, the only one left unselected.
        assertTrue(files[3].exists())
        assertTrue(phone.wait(6600) is CleanFinishAdActivity)
    }

    @Test
    fun wechatCleanWithNothingFoundOrNothingSelected() {
        phone.discover("微信专清")
        phone.until { "未发现" in phone.texts() }
        // With nothing found the detail screen stays past 1.4 s, then the finish screen replaces
        // it by 1.6 s.
        assertTrue(phone.wait(1400) is WechatDetailActivity)
        assertTrue(phone.wait(200) is CleanFinishAdActivity)

        file("Download/doc.pdf", 9000)
        file("music/song.mp3", 9000)
        WechatDetailActivity.start(phone.top)
        phone.wait()
        // The two 9000-byte files total 18 KB, and neither is preselected.
        phone.until { "18 KB" in phone.texts() }
        phone.tapRow("清理")
        assertEquals("请选择要清理的文件", ShadowToast.getTextOfLatestToast())
        // Two seconds later the detail screen is still on top.
        assertTrue(phone.wait(2000) is WechatDetailActivity)
    }

    @Test
    fun wechatScanSortsTheAccountFoldersByKindUpToThreeLevelsDown() {
        // Only e1 and e2 (three folders under emoji) are found; e3 one level deeper and e4 under
        // the short folder are not.
        listOf("$account/emoji/e1", "$account/emoji/a/b/c/e2", "$account/emoji/a/b/c/d/e3", "0123/emoji/e4",
            "crash/c1", "game/g1", "$account/favorite/f1").forEach { file(it, 100) }
        var result: Map<String, List<FileInfo>>? = null
        CleanManager.getInstance(phone.app).scanWechat(object : ScanCallBack {
            override fun onScanning(info: FileInfo) {}
            override fun onScanFinish(map: HashMap<String, ArrayList<FileInfo>>) { result = map }
        })
        // Keeps categories with files, as name and selection pairs sorted by name.
        val found = awaitMain { result }.filterValues { it.isNotEmpty() }.mapValues { (_, files) -> files.map { it.name to it.isSelect }.sortedBy { it.first } }
        assertEquals(mapOf("表情包" to listOf("e1" to true, "e2" to true), "垃圾文件" to listOf("c1" to true, "f1" to true),
            "接收的文件" to listOf("g1" to false)), found)
    }

    /**
     * Writes under the MicroMsg folder, creating parents and overwriting.
     */
    private fun file(path: String, size: Int) = File(mm, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }
}
