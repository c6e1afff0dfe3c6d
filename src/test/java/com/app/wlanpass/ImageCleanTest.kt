/*
 * Tests the image cleaning screen against four images on external storage and matching rows in a
 * media provider; newProcess runs before and after the test. It checks which groups start
 * selected, the grid layout, and how ticking one image or a whole group changes the total. It also
 * checks opening an image in a viewer, and that cleaning deletes the selected file and its store
 * row. cell finds an image's grid view through the adapter's data.
 */
package com.app.wlanpass

import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.app.wlanpass.CleanJobs.check
import com.app.wlanpass.CleanJobs.discover
import com.app.wlanpass.CleanJobs.newProcess
import com.app.wlanpass.CleanJobs.tapRow
import com.app.wlanpass.CleanJobs.until
import com.app.wlanpass.adapter.RecycleViewAdapter
import com.app.wlanpass.cleanui.CleanFinishAdActivity
import com.app.wlanpass.cleanui.CleaningActivity
import com.daldevel.cleanuilib.ChildItem
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ImageCleanTest {
    private val phone = Phone()
    private val sd = Environment.getExternalStorageDirectory()

    @Before @After
    fun freshProcess() = newProcess()

    @Test
    fun imageCleanDeletesTheSelectedImagesAndTheirRows() {
        val store = Robolectric.setupContentProvider(PhoneMediaStore::class.java, "media")
        // Each file is filled with its own index, so the contents differ and the viewer check
        // below can match exactly one file.
        val images = listOf("DCIM/Camera/c1.jpg" to 5000, "DCIM/c2.jpg" to 6000, "Pictures/Screenshots/s1.png" to 2000,
            "tencent/w.jpg" to 3000).mapIndexed { i, (path, size) ->
            File(sd, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size) { i.toByte() }) }
        }
        // Ids start at 1 in list order, and they are what the deletion check below compares.
        store.tables["images"] = images.mapIndexed { i, f -> arrayOf<Any>(i + 1L, f.path, f.name, f.length(), 1700000000L + i) }.toMutableList()
        phone.discover("图片专清")
        // 5+6+2+3 gives 16 KB found; the two images outside DCIM, 2+3 = 5 KB, start selected.
        phone.until { "清理5 KB" in phone.texts() } // other images are preselected, camera photos not
        assertEquals(listOf("图片专清", "16 KB", "图片", "图片缓存", "清理5 KB"), phone.texts())
        phone.tapRow("图片")
        phone.tapRow("图片缓存")
        val (c1, c2) = cell("c1.jpg") to cell("c2.jpg")
        // Two cells share a row side by side, each a quarter of the window's width, so the grid
        // has four columns.
        assertTrue(c1.top == c2.top && c2.left == c1.right && c1.width * 4 == phone.top.window.decorView.width)
        phone.check(cell("c1.jpg"))
        assertEquals("清理10 KB", phone.texts().last())
        // Ticking c1 brought the total to 10 KB; the group tick adds only c2's 6 KB, giving 16,
        // and unticking the cache group then removes 2+3, leaving 11.
        phone.check("图片") // adds only the photo not yet selected
        assertEquals("清理16 KB", phone.texts().last())
        phone.check("图片缓存")
        assertEquals("清理11 KB", phone.texts().last())
        // Unticking c2 leaves c1 alone at 5 KB, and that is what cleaning removes.
        phone.check(cell("c2.jpg"))
        assertEquals("清理5 KB", phone.texts().last())

        cell("c2.jpg").performClick()
        val viewer = shadowOf(phone.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "image/*", viewer.action to viewer.type)
        // The viewer's URI must resolve to c2's bytes, not just to some image.
        assertArrayEquals(images[1].readBytes(), phone.app.contentResolver.openInputStream(viewer.data!!)!!.readBytes())

        phone.tapRow("清理5 KB")
        assertTrue(phone.top is CleaningActivity)
        // The test waits until c1 is gone; the other files remain, and the store keeps ids 2 to 4.
        phone.until { !images[0].exists() }
        assertTrue(images.drop(1).all { it.exists() })
        assertEquals(listOf(2L, 3L, 4L), store.tables.getValue("images").map { it[0] })
        assertTrue(phone.wait(6600) is CleanFinishAdActivity)
    }

    private fun cell(name: String): View {
        val list = phone.top.findViewById<RecyclerView>(R.id.cleanuilib_image_detail_rv)
        val items = (list.adapter as RecycleViewAdapter).data
        // Bound child views are mapped back to adapter positions, and rows that are not ChildItems
        // are skipped; first throws if no cell has that name.
        return list.children.first { (items[list.getChildAdapterPosition(it)] as? ChildItem)?.fileInfo?.name == name }
    }
}
