/*
 * Drives the junk cleaner end to end under Robolectric through the Phone helper and the CleanJobs
 * extensions, and also calls the cleaner's scan directly to check how it sorts what it finds. Each
 * test writes files of chosen sizes under the emulated external storage. It then either taps
 * through the tool, permission prompt, scan, cleaning and finish screens, or collects the scan's
 * callback map. CleanJobs holds the taps and waits the clean tests share: until and awaitMain
 * alternate real sleeps with main looper runs so worker threads can post back, and newProcess
 * drops the cleaner's kept singleton so no scan state passes between tests.
 */
package com.app.wlanpass

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.app.wlanpass.CleanJobs.awaitMain
import com.app.wlanpass.CleanJobs.discover
import com.app.wlanpass.CleanJobs.newProcess
import com.app.wlanpass.CleanJobs.tapRow
import com.app.wlanpass.CleanJobs.until
import com.app.wlanpass.activity.MainActivity
import com.app.wlanpass.cleanui.CleanFinishAdActivity
import com.app.wlanpass.cleanui.CleaningActivity
import com.app.wlanpass.cleanui.ScanGarbageActivity
import com.daldevel.clean.CleanManager
import com.daldevel.clean.FileInfo
import com.daldevel.clean.ScanCallBack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkCleanTest {
    private val phone = Phone()
    /**
     * A getter, so the directory is read after Robolectric has set up the test environment, not
     * when the field is initialised.
     */
    private val sd get() = Environment.getExternalStorageDirectory()

    /**
     * Runs both before and after each test, so a test neither inherits nor leaves a CleanManager
     * instance.
     */
    @Before @After
    fun freshProcess() = newProcess()

    @Test
    fun junkCleanScansAndDeletesTheJunk() {
        // One file per junk kind the scan looks for (empty, apk, log, tmp and temp, two leftover
        // folders); 8100 bytes in all.
        val junk = listOf(file("empty.txt", 0), file("Download/old.apk", 3000), file("a/b/app.log", 2000),
            file("a/x.tmp", 1000), file("y.temp", 500), file("sina/weibo/ad/1.dat", 700), file("taobao/splash/2.dat", 900))
        val kept = listOf(file("DCIM/photo.jpg", 4000), file("notes.txt", 100))
        phone.discover("垃圾清理")
        assertTrue(phone.top is ScanGarbageActivity)
        phone.tapRow("扫描垃圾")
        // The storage permission: its description, then the system's grant.
        val ask = phone.top
        // The prompt's title, its description line, then its two buttons, in layout order.
        assertEquals(listOf("权限申请", "存储权限：用于扫描和清理手机垃圾", "拒绝", "同意"), phone.texts())
        assertTrue(phone.tap("同意"))
        // Robolectric shows no system dialog, so the test grants what was asked and feeds the
        // result back by hand; IntArray(1) is one 0 entry, which is
        // PackageManager.PERMISSION_GRANTED.
        val request = shadowOf(ask).lastRequestedPermission
        shadowOf(phone.app).grantPermissions(*request.requestedPermissions)
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(1))
        assertTrue(phone.wait() is ScanGarbageActivity)
        phone.until { "立即清理" in phone.texts() }
        // The total counts the files and leftovers found and, on a first scan, 50-69 memory entries of 10-12 MiB.
        val (size, unit) = phone.texts().let { it[1].toFloat() to it.drop(2) }
        // The bounds match bytes divided by 1,000,000: 50 × 10 MiB = 524,288,000 gives 524.3, and
        // 69 × 12 MiB = 868,220,928 gives 868.2, which the 8 KB of files cannot push past 868.3.
        assertTrue(size in 524.3f..868.3f && unit == listOf("MB", "扫描完成", "立即清理"))
        phone.tapRow("立即清理")
        assertTrue(phone.top is CleaningActivity)
        phone.until { junk.none { it.exists() } }
        // The leftover folder goes as a whole, not just the file inside it.
        assertTrue(kept.all { it.exists() } && !File(sd, "sina/weibo/ad").exists())
        assertTrue(phone.wait(6600) is CleanFinishAdActivity)
        assertTrue("优化完成" in phone.texts())
    }

    @Test
    fun stoppingTheJunkScanEndsItWhereItIs() {
        val first = file("sina/weibo/ad/1.dat", 700) // the first leftover the bundled database lists
        val later = listOf(file("taobao/splash/2.dat", 900), file("app.log", 2000))
        shadowOf(phone.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        phone.discover("垃圾清理")
        // A slow phone: the scan waits to report its first find while the user taps stop.
        synchronized(Looper.getMainLooper().queue) {
            phone.tapRow("扫描垃圾", settle = false)
            while (Thread.getAllStackTraces().none { (t, stack) ->
                    t.state == Thread.State.BLOCKED && stack.any { it.methodName == "sendMsg" } }) Thread.sleep(5)
            phone.tapRow("停止扫描", settle = false)
        }
        // Stopped after its first find, the scan reports only that leftover, so cleaning removes
        // it and the later files stay.
        phone.until { "立即清理" in phone.texts() }
        phone.tapRow("立即清理")
        phone.until { !first.exists() }
        assertTrue(later.all { it.exists() })
    }

    @Test
    fun junkScanSortsFilesAndFakesMemoryOncePerTenMinutes() {
        val pm = shadowOf(phone.app.packageManager)
        // An installed package whose name matches a leftover rule keeps its folder out of the
        // leftovers.
        pm.installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; applicationInfo = ApplicationInfo() })
        file("tencent/MicroMsg/CDNTemp/1.dat", 100) // WeChat is installed: its folder is no leftover
        file("sina/weibo/ad/1.dat", 700)
        // deep.log sits five folders down and is found; deeper.log sits six down and is not, so
        // the scan stops at that depth.
        listOf("empty.txt" to 0, "Download/old.apk" to 3000, "a/b/app.log" to 2000, "a/x.tmp" to 1000, "y.temp" to 500,
            "d1/d2/d3/d4/d5/deep.log" to 10, "d1/d2/d3/d4/d5/d6/deeper.log" to 10, "notes.txt" to 100).forEach { file(it.first, it.second) }
        val found = scanJunk()
        // Strips the storage root and sorts, so the scan's order does not matter; getValue throws
        // if a category key is absent.
        fun names(key: String) = found.getValue(key).map { it.path.removePrefix("$sd/") }.sorted()
        assertEquals(listOf("sina/weibo/ad"), names("卸载残留"))
        assertEquals(listOf("Download/old.apk"), names("无用安装包"))
        assertEquals(listOf("empty.txt"), names("空文件夹"))
        // The empty file is reported with size 1, not 0.
        assertEquals(1L, found.getValue("空文件夹")[0].size)
        assertEquals(listOf("a/b/app.log", "d1/d2/d3/d4/d5/deep.log"), names("日志文件"))
        assertEquals(listOf("a/x.tmp", "y.temp"), names("临时文件"))
        // The cache key is present even when its list is empty.
        assertEquals(listOf<String>(), names("缓存垃圾"))
        val memory = found.getValue("内存加速")
        assertTrue(memory.size in 50..69 && memory.all { it.size in 10L * 1024 * 1024..12L * 1024 * 1024 })
        // A second scan straight after the first reports no memory entries.
        assertEquals(0, scanJunk().getValue("内存加速").size)
    }

    /**
     * Registers a callback that keeps only the finish map, then runs the main looper until the
     * worker has delivered it; progress reports are ignored.
     */
    private fun scanJunk(): Map<String, List<FileInfo>> {
        var result: Map<String, List<FileInfo>>? = null
        CleanManager.getInstance(phone.app).scanGarbage(object : ScanCallBack {
            override fun onScanning(info: FileInfo) {}
            override fun onScanFinish(map: HashMap<String, ArrayList<FileInfo>>) { result = map }
        })
        return awaitMain { result }
    }

    /**
     * Creates the parent folders and writes size zero bytes, replacing any earlier content.
     */
    private fun file(path: String, size: Int) = File(sd, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }
}

