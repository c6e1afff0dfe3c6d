/*
 * Implements IWifi as a plain holder. Scan facts are fixed at construction, while name, type and
 * speed can change so that an instance can be reused as a header row.
 */
package com.lib.wifimanager

class Wifi(
    private var name: String,
    private val ssid: String?,
    private val encryption: String,
    private val level: Int,
    private val saved: Boolean = false,
    private val connected: Boolean = false,
    private val ip: String = "",
    private val mac: String = ""
) : IWifi {
    /**
     * Every instance starts as a network row; only setType makes it a title or display_all row.
     */
    private var type = "wifi"
    private var speed = ""

    companion object {
        /** With no arguments: an empty row that the caller fills by setType/setName. */
        fun create(name: String? = null, ssid: String? = null, encryption: String = "", level: Int = 0): IWifi =
            Wifi(name ?: "", ssid, encryption, level)
    }

    override fun name() = name
    override fun SSID() = ssid
    override fun isSaved() = saved
    override fun isConnected() = connected
    override fun psw(): String? = null
    override fun level() = level
    override fun type() = type
    override fun encryption() = encryption
    override fun ip() = ip
    override fun mac() = mac

    override fun setName(name: String) {
        this.name = name
    }

    override fun setType(type: String) {
        this.type = type
    }

    override fun setSpeed(speed: String) {
        this.speed = speed
    }

    /**
     * Example: Wifi(Home, wifi, saved=true, connected=false, 88%). The SSID, address and speed are
     * left out.
     */
    override fun toString() = "Wifi($name, $type, saved=$saved, connected=$connected, $level%)"
}
