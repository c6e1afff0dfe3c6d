/*
 * Runs a timed, purely visual safety check for a network passed in the intent, then opens
 * CheckResultActivity with the same network and closes itself. start packs the network as a
 * Serializable extra, and initView reads it back. setViews then launches a coroutine that steps
 * six check rows through their states while a progress view animates.
 */
package com.app.wlanpass.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.app.wlanpass.R
import com.app.wlanpass.databinding.ActivityCheckProtectBinding
import com.app.wlanpass.databinding.CheckProcessItemBinding
import com.lib.wifimanager.IWifi
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel
import com.zenronix.commonlib.rotateAnimation
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckProtectActivity : BaseActivity<ActivityCheckProtectBinding, BaseViewModel>(R.layout.activity_check_protect) {

    /**
     * Null when no network was passed; the name label then falls back to a fixed text.
     */
    var wifi: IWifi? = null

    companion object {
        const val WIFI_KEY = "wifi_key"

        fun start(context: Context, wifi: IWifi?) {
            val intent = Intent(context, CheckProtectActivity::class.java).apply {
                // The cast requires the IWifi implementation to be Serializable; a non-null value
                // that is not Serializable throws ClassCastException here.
                putExtra(WIFI_KEY, wifi as Serializable?)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.activityWifiConnectTitleBar, getString(R.string.wifi_safe_check))
        // Reads the extra back under the same key; the cast to IWifi? yields null when the extra
        // is absent.
        wifi = intent?.extras?.get(WIFI_KEY) as IWifi?
        setViews()
    }

    private fun setViews() {
        dataBinding.checkingProgress.startAnimator()
        // lifecycleScope cancels this coroutine when the activity is destroyed, so leaving early
        // stops the sequence before the result screen opens.
        lifecycleScope.launch {
            dataBinding.icon.text = wifi?.name()?: "移动网络"
            // Each row is set to state 1 for the following 1500 ms delay, then to state 2 as the
            // next row starts; six rows take about 9000 ms in total.
            processStatusIcon(dataBinding.connectWifiStatus, 1)
            delay(1500)
            processStatusIcon(dataBinding.connectWifiStatus, 2)
            processStatusIcon(dataBinding.netWork, 1)
            delay(1500)
            processStatusIcon(dataBinding.netWork, 2)
            processStatusIcon(dataBinding.dnsNormal, 1)
            delay(1500)
            processStatusIcon(dataBinding.dnsNormal, 2)
            processStatusIcon(dataBinding.checkFakeWifi, 1)
            delay(1500)
            processStatusIcon(dataBinding.checkFakeWifi, 2)
            processStatusIcon(dataBinding.checkEncrypt, 1)
            delay(1500)
            processStatusIcon(dataBinding.checkEncrypt, 2)
            processStatusIcon(dataBinding.checkWps, 1)
            delay(1500)
            processStatusIcon(dataBinding.checkWps, 2)
            dataBinding.checkingProgress.setProgress(100)
            dataBinding.checkingProgress.stopAnimator()
            // The result screen receives the same network, which may be null; finish removes this
            // screen so Back does not return to the check.
            CheckResultActivity.start(this@CheckProtectActivity, wifi)
            finish()
        }
    }

    // 0 = waiting, 1 = checking, 2 = done
    private fun processStatusIcon(processItemBinding: CheckProcessItemBinding,
                                    state : Int) {
        // Any state other than 0, 1 or 2 matches no branch and leaves the icon unchanged.
        when (state) {
            0 -> {
                processItemBinding.checkIcon.setImageResource(R.drawable.check_dengdai)
                processItemBinding.checkIcon.clearAnimation()
            }
            1 -> {
                processItemBinding.checkIcon.setImageResource(R.drawable.check_jiancezhong)
                processItemBinding.checkIcon.rotateAnimation()
            }
            2 -> {
                processItemBinding.checkIcon.setImageResource(R.drawable.check_chenggong)
                processItemBinding.checkIcon.clearAnimation()
            }
        }
    }
}
