/*
 * Wraps a multi-process MMKV store named after the package; init must run before any other call
 * because mmkv is lateinit.
 */
package com.app.wlanpass.utils

import android.content.Context
import com.tencent.mmkv.MMKV

object SPHelper {
    private lateinit var mmkv: MMKV

    fun init(context: Context) {
        MMKV.initialize(context)
        mmkv = MMKV.mmkvWithID(context.packageName, MMKV.MULTI_PROCESS_MODE)
    }

    fun putFirstTime() {
        if (!mmkv.containsKey("first_time")) {
            mmkv.edit().putLong("first_time", System.currentTimeMillis()).apply()
        }
    }

    fun getFirstDays(): Int {
        val firstTime = mmkv.getLong("first_time", System.currentTimeMillis())
        // Counts whole days since first_time plus one, so the first day counts as 1; with no
        // stored time it also returns 1.
        return ((System.currentTimeMillis() - firstTime) / 1000 / 3600 / 24 + 1).toInt()
    }
}
