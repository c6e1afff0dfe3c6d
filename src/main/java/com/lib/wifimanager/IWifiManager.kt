/*
 * Declares how screens drive Wi-Fi: register the three listeners, scan, switch Wi-Fi on, join a
 * network, and release everything with destroy.
 */
package com.lib.wifimanager

interface IWifiManager {
    fun setOnWifiChangeListener(listener: OnWifiChangeListener)
    fun setOnWifiConnectListener(listener: OnWifiConnectListener)

    /** The listener gets the current state at once, then every change. */
    fun setOnWifiStateChangeListener(listener: OnWifiStateChangeListener)

    /** Starts a scan; the results reach OnWifiChangeListener when the system reports them. */
    fun scanWifi()
    fun openWifi()
    /**
     * Joins a network already saved on the device, matched by its quoted SSID.
     */
    fun connectSavedWifi(wifi: IWifi)
    fun connectEncryptWifi(wifi: IWifi, psw: String)
    fun destroy()
}

enum class State { ENABLED, DISABLED }

interface OnWifiChangeListener {
    fun onWifiChanged(wifis: List<IWifi>?)
}

interface OnWifiConnectListener {
    fun onConnectChanged(status: Boolean)
}

interface OnWifiStateChangeListener {
    fun onStateChanged(state: State)
}
