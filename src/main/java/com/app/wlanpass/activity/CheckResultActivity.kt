/*
 * Shows the result screen that follows the check. It reads the network that CheckProtectActivity
 * passed through start and shows its name, or the same fixed fallback text when none was given.
 */
package com.app.wlanpass.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.app.wlanpass.R
import com.app.wlanpass.databinding.ActivityCheckResultBinding
import com.lib.wifimanager.IWifi
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel
import java.io.Serializable

class CheckResultActivity : BaseActivity<ActivityCheckResultBinding, BaseViewModel>(R.layout.activity_check_result) {

    var wifi: IWifi? = null

    companion object {
        const val WIFI_KEY = "wifi_key"

        fun start(context: Context, wifi: IWifi?) {
            val intent = Intent(context, CheckResultActivity::class.java).apply {
                // Uses the same key string and Serializable cast as CheckProtectActivity.start;
                // the cast throws if a non-null IWifi is not Serializable.
                putExtra(WIFI_KEY, wifi as Serializable?)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.activityWifiConnectTitleBar, getString(R.string.wifi_safe_check))
        // A missing extra gives null here, which selects the fallback label on the next line.
        wifi = intent?.extras?.get(WIFI_KEY) as IWifi?
        dataBinding.icon.text = wifi?.name()?: "移动网络"
    }
}
