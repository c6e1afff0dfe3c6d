/*
 * Screen that starts a connection to one network passed in the launching intent and shows its
 * progress. start packs the network and an optional password into extras. initView reads them
 * back, creates the manager with this activity as all three listeners, then asks for either a
 * password connect or a saved-profile connect. setViews plays a timed two-step progress display.
 * onWifiChanged decides the outcome by comparing the connected network's SSID with the requested
 * one, then closes the screen a second later; the manager is released in onDestroy.
 */
package com.app.wlanpass.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.app.wlanpass.R
import com.app.wlanpass.databinding.ActivityWifiConnectBinding
import com.app.wlanpass.databinding.WifiProcessItemBinding
import com.app.wlanpass.utils.LogUtils
import com.lib.wifimanager.IWifi
import com.lib.wifimanager.IWifiManager
import com.lib.wifimanager.OnWifiChangeListener
import com.lib.wifimanager.OnWifiConnectListener
import com.lib.wifimanager.OnWifiStateChangeListener
import com.lib.wifimanager.State
import com.lib.wifimanager.WifiManager
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel
import com.zenronix.commonlib.rotateAnimation
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Only onWifiChanged acts on events; the connect and state callbacks just log.
 */
class WifiConnectActivity : BaseActivity<ActivityWifiConnectBinding, BaseViewModel>(R.layout.activity_wifi_connect),
    OnWifiChangeListener, OnWifiConnectListener, OnWifiStateChangeListener {
    companion object {
        const val WIFI_KEY = "wifi_key"
        const val WIFI_PASSWORD_KEY = "wifi_psw_key"

        /**
         * A null password later selects connectSavedWifi instead of connectEncryptWifi, and the
         * cast throws ClassCastException if the IWifi implementation is not Serializable.
         */
        fun start(context: Context, wifi: IWifi, psw: String? = null) {
            val intent = Intent(context, WifiConnectActivity::class.java)
            intent.putExtra(WIFI_KEY, wifi as Serializable)
            intent.putExtra(WIFI_PASSWORD_KEY, psw)
            context.startActivity(intent)
        }
    }

    var wifi: IWifi? = null
    /**
     * Set in initWifiManager, which initView calls first; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wifiManager: IWifiManager
    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.activityWifiConnectTitleBar, getString(R.string.wifi_connect))
        // Must run before the connect calls below, because they use wifiManager.
        initWifiManager()
        wifi = intent?.extras?.get(WIFI_KEY) as IWifi?
        val psw = intent?.extras?.get(WIFI_PASSWORD_KEY) as String?
        wifi?.let {
            if (psw != null) {
                wifiManager.connectEncryptWifi(it, psw)
            } else {
                wifiManager.connectSavedWifi(it)
            }
            setViews()
        }
    }

    private fun initWifiManager() {
        wifiManager = WifiManager.create(this)
        wifiManager.setOnWifiChangeListener(this)
        wifiManager.setOnWifiConnectListener(this)
        wifiManager.setOnWifiStateChangeListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        wifiManager.destroy()
    }

    override fun onWifiChanged(wifis: List<IWifi>?) {
        LogUtils.d("onWifiChanged ${wifis?.sortedByDescending { it.isSaved() }}")
        // Only the first network reporting isConnected counts; if none is connected or the list is
        // null, nothing happens and the screen stays open.
        val connectedWifi = wifis?.firstOrNull { it.isConnected() }
        connectedWifi?.let {
            val oldSSID = wifi?.SSID()
            LogUtils.d("onWifiChanged old：$oldSSID new: ${it.SSID()}")
            // For example, requesting HomeNet and seeing HomeNet connected is success, while any
            // other connected SSID is a failure that shows that network's name instead.
            if (oldSSID != null && oldSSID == it.SSID()) {
                Toast.makeText(applicationContext, R.string.wifi_wifi_connect_succeed, Toast.LENGTH_LONG).show()
                setSucceed()
            } else {
                Toast.makeText(applicationContext, R.string.wifi_wifi_connect_fail, Toast.LENGTH_LONG).show()
                setFail(it.name())
            }
            // The one-second delay keeps the toast and final icons visible before finish, and
            // lifecycleScope cancels it if the activity is destroyed first.
            lifecycleScope.launch {
                delay(1000)
                finish()
            }
        }
    }

    override fun onConnectChanged(status: Boolean) {
        LogUtils.d("onConnectChanged $status")
    }

    override fun onStateChanged(state: State) {
        LogUtils.d("onStateChanged $state")
    }

    private fun setViews() {
        // Runs in lifecycleScope so the delay does not block the main thread and stops with the
        // activity.
        lifecycleScope.launch {
            dataBinding.wifiName.text = wifi?.name()
            dataBinding.wifiStatus.text = getString(R.string.wifi_connecting)
            initItems(dataBinding.wifiEstablishConnect, getString(R.string.wifi_item_establish_connect))
            initItems(dataBinding.wifiAssignDoor, getString(R.string.wifi_item_assign_door))
            // Step one spins while step two is hidden; after 1500 ms step one shows the check mark
            // and step two spins until onWifiChanged reports a result.
            processStatusIcon(dataBinding.wifiEstablishConnect, 1)
            processStatusIcon(dataBinding.wifiAssignDoor, 0)
            delay(1500)
            processStatusIcon(dataBinding.wifiEstablishConnect, 2)
            processStatusIcon(dataBinding.wifiAssignDoor, 1)
        }
    }

    private fun setSucceed() {
        dataBinding.wifiStatus.text = getString(R.string.wifi_status_connected)
        processStatusIcon(dataBinding.wifiAssignDoor, 2)
    }

    private fun setFail(name: String) {
        processStatusIcon(dataBinding.wifiAssignDoor, 0)
        dataBinding.wifiStatus.text = getString(R.string.wifi_wifi_connect_fail)
        dataBinding.wifiName.text = name
    }

    private fun initItems(item: WifiProcessItemBinding, mainTitle: String) {
        item.wifiStatusMaintitle.text = mainTitle
    }

    // state: 0 = hidden, 1 = in progress (rotating), 2 = done
    private fun processStatusIcon(item: WifiProcessItemBinding, state: Int) {
        // Any state other than 0, 1 or 2 leaves the icon unchanged.
        when (state) {
            0 -> {
                item.wifiStatusIcon.visibility = View.INVISIBLE
                item.wifiStatusIcon.clearAnimation()
            }
            1 -> {
                item.wifiStatusIcon.visibility = View.VISIBLE
                item.wifiStatusIcon.setImageResource(R.drawable.ic_jiazaiing49rf)
                item.wifiStatusIcon.rotateAnimation()
            }
            2 -> {
                item.wifiStatusIcon.visibility = View.VISIBLE
                item.wifiStatusIcon.setImageResource(R.drawable.ic_gouimks)
                item.wifiStatusIcon.clearAnimation()
            }
        }
    }
}
