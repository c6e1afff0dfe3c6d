/*
 * Describes one Wi-Fi row for the screens: read-only facts from a scan, plus setters that let the
 * same type serve as a header row.
 */
package com.lib.wifimanager

import java.io.Serializable

/** One Wi-Fi network as the screens show it; Serializable because it travels in intents. */
interface IWifi : Serializable {
    fun name(): String

    /** The SSID in double quotes, the form of WifiInfo.getSSID() and WifiConfiguration.SSID. */
    fun SSID(): String?
    fun isSaved(): Boolean
    fun isConnected(): Boolean
    /**
     * May be null; Wifi always returns null.
     */
    fun psw(): String?

    /** Signal strength in percent, 0..100. */
    fun level(): Int

    /** "wifi" for a network; the list's extra rows are "title" and "display_all". */
    fun type(): String
    fun encryption(): String
    fun ip(): String
    fun mac(): String
    fun setName(name: String)
    fun setType(type: String)
    fun setSpeed(speed: String)
}
