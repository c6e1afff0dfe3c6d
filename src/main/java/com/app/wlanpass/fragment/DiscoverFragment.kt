/*
 * Builds the discover tab: a set of tool entries, each given an icon, titles and a click action
 * through setupItem, plus a Wi-Fi status header. A BatteryReceiver registered in initView and
 * unregistered in onDestroy supplies temperature, charging state and power to the cooling entry.
 * Three entries are throttled by timestamps held in the fragment, so a repeat tap inside the
 * window opens a finished screen instead of running the task again. refreshWifi can be called
 * before initView has run, so the viewsReady flag makes such calls no-ops.
 */
package com.app.wlanpass.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import com.app.wlanpass.R
import com.app.wlanpass.cleanui.AppManagerActivity
import com.app.wlanpass.cleanui.ChargeActivity
import com.app.wlanpass.cleanui.CleanFinishAdActivity
import com.app.wlanpass.cleanui.CleaningActivity
import com.app.wlanpass.cleanui.ImageDetailActivity
import com.app.wlanpass.cleanui.ScanGarbageActivity
import com.app.wlanpass.cleanui.TempDownActivity
import com.app.wlanpass.cleanui.TempDownFinishActivity
import com.app.wlanpass.cleanui.WechatDetailActivity
import com.app.wlanpass.databinding.FragmentDiscoverBinding
import com.app.wlanpass.receiver.BatteryReceiver
import com.app.wlanpass.utils.SPHelper
import com.lib.wifimanager.IWifi
import com.zenronix.commonlib.BaseFragment
import com.zenronix.commonlib.BaseViewModel
import java.util.Random

class DiscoverFragment :
    BaseFragment<FragmentDiscoverBinding, BaseViewModel>(R.layout.fragment_discover) {


    /**
     * Its temp value is divided by 10 below, so a reading of 365 becomes 36.5.
     */
    private val batteryReceiver: BatteryReceiver = BatteryReceiver()
    /**
     * Millisecond time of the last full run for each throttled entry; starting at 0 makes the
     * first tap always pass the window check.
     */
    private var lastChargeTime: Long = 0
    private var lastTempTime: Long = 0
    private var lastSpeedTime: Long = 0
    /**
     * Set only at the end of initView, once every binding view has been filled in.
     */
    private var viewsReady = false

    @SuppressLint("SetTextI18n")
    override fun initView(saveInstanceState: Bundle?) {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state at once rather than waiting for a change.
        requireContext().registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))


        setupItem(
            dataBinding.phoneDropTemp,
            mipmap = R.drawable.ic_shoujijiangwen20r40,
            mainTitle = getString(R.string.phone_drop_temp),
            subTitle = getString(R.string.phone_drop_temp_des)
        ) {
            val temp = batteryReceiver.temp / 10f
            val status = batteryReceiver.isCharging()
            val power = batteryReceiver.getPower()
            // One-minute window: a second tap within 60,000 ms shows the finished screen with
            // false instead of cooling again.
            if (System.currentTimeMillis() - lastTempTime > 60 * 1000){
                TempDownActivity.start(requireContext(),temp,status,power)
                // Stamped after starting, so the window counts from this run.
                lastTempTime = System.currentTimeMillis()
            }
            else {
                TempDownFinishActivity.start(requireContext(),temp,status,power,false)
            }
        }
        setupItem(
            dataBinding.phoneSavePower,
            mipmap = R.drawable.ic_shoujishengdian20r40,
            mainTitle = getString(R.string.phone_save_power),
            subTitle = getString(R.string.phone_save_power_des)
        ) {
            // Ten-minute window of 600,000 ms; both branches check activity, so nothing starts
            // while the fragment is detached.
            if (System.currentTimeMillis() - lastChargeTime > 600 * 1000) {
               activity?.let { startActivity(Intent(it, ChargeActivity::class.java)) }
                lastChargeTime = System.currentTimeMillis()
            }
            else {
                if (activity!=null)
                    CleanFinishAdActivity.start(requireActivity(), null, fromCharge = true)
            }
        }
        setupItem(dataBinding.phoneClean, mipmap = R.drawable.item_phone_clean, mainTitle = "垃圾清理", subTitle = "清理手机垃圾,释放手机内存") {
            ScanGarbageActivity.start(requireContext())
        }
        setupItem(dataBinding.phoneSpeed, mipmap = R.drawable.item_phone_speed, mainTitle = "一键优化", subTitle = "优化手机各方面的体验,点击进入") {
            // Two-minute window of 120,000 ms before the optimization runs again.
            if (System.currentTimeMillis() - lastSpeedTime > 60 * 2 * 1000) {
                // nextInt(400) yields 0 to 399, so speed ranges over 300 to 699.
                val speed = Random().nextInt(400)+300
                // The size is speed megabytes in bytes, computed as Long; for example 500 gives
                // 1024 × 1024 × 500 = 524,288,000.
                CleaningActivity.start(requireContext(), size = 1024.toLong()*1024*speed,garbageList = arrayListOf(), isSpeed =  true)
                lastSpeedTime = System.currentTimeMillis()
            }
            else {
                CleanFinishAdActivity.start(requireContext(), null, fromCleanGarbage =  true)
            }
        }
        setupItem(dataBinding.wechatClean, mipmap = R.drawable.item_wechat_clean, mainTitle = "微信专清", subTitle = "一键清理微信垃圾，点击进入") {
            WechatDetailActivity.start(requireContext())
        }
        setupItem(dataBinding.imageClean, mipmap = R.drawable.item_image_clean, mainTitle = "图片专清", subTitle = "一键清理无用图片，点击进入") {
            ImageDetailActivity.start(requireContext())
        }
        setupItem(dataBinding.softwareManager, mipmap = R.drawable.item_app_manager, mainTitle = getString(R.string.software_manager), subTitle = "管理手机已安装的应用，点击进入") {
            startActivity(Intent(requireContext(), AppManagerActivity::class.java))
        }

        dataBinding.commonTopLayout.apply {
            installDays.text = getString(R.string.join_days,SPHelper.getFirstDays())
        }
        viewsReady = true
    }

    @SuppressLint("SetTextI18n")
    fun refreshWifi(wifi: IWifi?){
        if (!viewsReady) return
        if (wifi != null){
            dataBinding.wifiStatus.visibility = View.VISIBLE
            dataBinding.wifiStatus.text = "恭喜你已成功上网"
            dataBinding.wifiName.visibility = View.VISIBLE
            dataBinding.wifiName.text = wifi.name()
            dataBinding.wifiConnectedIcon.visibility = View.VISIBLE
        }
        else {
            dataBinding.wifiStatus.visibility = View.GONE
            dataBinding.wifiName.visibility = View.GONE
            dataBinding.wifiConnectedIcon.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initView so the receiver does not stay registered after
        // the fragment is gone.
        requireContext().unregisterReceiver(batteryReceiver)
    }
}
