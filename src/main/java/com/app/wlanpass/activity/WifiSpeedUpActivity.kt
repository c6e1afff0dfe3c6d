/*
 * Opens the Wi-Fi speed-up screen and passes an optional IWifi into its navigation graph. start()
 * puts the network into the launching Intent under WIFI_KEY. initView() reads it back and, when
 * present, registers it as a default argument on the graph of the wifi_speed_navigation host, so
 * every destination can read it under the same key.
 */
package com.app.wlanpass.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.Navigation
import com.app.wlanpass.R
import com.app.wlanpass.databinding.ActivityWifiSpeedUpBinding
import com.lib.wifimanager.IWifi
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel
import java.io.Serializable

class WifiSpeedUpActivity :
    BaseActivity<ActivityWifiSpeedUpBinding, BaseViewModel>(R.layout.activity_wifi_speed_up) {

    companion object {
        const val WIFI_KEY = "wifi_key"
        fun start(context: Context, wifi: IWifi? = null) {
            val intent = Intent(context, WifiSpeedUpActivity::class.java)
            // The cast to Serializable? lets a null pass through, but a non-null IWifi whose
            // implementation is not Serializable throws ClassCastException here.
            intent.putExtra(WIFI_KEY, wifi as Serializable?)
            context.startActivity(intent)
        }
    }

    var wifi: IWifi? = null
    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.activityWifiSpeedTitleBar,getString(R.string.wifi_speed_up))
        // The value stays null when the activity is started without the extra.
        wifi = intent?.extras?.get(WIFI_KEY) as IWifi?
        wifi?.let {
            // The argument is added only for a non-null network, so destinations must handle
            // WIFI_KEY being absent.
            Navigation.findNavController(this, R.id.wifi_speed_navigation).graph.addArgument(
                WIFI_KEY,
                NavArgument.Builder().setDefaultValue(it).build()
            )
        }
    }
}
