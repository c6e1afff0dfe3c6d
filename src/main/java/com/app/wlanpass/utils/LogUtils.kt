/*
 * Logs only when the debug flag is on. Both fields are JvmField so Java callers can change them,
 * and the defaults are read on every call.
 */
package com.app.wlanpass.utils

import android.util.Log

object LogUtils {
    @JvmField
    var TAG = "WifiPhone"
    @JvmField
    var debug = false

    @JvmStatic
    fun d(msg: String, tag: String = TAG, isDebug: Boolean = debug) {
        if (isDebug) {
            Log.d(tag, msg)
        }
    }

    @JvmStatic
    fun e(msg: String, tag: String = TAG, isDebug: Boolean = debug) {
        if (isDebug) {
            Log.d(tag, msg)
        }
    }
}
