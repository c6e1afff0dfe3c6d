/*
 * Runs CleanManager's scanWechat scan and lets the user choose which of the found files to delete.
 * While the scan runs, the callback adds each file's size to totalSize. When the scan ends,
 * buildData groups the results and fills fileList and the starting cleanSize. The screen then
 * either shows the size with the clean button or, when totalSize does not exceed limitSize, moves
 * on to the finish ad. Checkbox taps change cleanSize, the button hands the selected files to
 * CleaningActivity, and back returns cleanSize as the activity result.
 */
package com.app.wlanpass.cleanui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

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

import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WechatDetailActivity : BaseActivity<ActivityImageDetailBinding, BaseViewModel>(R.layout.activity_image_detail) {
    companion object{
        fun start(context: Context) {
            context.startActivity(Intent(context, WechatDetailActivity::class.java))
        }
    }

    /**
     * Grows as files are reported in onScanning; with limitSize at 0, any non-empty scan counts as
     * over the limit.
     */
    private var totalSize = 0L
    private var fileList = ArrayList<FileInfo>()
    private var limitSize= 0L
    private var scanTime =0L
    /**
     * Sum of the selected file sizes: buildData seeds it from the files selected at the start, and
     * each checkbox tap then raises or lowers it.
     */
    private var cleanSize= 0L
    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.cleanuilibTitleBar,getString(R.string.wechat_clean_text))
        dataBinding.cleanuilibImageDetailButton.text = getString(R.string.clean_format_text,"")
        // Stays disabled until a scan result or a selection gives a cleanSize above zero.
        dataBinding.cleanuilibImageDetailButton.isEnabled = false
        CleanManager.getInstance(this).scanWechat(object : ScanCallBack {
            override fun onScanFinish(scanResult: HashMap<String, ArrayList<FileInfo>>) {
                // buildData must run before setupCleanButton, because buildData is what sets
                // cleanSize for the default selection.
                val data = buildData(scanResult)
                if (totalSize > limitSize){
                    dataBinding.cleanuilibImageDetailIcon.visibility= View.GONE
                    dataBinding.cleanuilibImageDetailSize.text= StorageUtils.toHumanReadableString(totalSize)
                    setupCleanButton(dataBinding.cleanuilibImageDetailButton,cleanSize)
                }else{
                    toAd()
                }
                setupData(data)
            }

            override fun onScanning(fileInfo: FileInfo) {
                totalSize += fileInfo.size
                // refresh the size display at most every 50 ms
                if (System.currentTimeMillis() - scanTime >= 50){
                    if (totalSize > limitSize){
                        dataBinding.cleanuilibImageDetailIcon.visibility= View.GONE
                        dataBinding.cleanuilibImageDetailSize.text= StorageUtils.toHumanReadableString(totalSize)

                    }
                    // Stamped only after a refresh, so the first file always refreshes, since
                    // scanTime starts at 0. Later files arriving within 50 ms only add to
                    // totalSize.
                    scanTime = System.currentTimeMillis()
                }
            }

        })
        dataBinding.cleanuilibImageDetailButton.setOnClickListener {
            cleanImage()
        }
    }

    private fun setupData(buildData: ArrayList<MultiItemEntity>) {
        val adapter = RecycleViewAdapter(buildData,this)
        dataBinding.cleanuilibImageDetailRv.adapter = adapter
        val manager = GridLayoutManager(this, 4)
        // In the 4-column grid a TYPE_CHILD_GRID item takes one column, so four fit in a row;
        // group headers and every other type take all four columns and sit on their own row.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter.getItemViewType(position)) {
                    RecycleViewAdapter.TYPE_CHILD_GRID -> 1
                    else -> {
                        manager.spanCount
                    }
                }
            }
        }
        dataBinding.cleanuilibImageDetailRv.layoutManager = manager
        // Each toggle adds or subtracts the file's length. For example, selecting 3 MB, then 2 MB,
        // then unchecking the 3 MB leaves 2 MB on the button, and falling back to 0 disables it.
        adapter.setOnCheckboxClick{
            length, checked ->
            if (checked){
                cleanSize +=length
            }else{
                cleanSize -=length
            }
            setupCleanButton(dataBinding.cleanuilibImageDetailButton,cleanSize)
        }
    }

    private fun cleanImage() {
        var size = 0L
        val list = ArrayList<FileInfo>()
        // fileList holds every scanned file, so the selection is read from each FileInfo's
        // isSelect flag.
        for (info in fileList){
            if (info.isSelect){
                list.add(info)
                size += info.size
            }
        }
        // With nothing selected, the screen stays open and only a toast is shown.
        if (list.size > 0){
            // This path finishes without going through onBackPressed, so no cleanSize result is
            // set here.
            CleaningActivity.start(this, size,list)
            finish()
        }else{
            Toast.makeText(this,getString(R.string.please_select_file_text ),Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Called only from onScanFinish when totalSize did not exceed limitSize; it passes the
     * formatted total with noGarbage set.
     */
    private fun toAd(){
        // Dropped with the screen if it is left during the delay.
        lifecycleScope.launch {
            delay(1500)
            CleanFinishAdActivity.start(this@WechatDetailActivity, StorageUtils.toHumanReadableString(totalSize),
                noGarbage = true )
            finish()
        }
    }
    private fun buildData(scanResult: HashMap<String, ArrayList<FileInfo>>): ArrayList<MultiItemEntity> {
        val list = ArrayList<MultiItemEntity>()
        var startIndex = 0
        // Each map key becomes one group header followed by its files as list-type children, in
        // the HashMap's key order.
        for (key in scanResult.keys) {
            val data = scanResult.getValue(key)
            val groupItem = GroupItem(key)
            // Only the group whose key equals the R.string.cleanlib_receiver_file text is forced
            // to unchecked, so its files start unselected and add nothing to cleanSize.
            if (getString(R.string.cleanlib_receiver_file) == key){
                groupItem.checked = false
            }
            fileList.addAll(data)
            for (item in data) {
                // Each file copies its group's checked state, and cleanImage later reads that
                // state through isSelect.
                item.isSelect =groupItem.checked
                groupItem.addSubItem(ChildItem(item, startIndex, View.GONE, RecycleViewAdapter.TYPE_CHILD_LIST))
                if (item.isSelect){
                    cleanSize += item.size
                }
            }
            startIndex = data.size + 1
            list.add(groupItem)
        }
        return list
    }
    /**
     * The cleanSize parameter shadows the field, so callers pass the value to show. At 0 or below,
     * the label gets an empty size and the button is disabled.
     */
    fun setupCleanButton(button: TextView,cleanSize:Long){
        if (cleanSize > 0){
            button.text = getString(  R.string.clean_format_text,StorageUtils.toHumanReadableString(cleanSize))
            button.isEnabled = true
        }else{
            button.text = getString(  R.string.clean_format_text,"")
            button.isEnabled = false
        }
    }
    override fun onBackPressed() {
        // Set before super.onBackPressed closes the screen, so the caller receives the selection
        // total under "cleanSize".
        setResult(Activity.RESULT_OK, Intent().putExtra("cleanSize",cleanSize))
        super.onBackPressed()
    }
}
