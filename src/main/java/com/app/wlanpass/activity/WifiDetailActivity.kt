/*
 * Shows the details of one network handed over through the intent. start stores it as a
 * Serializable extra, and initView reads it back and assigns it to the data binding, which fills
 * the layout. The cast in start throws if the IWifi implementation is not Serializable.
 */
package com.app.wlanpass.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.app.wlanpass.R
import com.app.wlanpass.databinding.ActivityWifiDetailBinding
import com.lib.wifimanager.IWifi
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel
import java.io.Serializable

class WifiDetailActivity : BaseActivity<ActivityWifiDetailBinding, BaseViewModel>(R.layout.activity_wifi_detail) {
    companion object {
        const val WIFI_KEY = "wifi_key"
        fun start(context: Context, wifi: IWifi) {
            val intent = Intent(context, WifiDetailActivity::class.java)
            intent.putExtra(WIFI_KEY, wifi as Serializable)
            context.startActivity(intent)
        }
    }
    var wifi: IWifi? = null

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.activityWifiDetailTitleBar, getString(R.string.wifi_detail))
        // If the extra is missing, the binding variable is never assigned.
        wifi = intent?.extras?.get(WIFI_KEY) as IWifi?
        wifi?.let {
            dataBinding.wifi = it
        }
    }
}
