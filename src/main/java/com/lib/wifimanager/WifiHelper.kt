/*
 * Reads GPS and current Wi-Fi state from system services, and converts Android's raw address and
 * signal values into display forms. For example, 0x0101A8C0 gives 192.168.1.1. A signal of −70 dBm
 * gives 30·100/45 = 66 percent, because integer division truncates.
 */
package com.lib.wifimanager

import android.content.Context
import android.location.LocationManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

object WifiHelper {
    fun isGPSEnabled(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)

    fun getWiFiInfo(context: Context): WifiInfo =
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo

    /** Android stores the address little-endian: the lowest byte is the first number. */
    fun intToIp(ip: Int): String =
        "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip ushr 24}"

    /** RSSI in dBm to percent, linear from -100 dBm (0) to -55 dBm (100) as Android's old signal levels. */
    fun signalPercent(rssi: Int): Int = ((rssi + 100) * 100 / 45).coerceIn(0, 100)
}
