/*
 * Finds hosts on the local Wi-Fi network by probing each address of this device's /24 subnet on a
 * background thread and reporting them to a listener. scanDevices clears the shared list, adds
 * this device first, then each reachable peer, posting a snapshot after every addition and a final
 * one when the loop ends. Callbacks run on the main thread through the handler, and destroy drops
 * pending posts and clears the flag the worker checks.
 */
package com.lib.wifimanager

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import java.net.InetAddress
import java.util.Collections
import kotlin.concurrent.thread

class WifiDeviceManager(val context: Context) {
    private var wifiDeviceScanListener: OnWifiDeviceScanListener? = null
    /**
     * Synchronized because the worker thread adds to it while scanDevices or destroy may clear it
     * from the caller's thread.
     */
    private var deviceList: MutableList<Device> = Collections.synchronizedList(mutableListOf())
    private var handler = Handler(Looper.getMainLooper())
    @Volatile
    private var isScanning = true

    fun destroy() {
        handler.removeCallbacksAndMessages(null)
        this.deviceList.clear()
        isScanning = false
    }

    fun setOnWifiDeviceScanListener(onWifiDeviceScanListener: OnWifiDeviceScanListener) {
        this.wifiDeviceScanListener = onWifiDeviceScanListener
    }

    fun scanDevices() {
        val appContext = context.applicationContext // 获取ApplicationContext
        val wifiManager =
            appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        deviceList.clear()
        thread {
            try {
                val localIp = WifiHelper.intToIp(wifiManager.dhcpInfo.ipAddress)
                val device = Device("本机", localIp.toString())
                deviceList.add(device)
                // The listener gets a copy of the list as it stands, not the one the worker
                // thread keeps adding to.
                val found = deviceList.toList()
                handler.post { wifiDeviceScanListener?.onDeviceScanning(device, found) }
                val localAddress = InetAddress.getByName(localIp)
                val address: ByteArray = localAddress.address

                // Probe every host of this device's /24 subnet
                for (i in 1..254) {
                    // Checked once per host, so after destroy the probe in progress still runs its
                    // full 250 ms before the loop exits.
                    if (!isScanning)
                        break
                    // Reuses this device's first three octets and replaces only the last,
                    // assuming an IPv4 /24. Worst case is 254 × 250 ms ≈ 63.5 s.
                    address[3] = i.toByte()
                    val newHost = InetAddress.getByAddress(address)
                    val reachable = newHost.isReachable(250)
                    if (reachable) {
                        val peer = newHost.toString()
                        if (localIp != peer.removePrefix("/")) {
                            val peerDevice = Device(peer = peer.removePrefix("/"))
                            deviceList.add(peerDevice)
                            val devices = deviceList.toList()
                            handler.post { wifiDeviceScanListener?.onDeviceScanning(peerDevice, devices) }
                        }
                    } else if (newHost.hostAddress.equals(newHost.hostName)) {
                    } else {
                    }
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }

            // Reached after a full loop, a break or a caught exception, so the listener gets the
            // finished call with whatever was found before the stop.
            val devices = deviceList.toList()
            handler.post { wifiDeviceScanListener?.onDeviceScanFinished(devices) }
        }
    }
}
