/*
 * Models a discovered host, whose name falls back to a fixed label, and the listener told of each
 * find and of the final list.
 */
package com.lib.wifimanager

/** A host found on the local network; peer is its IPv4 address. */
class Device(val name: String = "未知设备", val peer: String)

interface OnWifiDeviceScanListener {
    fun onDeviceScanning(device: Device, devices: List<Device>)
    fun onDeviceScanFinished(devices: List<Device>)
}