/** The taps and waits the clean-job tests share. */
object CleanJobs {
    /** Starts the app (its protocol agreed on an earlier start) and taps [tool] on its Discover tab. */
    fun Phone.discover(tool: String) {
        // commit writes synchronously, so the flag is set before launch and the start skips the
        // protocol screen.
        app.getSharedPreferences("permission_lib", 0).edit().putBoolean("permission_agree", true).commit()
        launch()
        // 3.1 s covers the start screen's delay; StartTest shows the main screen appears between
        // 2.9 and 3.1 s.
        assertTrue(wait(3100) is MainActivity)
        tapRow("发现")
        tapRow(tool)
    }

    /** Taps the last shown view with the text [text], or the row (nearest clickable parent) holding it. */
    fun Phone.tapRow(text: String, settle: Boolean = true) {
        // On failure, the message lists the on-screen texts.
        check(tap(text)) { "no $text in ${texts()}" }
        if (settle) wait()
    }

    /** Taps the check box in the row that shows [text], or in [row]. */
    fun Phone.check(text: String) = check(shown(text) ?: error("no $text in ${texts()}"))

    /**
     * Climbs parents until one's subtree holds a check box, then clicks the first found. With none
     * up to the decor view, the cast of its non-View parent throws ClassCastException.
     */
    fun Phone.check(row: View) {
        var row = row
        while (row.findViewWithCheckBox() == null) row = row.parent as View
        row.findViewWithCheckBox()!!.performClick()
        wait()
    }

    /**
     * Depth-first in child order; returns the view itself when it is a check box.
     */
    private fun View.findViewWithCheckBox(): CheckBox? =
        this as? CheckBox ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findViewWithCheckBox() } }

    /** Lets the main looper run while the app's worker threads work, until [done]. */
    fun Phone.until(done: () -> Boolean) {
        // Checks before each round, so a condition already true runs nothing; 500 rounds give
        // about 5 s of real sleep and 5 s of looper time before failing.
        repeat(500) { if (done()) return; Thread.sleep(10); wait(10) }
        error("timed out")
    }

    /** Runs the main looper while a worker thread works, until [result] has a value. */
    fun <T> awaitMain(result: () -> T?): T {
        // idle() runs only what is due now without moving the looper clock, unlike until, which
        // advances it 10 ms a round.
        repeat(500) { result()?.let { return it }; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        error("timed out")
    }

    /** A new app process: no cleaner manager kept from an earlier run. */
    fun newProcess() = CleanManager::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }
}
