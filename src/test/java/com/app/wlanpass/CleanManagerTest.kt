/*
 * Tests CleanManager's file scans and notification commands. Files are created under external
 * storage at chosen sizes, and media rows come from a content provider registered under the media
 * authority. Each scan goes through a helper that collects the names reported while scanning and
 * the final category map. The notification test checks that commands have no effect until the
 * listener service is created, and none again after it is destroyed.
 */
package com.app.wlanpass

import android.app.Notification
import android.os.Environment
import android.os.Looper
import android.service.notification.StatusBarNotification
import com.daldevel.clean.CleanManager
import com.daldevel.clean.CleanNotificationService
import com.daldevel.clean.FileInfo
import com.daldevel.clean.ScanCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CleanManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = CleanManager.getInstance(app)
    private val root = Environment.getExternalStorageDirectory()

    private fun file(path: String, size: Long = 1000) = File(root, path).apply {
        parentFile!!.mkdirs()
        // setLength gives the file its exact size without writing any of its bytes.
        RandomAccessFile(this, "rw").use { it.setLength(size) }
    }

    /** Runs a scan; returns the names reported on the way and the finished categories' names. */
    private fun scan(start: (ScanCallBack) -> Unit): Pair<List<String>, Map<String, List<String>>> {
        val seen = mutableListOf<String>()
        var result: Map<String, List<String>>? = null
        start(object : ScanCallBack {
            override fun onScanning(info: FileInfo) { seen += info.name }
            override fun onScanFinish(data: HashMap<String, ArrayList<FileInfo>>) {
                // Names inside each category are sorted, and the seen list is sorted on return, so
                // the checks do not depend on scan order.
                result = data.mapValues { (_, files) -> files.map { it.name }.sorted() }
            }
        })
        // The loop advances the main looper 10 ms at a time and sleeps between steps, so a
        // callback posted from another thread can run; if onScanFinish has not come after 10 s,
        // result!! throws.
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        return seen.sorted() to result!!
    }

    @Test
    fun scansReportFilesFromStorageAndTheMediaStoreByCategory() {
        file("Android/data/com.gotokeep.keep/files/Movies/run.mp4")
        file("Android/data/com.gotokeep.keep/files/Movies/day2/yoga.mp4")
        file("Ingkee/shortVideo/live.mp4")
        file("baidu/video/ads_cache/ad.mp4") // two folders of the same app
        file("baidu/video/media_cache/show.mp4")
        file("Movies/own.mp4")
        // Movies/own.mp4 lies outside every app folder, so the short-video scan skips it, and the
        // map is keyed by app name.
        assertEquals(listOf("ad.mp4", "live.mp4", "run.mp4", "show.mp4", "yoga.mp4") to
            mapOf("keep" to listOf("run.mp4", "yoga.mp4"), "映客直播" to listOf("live.mp4"), "百度视频" to listOf("ad.mp4", "show.mp4")),
            scan(manager::scanShortVideo))

        // 30L shl 20 is 30 MiB and 12L shl 20 is 12 MiB; only these two are reported, not the
        // earlier 1000-byte files.
        file("Download/film.mkv", 30L shl 20)
        file("DCIM/Camera/2024/clip.mp4", 12L shl 20)
        assertEquals(listOf("clip.mp4", "film.mkv") to mapOf("大文件" to listOf("clip.mp4", "film.mkv")),
            scan(manager::getBigData))

        val media = Robolectric.setupContentProvider(PhoneMediaStore::class.java, "media")
        media.tables["video"] = mutableListOf(arrayOf(1, "$root/Movies/own.mp4", "own.mp4", 1000, 1700000000),
            arrayOf(2, "$root/Download/film.mkv", "film.mkv", 30L shl 20, 1700000100))
        // Music/song.mp3 and memo.m4a exist only as rows, not on disk, yet getAudioData reports
        // them, so the media scans read the store.
        media.tables["audio"] = mutableListOf(arrayOf(7, "$root/Music/song.mp3", "song.mp3", 4000, 1700000200),
            arrayOf(8, "$root/Recordings/memo.m4a", "memo.m4a", 900, 1700000300))
        assertEquals(listOf("film.mkv", "own.mp4") to mapOf("视频文件" to listOf("film.mkv", "own.mp4")),
            scan(manager::getVideoData))
        assertEquals(listOf("memo.m4a", "song.mp3") to mapOf("语音文件" to listOf("memo.m4a", "song.mp3")),
            scan(manager::getAudioData))
    }

    @Test
    fun bigFilesAreTenMegabytesUpToFiveFoldersDownAndNotHidden() {
        // The threshold includes its limit: exactly 10 MiB (10,485,760 bytes) counts as big, and
        // one byte less does not.
        file("exact.bin", 10L shl 20)
        file("under.bin", (10L shl 20) - 1)
        // deep.bin sits five folders down and is found, while deeper.bin at six folders is not.
        file("1/2/3/4/5/deep.bin", 20L shl 20)
        file("1/2/3/4/5/6/deeper.bin", 20L shl 20)
        // A leading dot on a folder or file name keeps it out of the results.
        file(".cache/hidden.bin", 20L shl 20)
        file(".dot.bin", 20L shl 20)
        assertEquals(mapOf("大文件" to listOf("deep.bin", "exact.bin")), scan(manager::getBigData).second)
    }

    @Test
    fun notificationCommandsReachTheServiceOnceCreated() {
        var active: ArrayList<StatusBarNotification>? = null
        fun listActive(): List<String>? {
            // The list is reset first, so a call that never answers gives null and not the
            // previous list.
            active = null
            manager.getAllNotification { active = it }
            return active?.map { "${it.packageName}/${it.id}" }
        }
        assertNull(listActive())

        // create runs the service's onCreate, and only after that do the manager's calls reach it.
        val controller = Robolectric.buildService(CleanNotificationService::class.java).create()
        val shadow = shadowOf(controller.get())
        fun note() = Notification.Builder(app, "chat").setContentTitle("新消息").build()
        shadow.addActiveNotification("com.tencent.mm", 1, note())
        shadow.addActiveNotification("com.tencent.mm", 2, note())
        shadow.addActiveNotification("com.taobao.taobao", 3, note())
        assertEquals(listOf("com.tencent.mm/1", "com.tencent.mm/2", "com.taobao.taobao/3"), listActive())

        // Only the two entries of one package are passed, so the third stays active.
        manager.cleanTargetNotifications(ArrayList(active!!.filter { it.packageName == "com.tencent.mm" }))
        assertEquals(listOf("com.taobao.taobao/3"), listActive())
        manager.cleanAllNotification()
        assertEquals(emptyList<String>(), listActive())

        // After destroy, the manager answers nothing again, just as before create.
        controller.destroy()
        assertNull(listActive())
    }
}
