/*
 * Lists a random subset of installed non-system apps other than this one, each with a checkbox,
 * and offers a button that reports how many are checked. initView creates commonAdapter before
 * loadApps starts, because loadApps notifies the adapter as it adds rows. The same list is shared
 * by the adapter, the row click callback and the button. When the scan ends, stop hides the scan
 * layout. The button shows the checked count, waits 1.5 seconds, opens CleanFinishAdActivity with
 * fromCharge set and closes this screen.
 */
package com.app.wlanpass.cleanui

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wlanpass.BR
import com.app.wlanpass.R
import com.app.wlanpass.databinding.ActivityChargeBinding
import com.app.wlanpass.model.AppInfo
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel
import com.zenronix.commonlib.CommonAdapter
import com.zenronix.commonlib.rotateAnimation
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random

class ChargeActivity :
    BaseActivity<ActivityChargeBinding, BaseViewModel>(R.layout.activity_charge) {
    lateinit var commonAdapter: CommonAdapter<AppInfo>
    /**
     * Bound to the layout. It starts true because every app is added checked, and the row click
     * handler keeps it true while any row stays checked.
     */
    var killAble = ObservableBoolean(true)
    val list: MutableList<AppInfo> by lazy { mutableListOf() }
    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.killAble = killAble
        dataBinding.roundIv.rotateAnimation()
        initRecyclerView()
        loadApps()
        setupTitleBar(dataBinding.chargeTitle, getString(R.string.phone_save_power))
        dataBinding.killBt.setOnClickListener {
            // Counts the checked rows at click time: for example, 5 listed rows with 2 unchecked
            // give 3.
            var number = 0
            for (appInfo in list) {
                if (appInfo.checked.get()) {
                    number += 1
                }
            }
            dataBinding.killNumber = number
            dataBinding.killLayout.visibility = View.VISIBLE
            // lifecycleScope cancels this coroutine if the activity is destroyed before the 1500
            // ms delay ends, so the navigation is then skipped.
            lifecycleScope.launch {
                delay(1500)
                CleanFinishAdActivity.start(this@ChargeActivity, null, fromCharge = true)
                finish()
            }
        }
    }


    /**
     * Ends the scan phase by stopping the rotation started in initView and hiding the scan
     * overlay.
     */
    fun stop() {
        dataBinding.roundIv.clearAnimation()
        dataBinding.scanLayout.visibility = View.GONE
    }

    private fun loadApps() {
        lifecycleScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            val apps = packageManager.getInstalledApplications(0)
            for (app in apps) {
                // Infix and binds tighter than <=, so this keeps apps whose masked FLAG_SYSTEM bit
                // is 0 and skips this app's own package.
                if (app.flags and ApplicationInfo.FLAG_SYSTEM <= 0 && app.packageName != applicationInfo.packageName) {
                    val packageName = app.packageName
                    val appName = app.loadLabel(packageManager).toString()
                    // The size is only the length of the base APK file at sourceDir.
                    val appSize = File(app.sourceDir).length()
                    val icon = app.loadIcon(packageManager)
                    val appInfo = AppInfo(
                        packageName, appName, appSize, icon, ObservableBoolean(true)
                    )
                    // Only a random subset of the user apps is listed
                    if (Random.nextBoolean()) {
                        withContext(Dispatchers.Main) {
                            // The list is added to and the adapter notified on the main thread;
                            // list.size - 1 is the index of the app just added.
                            list.add(appInfo)
                            commonAdapter.notifyItemInserted(list.size - 1)
                        }
                    }
                }
            }
            dataBinding.appList = list
            // Keep the scan animation running for at least 3 seconds
            val time = System.currentTimeMillis() - startTime
            // For example, a scan taking 1200 ms sleeps 1800 ms more, while a scan taking 3000 ms
            // or longer does not wait.
            if (time < 3000) {
                SystemClock.sleep(
                    3000 - time
                )
            }
            // stop changes views, so it is switched back to the main thread.
            withContext(Dispatchers.Main) {
                stop()
            }
        }


    }

    private fun initRecyclerView() {
        // Each row click toggles that app's checked flag, then recomputes killAble over the whole
        // list, so the button turns off once no row is checked.
        commonAdapter = CommonAdapter<AppInfo>(
            this, R.layout.app_item_layout2, BR.appInfo, list, { _, position ->
                list[position].checked.set(!list[position].checked.get())
                var anyChecked = false
                for (info in list) {
                    anyChecked = anyChecked or info.checked.get()
                }
                killAble.set(anyChecked)
            }
        )
        dataBinding.appRv.run {
            layoutManager = LinearLayoutManager(
                this@ChargeActivity, LinearLayoutManager.VERTICAL, false
            )
            adapter = commonAdapter
        }
    }
}
