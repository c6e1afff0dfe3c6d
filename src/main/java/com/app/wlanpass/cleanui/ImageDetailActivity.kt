/*
 * Scans for images with CleanManager.getImgData, adding each found file's size to a running total
 * and redrawing that total at most once every 50 ms. When the scan ends, buildData turns the
 * result into GroupItem headers with ChildItem children, which are shown in a 4-column grid.
 * cleanSize holds the bytes currently selected: buildData seeds it from preselected groups, the
 * checkbox callback adjusts it, and the clean button's text and enabled state follow it. The clean
 * button collects the selected files from imageList and hands them to CleaningActivity. If the
 * scanned total never exceeds limitSize, the screen goes straight to the finish screen instead.
 */
package com.app.wlanpass.cleanui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.app.wlanpass.R
import com.app.wlanpass.adapter.RecycleViewAdapter
import com.app.wlanpass.databinding.ActivityImageDetailBinding
import com.app.wlanpass.utils.StorageUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.daldevel.clean.CleanManager
import com.daldevel.clean.FileInfo
import com.daldevel.clean.ScanCallBack
import com.daldevel.cleanuilib.ChildItem
import com.daldevel.cleanuilib.GroupItem
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImageDetailActivity : BaseActivity<ActivityImageDetailBinding,BaseViewModel>(R.layout.activity_image_detail) {
    /**
     * Selected bytes, changed by buildData and the checkbox callback and returned to the caller on
     * back press.
     */
    private var cleanSize = 0L
    /**
     * Threshold for the scanned total: a total above it is shown, while a total at or below it
     * triggers toAd once the scan finishes.
     */
    private var limitSize = 0L
    private var totalSize = 0L
    /**
     * Time of the last size redraw; because it starts at 0, the first scanned file always triggers
     * a redraw.
     */
    private var scanTime: Long = 0
    /**
     * Flat list of all scanned files, filled in buildData; it holds the same FileInfo objects as
     * the ChildItems, and cleanImage reads isSelect from it.
     */
    private var imageList = ArrayList<FileInfo>()
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ImageDetailActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.cleanuilibTitleBar, getString(R.string.image_clean_text))
        dataBinding.cleanuilibImageDetailButton.text = getString(R.string.clean_format_text, "")
        CleanManager.getInstance(this).getImgData(object :
            ScanCallBack {
            override fun onScanFinish(scanResult: HashMap<String, ArrayList<FileInfo>>) {
                val data = buildData(scanResult)
                // buildData must run first, because it adds the sizes of preselected files to
                // cleanSize.
                setupCleanButton(dataBinding.cleanuilibImageDetailButton,cleanSize)
                // With limitSize at 0, any nonzero total hides the icon and shows the size, and a
                // total of 0 calls toAd; setupData runs in either case.
                if (totalSize > limitSize){
                    dataBinding.cleanuilibImageDetailIcon.visibility = View.GONE
                    dataBinding.cleanuilibImageDetailSize.text = StorageUtils.toHumanReadableString(totalSize)
                }else{
                    toAd()
                }
                setupData(data)
            }

            override fun onScanning(fileInfo: FileInfo) {
                totalSize += fileInfo.size
                // Sizes still add up for every file, but the text changes only when at least 50 ms
                // have passed since the last redraw.
                if (System.currentTimeMillis() - scanTime >= 50) {
                    if (totalSize > limitSize){
                        dataBinding.cleanuilibImageDetailIcon.visibility = View.GONE
                        dataBinding.cleanuilibImageDetailSize.text = StorageUtils.toHumanReadableString(totalSize)
                    }
                    scanTime = System.currentTimeMillis()
                }

            }

        })
        dataBinding.cleanuilibImageDetailButton.setOnClickListener {
            cleanImage()
        }
    }

    private fun setupData(data: ArrayList<MultiItemEntity>) {
        val adapter = RecycleViewAdapter(data, this)
        dataBinding.cleanuilibImageDetailRv.adapter = adapter
        val manager = GridLayoutManager(this, 4)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup (){
            override fun getSpanSize(position: Int): Int {
                // A grid child takes 1 of the 4 spans and any other view type takes the full row,
                // so each group header starts a new row.
                return if (RecycleViewAdapter.TYPE_CHILD_GRID == adapter.getItemViewType(position)) 1 else manager.getSpanCount()
            }
        }
        dataBinding.cleanuilibImageDetailRv.layoutManager = manager
        // A checked 2 MB file with cleanSize at 5 MB gives 7 MB, and unchecking it brings the
        // value back to 5 MB.
        adapter.setOnCheckboxClick { size, isChecked ->
            if (isChecked) {
                cleanSize += size
            } else {
                cleanSize -= size
            }
            setupCleanButton(dataBinding.cleanuilibImageDetailButton,cleanSize)
        }
        adapter.setOnChildClickListener(object : RecycleViewAdapter.OnChildClickListener {
            override fun onChildClick(childItem: ChildItem) {
                try {
                    val imgFile = File(childItem.fileInfo.path)
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The authority is the package name plus ".cleanuilib.fileProvider"; if no
                    // matching provider is declared, getUriForFile throws
                    // IllegalArgumentException, and the catch block prints it.
                    val contentUri = FileProvider.getUriForFile(
                        this@ImageDetailActivity,
                        packageName + ".cleanuilib.fileProvider",
                        imgFile
                    )
                    intent.setDataAndType(contentUri, "image/*")
                    // The read grant lets the viewer app open the content URI.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    }


    private fun cleanImage() {
        var selectedSize = 0L
        val cleanList = ArrayList<FileInfo>()
        for (item in imageList) {
            if (item.isSelect) {
                cleanList.add(item)
                selectedSize += item.size
            }
        }
        // If nothing is selected, a toast is shown and the screen stays open.
        if (cleanList.size <= 0) {
            Toast.makeText(this, getString(R.string.please_select_file_text), Toast.LENGTH_SHORT).show()
        } else {
            // The size passed on is summed from the selected items, not taken from cleanSize.
            CleaningActivity.start(this,selectedSize,cleanList)
            this.finish()
        }
    }
    private fun toAd(){
        // After 1500 ms, open the finish screen with the scanned size and close this one, unless
        // the screen was left first.
        lifecycleScope.launch {
            delay(1500)
            CleanFinishAdActivity.start(this@ImageDetailActivity,StorageUtils.toHumanReadableString(totalSize),noGarbage = true)
            this@ImageDetailActivity.finish()
        }
    }
    private fun buildData(scanResult: HashMap<String, ArrayList<FileInfo>>): ArrayList<MultiItemEntity> {
        val data : ArrayList<MultiItemEntity> = ArrayList<MultiItemEntity>()
        var index = 0
        for (key in scanResult.keys) {
            val list = scanResult[key]
            val groupItem = GroupItem(key)
            // The group whose key equals the photos string starts unchecked, while other groups
            // keep GroupItem's default; each file copies its group's checked state into isSelect.
            if (getString(R.string.cleanlib_photos_file) == key){
                groupItem.checked = false
            }
            // Keys come from the map itself, but a null value stored under a key would throw here.
            imageList.addAll(list!!)
            for (fileInfo in list) {
                fileInfo.isSelect = groupItem.checked
                groupItem.addSubItem(
                    ChildItem(
                        fileInfo,
                        index,
                        View.GONE
                    )
                )
                if (fileInfo.isSelect) {
                    cleanSize += fileInfo.size
                }
            }
            data.add(groupItem)
            index = list.size + 1
        }
        return data
    }

    fun setupCleanButton(button: TextView, sizeToClean: Long) {
        // A zero or negative size disables the button and leaves the size out of the text.
        if (sizeToClean > 0) {
            button.text = getString(R.string.clean_format_text, StorageUtils.toHumanReadableString(sizeToClean))
            button.isEnabled = true
        } else {
            button.text = getString(R.string.clean_format_text,"")
            button.isEnabled = false
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The selected size goes back under "cleanSize" with RESULT_OK, and it has to be set
        // before super finishes the activity.
        intent.putExtra("cleanSize",cleanSize)
        setResult(RESULT_OK,intent)
        super.onBackPressed()
    }
}
