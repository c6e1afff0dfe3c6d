/*
 * Answers small questions about the device's connection: whether any network is up and of what
 * type, read from ConnectivityManager, and the connected Wi-Fi's name and signal, read through
 * WifiHelper.
 */
package com.app.wlanpass.utils

import android.content.Context
import android.net.ConnectivityManager
import com.lib.wifimanager.WifiHelper

object NetworkUtils {
    private fun connectivity(context: Context) =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * A null active network counts as not connected, so the result is false rather than an error.
     */
    fun hasNetwork(context: Context): Boolean = connectivity(context).activeNetworkInfo?.isConnected == true

    /** ConnectivityManager's type of the active network: 1 Wi-Fi, 0 mobile; -1 with no network. */
    fun getNetworkType(context: Context): Int = connectivity(context).activeNetworkInfo?.type ?: -1

    /** The connected Wi-Fi's name without the quotes of WifiInfo.getSSID(). */
    fun getConnectWifiSsid(context: Context): String = WifiHelper.getWiFiInfo(context).ssid.removeSurrounding("\"")

    /** The connected Wi-Fi's signal in percent. */
    fun getWifiLevel(context: Context): Int = WifiHelper.signalPercent(WifiHelper.getWiFiInfo(context).rssi)
}
