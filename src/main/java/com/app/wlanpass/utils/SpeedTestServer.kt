/*
 * Each value reads the system property again on every access, so a change takes effect at once.
 */
package com.app.wlanpass.utils

/**
 * Where the delay ping and the speed test go. The setting `wlanpass.speedtest` (a system property,
 * e.g. -Dwlanpass.speedtest=127.0.0.1:8091) points all three at one server; unset, the app's own
 * addresses are used.
 */
object SpeedTestServer {
    private val server: String? get() = System.getProperty("wlanpass.speedtest")

    val pingHost: String get() = server?.substringBefore(':') ?: "www.baidu.com"

    val downloadUrl: String get() = server?.let { "http://$it" } ?: "http://hnd-jp-ping.vultr.com"

    val uploadUrl: String get() = server?.let { "http://$it" } ?: "http://203.0.113.10:9091"
}
