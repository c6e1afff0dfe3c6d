/*
 * Runs a junk-file scan screen in which one button scans, stops or cleans, picked by comparing its
 * current text with string resources. A scan starts three animations and asks the shared
 * CleanManager to scan. Each reported file's size is added to cleanSize, and the display is
 * refreshed no more than once every 50 ms. When the scan finishes with a total above limitSize,
 * the returned map is kept in garbageMap. Cleaning collects the selected entries and passes them,
 * with cleanSize, to CleaningActivity before closing.
 */
package com.app.wlanpass.cleanui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import com.app.wlanpass.R
import com.app.wlanpass.databinding.ActivityScanGarbageBinding
import com.app.wlanpass.extends_.checkCleanPermission
import com.app.wlanpass.utils.StorageUtils
import com.daldevel.clean.CleanManager
import com.daldevel.clean.FileInfo
import com.daldevel.clean.ScanCallBack
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel
import com.zenronix.commonlib.rotateAnimation
import com.zenronix.commonlib.scaleAnimation

class ScanGarbageActivity : BaseActivity<ActivityScanGarbageBinding,BaseViewModel>(R.layout.activity_scan_garbage) {
    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,ScanGarbageActivity::class.java))
        }
    }
    /**
     * Running total of info.size from every onScanning callback; this same total is what
     * CleaningActivity receives.
     */
    private var cleanSize = 0L
    /**
     * Time of the last display refresh; starting at 0 makes the first callback always refresh,
     * since now minus 0 is far above 50 ms.
     */
    private var scanTime = 0L
    private var garbageList = arrayListOf<FileInfo>()
    /**
     * Scan result grouped by key; it stays empty unless onScanFinish saw a total above limitSize.
     */
    private var garbageMap = hashMapOf<String, ArrayList<FileInfo>>()
    /**
     * A total of 1 or less counts as nothing found: the size stays hidden and the button is not
     * switched to its clean text.
     */
    private val limitSize = 1L
    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.scanFilesTitle,getString(R.string.scan_garbage)){
            onBackPressed()
        }
        dataBinding.cleanFragmentGarbageButton.setOnClickListener {
            checkCleanPermission {
                // The button text tells which step of scan / stop / clean comes next
                val btnName = dataBinding.cleanFragmentGarbageButton.text
                if (btnName == getString(R.string.scan_garbage)) {
                    scanGarbage()
                    dataBinding.cleanFragmentGarbageButton.clearAnimation()
                    dataBinding.cleanFragmentCleanBall.rotateAnimation()
                } else if (btnName == getString(R.string.stop_scan)) {
                    stopScan()
                    dataBinding.cleanFragmentMiddleBall.clearAnimation()
                } else if (btnName == getString(R.string.clean_now)) {
                    cleanGarbage()
                }
            }
        }
    }

    private fun scanGarbage(){
        // Shakes the garbage icon between -20 and 20 degrees about its centre, 100 ms each way,
        // reversing until stopScanningAnim clears it.
        val rotateAnimation =
            RotateAnimation(
                -20f,
                20f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            )
        rotateAnimation.duration = 100
        rotateAnimation.repeatCount = RotateAnimation.INFINITE
        rotateAnimation.repeatMode = RotateAnimation.REVERSE
        dataBinding.cleanFragmentGarbageIcon.startAnimation(rotateAnimation)

        swingBall()

        dataBinding.scanFragView.startAnimation()

        dataBinding.cleanFragmentGarbageButton.text = getString(R.string.stop_scan_text)

        val cleanManager = CleanManager.getInstance(this)

        dataBinding.cleanFragmentGarbageInfo.text = getString(R.string.garbage_scanning_text)
        cleanManager.scanGarbage(object : ScanCallBack {
            override fun onScanning(info: FileInfo) {
                cleanSize += info.size
                // Refresh the UI at most every 50 ms
                if (System.currentTimeMillis() - scanTime >= 50) {
                    dataBinding.cleanFragmentGarbageInfo.text = getString(R.string.garbage_scanning_text2, info.path)
                    // Checked only inside a throttled refresh; once the total passes limitSize,
                    // the shaking icon is removed and the total is shown with toSizeAndUnit's
                    // first element as the number and its second as the unit.
                    if (cleanSize > limitSize && !isFinishing) {
                        dataBinding.cleanFragmentGarbageIcon.clearAnimation()
                        dataBinding.cleanFragmentGarbageIcon.visibility = View.GONE
                        val sizeAndUnit = StorageUtils.toSizeAndUnit(cleanSize)
                        dataBinding.cleanFragmentGarbageSize.text = sizeAndUnit[0]
                        dataBinding.cleanFragmentGarbageUnit.text = sizeAndUnit[1]
                    }
                    scanTime = System.currentTimeMillis()
                }
            }

            override fun onScanFinish(fileMap: HashMap<String, ArrayList<FileInfo>>) {
                // A callback arriving while the activity is finishing changes no views.
                if (!isFinishing) {
                    stopScanningAnim()
                    if (cleanSize > limitSize) {
                        val sizeAndUnit = StorageUtils.toSizeAndUnit(cleanSize)
                        dataBinding.cleanFragmentGarbageSize.text = sizeAndUnit[0]
                        dataBinding.cleanFragmentGarbageUnit.text = sizeAndUnit[1]
                        dataBinding.cleanFragmentGarbageIcon.visibility = View.GONE
                        dataBinding.cleanFragmentGarbageInfo.text = getString(R.string.scan_finish)
                        dataBinding.cleanFragmentGarbageButton.text = getString(R.string.clean_at_once_text)
                        dataBinding.cleanFragmentGarbageButton.scaleAnimation()
                        // garbageMap is assigned only here, so cleanGarbage works on an empty map
                        // when the total never passed limitSize.
                        garbageMap = fileMap
                    }
                }
            }
        })
    }

    private fun swingBall() {
        // Posted so the icon has been laid out and its height is known; the pivot is then its left
        // edge at half its height, in pixels.
        dataBinding.cleanFragmentSwingIcon.post {
            val set = AnimationSet(true)
            set.isFillEnabled = true
            // Keeps the set's last transformation applied after it ends, instead of snapping back.
            set.fillAfter = true
            val swingAnimation =
                RotateAnimation(
                    0f, -45f, 0f, (dataBinding.cleanFragmentSwingIcon.height / 2).toFloat()
                )
            set.interpolator = LinearInterpolator()
            swingAnimation.duration = 1000
            swingAnimation.repeatCount = RotateAnimation.INFINITE
            swingAnimation.repeatMode = RotateAnimation.REVERSE
            set.addAnimation(swingAnimation)
            dataBinding.cleanFragmentSwingIcon.startAnimation(set)
        }
    }

    private fun stopScan() {
        // Tears down the instance returned by getInstance, then stops the animations; the button
        // text is left as it was.
        CleanManager.getInstance(this).destroy()
        stopScanningAnim()
    }

    private fun stopScanningAnim() {
        dataBinding.cleanFragmentGarbageIcon.clearAnimation()
        dataBinding.cleanFragmentCleanBall.clearAnimation()
        dataBinding.cleanFragmentSwingIcon.clearAnimation()
        dataBinding.scanFragView.scanFinish()
    }

    private fun cleanGarbage() {
        // Gathers only entries with isSelect set from every list in garbageMap and skips null
        // lists; an empty map yields an empty garbageList.
        for (key in garbageMap.keys) {
            val list = garbageMap[key]
            if (list != null) {
                for (info in list) {
                    if (info.isSelect) {
                        garbageList.add(info)
                    }
                }
            }
        }
        // cleanSize is the whole scanned total; this screen closes right after starting the next
        // one.
        CleaningActivity.start(this,cleanSize,garbageList,false,false,true)
        finish()
    }
}
