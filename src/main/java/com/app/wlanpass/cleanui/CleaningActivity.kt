/*
 * Runs the cleaning screen. start() puts the file list in DataHolder under "garbageList" and
 * passes the size and three flags as string extras; initView reads them back and converts them to
 * Long and Boolean. The trash view shows either a fixed notification text or the byte total and
 * plays a 5000 ms animation while CleanManager deletes the list. When the animation reports it has
 * finished, the screen waits 1500 ms, opens CleanFinishAdActivity and closes itself, so the
 * hand-off follows the animation rather than the clean callbacks.
 */
package com.app.wlanpass.cleanui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.app.wlanpass.R
import com.app.wlanpass.databinding.CleanuilibCleaningActivityBinding
import com.app.wlanpass.utils.DataHolder
import com.app.wlanpass.view.CleanTrashView
import com.daldevel.clean.CleanCallBack
import com.daldevel.clean.CleanManager
import com.daldevel.clean.FileInfo
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CleaningActivity : BaseActivity<CleanuilibCleaningActivityBinding,BaseViewModel>(R.layout.cleanuilib_cleaning_activity) {
    /**
     * Byte total parsed from the "extra_garbage_size" extra; it stays 0 when the extra is absent.
     */
    private var totalSize = 0L
    companion object{
        fun start(
            context: Context,
            size: Long,
            garbageList: ArrayList<FileInfo>,
            isCleanNotification: Boolean = false,
            isSpeed: Boolean = false,
            fromCleanGarbage: Boolean = false
        ) {
            val intent = Intent(context, CleaningActivity::class.java)
            // The list travels through DataHolder instead of the bundle, and initView reads it
            // back under the same key, falling back to an empty list.
            DataHolder.setData("garbageList", garbageList)
            val bundle = Bundle()
            // Every value is written as a string, so initView has to parse each one back with
            // toLong or toBoolean.
            bundle.putString("extra_garbage_size", size.toString())
            bundle.putString("isCleanNotification", isCleanNotification.toString())
            bundle.putString("isSpeed", isSpeed.toString())
            bundle.putString("fromCleanGarbage", fromCleanGarbage.toString())
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val garbageList = DataHolder.getData<ArrayList<FileInfo>>("garbageList") ?: ArrayList()

        // start writes size with Long.toString, so toLong gets a numeric string here; a missing
        // extra yields 0.
        totalSize = intent.extras?.getString("extra_garbage_size")?.toLong() ?: 0L
        val isCleanNotification = intent.extras?.getString("isCleanNotification")?.toBoolean() ?: false
        val isSpeed = intent.extras?.getString("isSpeed")?.toBoolean() ?: false
        val fromCleanGarbage = intent.extras?.getString("fromCleanGarbage")?.toBoolean() ?: false
        // Notification cleaning shows a fixed text instead of a byte size.
        if (isCleanNotification){
            dataBinding.cleanuilibTrashView.setSubText(getString(R.string.notification_garbage_text),false)
        }else{
            dataBinding.cleanuilibTrashView.setTrashSize(totalSize)
        }

        dataBinding.cleanuilibTrashView.startAnimation(5000)
        dataBinding.cleanuilibTrashView.setOnCleanAnimListener(object : CleanTrashView.OnCleanAnimListener {
            override fun onFinish() {
                // lifecycleScope cancels this coroutine when the activity is destroyed, so leaving
                // during the 1500 ms delay means the finish screen is never opened.
                lifecycleScope.launch {
                    dataBinding.cleanuilibTrashView.pauseCommendAnimation()
                    delay(1500)
                    CleanFinishAdActivity.start(this@CleaningActivity,null, fromCleanGarbage)
                    this@CleaningActivity.finish()
                }
            }
        })

        // The clean runs alongside the animation, and its callbacks update nothing on screen.
        CleanManager.getInstance(this).clean(garbageList, object : CleanCallBack{
            override fun onCleanFinish() {
            }
            override fun onCleaning(fileInfo: FileInfo) {

            }
        })

    }


    override fun onDestroy() {
        super.onDestroy()
        dataBinding.cleanuilibTrashView.cancelAnimation()
    }
}
