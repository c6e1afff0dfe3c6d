/*
 * Wraps Android's Wi-Fi service behind IWifiManager and turns its broadcasts into listener calls.
 * The receiver is registered as soon as create builds the object and stays until destroy, so each
 * instance needs destroy to unregister it. Scan results and connection changes both rebuild the
 * network list through wifis(), which merges scan results with the saved configurations and the
 * current connection. A connection change also reports whether the device is connected. Each
 * listener is a single field, so setting one replaces the last, and an unset listener simply drops
 * the event.
 */
package com.lib.wifimanager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager as AndroidWifiManager

class WifiManager private constructor(context: Context) : IWifiManager {
    companion object {
        fun create(context: Context): IWifiManager = WifiManager(context)
    }

    /**
     * The application context holds the receiver, so the registration is not tied to a short-lived
     * screen.
     */
    private val context = context.applicationContext
    private val manager = this.context.getSystemService(Context.WIFI_SERVICE) as AndroidWifiManager
    private var wifiChangeListener: OnWifiChangeListener? = null
    private var wifiConnectListener: OnWifiConnectListener? = null
    private var wifiStateChangeListener: OnWifiStateChangeListener? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The sticky broadcasts replayed on registering tell nothing new: the state is read
            // when its listener is set, and an old connection must not look like a fresh one.
            if (isInitialStickyBroadcast) return
            when (intent.action) {
                AndroidWifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> wifiChangeListener?.onWifiChanged(wifis())
                AndroidWifiManager.WIFI_STATE_CHANGED_ACTION ->
                    when (intent.getIntExtra(AndroidWifiManager.EXTRA_WIFI_STATE, AndroidWifiManager.WIFI_STATE_UNKNOWN)) {
                        AndroidWifiManager.WIFI_STATE_ENABLED -> wifiStateChangeListener?.onStateChanged(State.ENABLED)
                        AndroidWifiManager.WIFI_STATE_DISABLED -> wifiStateChangeListener?.onStateChanged(State.DISABLED)
                    }
                AndroidWifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    val info = intent.getParcelableExtra<NetworkInfo>(AndroidWifiManager.EXTRA_NETWORK_INFO)
                    // A missing NetworkInfo counts as disconnected.
                    wifiConnectListener?.onConnectChanged(info?.isConnected == true)
                    wifiChangeListener?.onWifiChanged(wifis())
                }
            }
        }
    }

    init {
        val filter = IntentFilter()
        filter.addAction(AndroidWifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        filter.addAction(AndroidWifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(AndroidWifiManager.NETWORK_STATE_CHANGED_ACTION)
        this.context.registerReceiver(receiver, filter)
    }

    override fun setOnWifiChangeListener(listener: OnWifiChangeListener) {
        wifiChangeListener = listener
    }

    override fun setOnWifiConnectListener(listener: OnWifiConnectListener) {
        wifiConnectListener = listener
    }

    override fun setOnWifiStateChangeListener(listener: OnWifiStateChangeListener) {
        wifiStateChangeListener = listener
        listener.onStateChanged(if (manager.isWifiEnabled) State.ENABLED else State.DISABLED)
    }

    override fun scanWifi() {
        manager.startScan()
    }

    override fun openWifi() {
        manager.isWifiEnabled = true
    }

    override fun connectSavedWifi(wifi: IWifi) {
        // Both sides of the comparison are quoted SSIDs. With no saved match there is no call at
        // all, and enableNetwork's true disables the other networks for this attempt.
        manager.configuredNetworks.orEmpty().firstOrNull { it.SSID == wifi.SSID() }?.let {
            manager.enableNetwork(it.networkId, true)
            manager.reconnect()
        }
    }

    override fun connectEncryptWifi(wifi: IWifi, psw: String) {
        val config = WifiConfiguration()
        config.SSID = wifi.SSID()
        if (wifi.encryption() == "WEP") {
            // The key is quoted, the form WifiConfiguration takes for an ASCII key.
            config.wepKeys[0] = "\"$psw\""
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        } else {
            config.preSharedKey = "\"$psw\""
        }
        manager.enableNetwork(manager.addNetwork(config), true)
        manager.reconnect()
    }

    override fun destroy() {
        context.unregisterReceiver(receiver)
    }

    /** One entry per SSID (its strongest access point); hidden networks are left out. */
    private fun wifis(): List<IWifi> {
        val info = manager.connectionInfo
        val saved = manager.configuredNetworks.orEmpty().map { it.SSID }
        // Example: two access points for Home at −70 and −60 dBm sort −60 first, distinctBy keeps
        // that one, and its level becomes 40·100/45 = 88 percent.
        return manager.scanResults.orEmpty()
            .filter { it.SSID.isNotEmpty() }
            .sortedByDescending { it.level }
            .distinctBy { it.SSID }
            .map {
                val ssid = "\"${it.SSID}\""
                // info.ssid is already quoted, so the quoted scan SSID can match it. The address
                // and MAC are filled only for this one network.
                val connected = ssid == info.ssid
                Wifi(
                    it.SSID, ssid, encryption(it), WifiHelper.signalPercent(it.level), ssid in saved, connected,
                    if (connected) WifiHelper.intToIp(info.ipAddress) else "",
                    if (connected) info.macAddress else ""
                )
            }
    }

    private fun encryption(result: ScanResult): String {
        val caps = result.capabilities
        return when {
            // Order matters: WPA3 transition networks also list RSN, and every WPA2 string
            // contains WPA, so the stronger checks come first. A network with none of these
            // markers gets the fixed open label.
            caps.contains("SAE") -> "WPA3"
            caps.contains("WPA2") || caps.contains("RSN") -> "WPA2"
            caps.contains("WPA") -> "WPA"
            caps.contains("WEP") -> "WEP"
            else -> "开放"
        }
    }
}
