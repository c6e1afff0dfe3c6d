/*
 * Keeps the temperature, status and level from the last battery broadcast so callers can poll them
 * later; until a broadcast arrives they hold 45, 0 and 100.
 */
package com.app.wlanpass.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

class BatteryReceiver : BroadcastReceiver() {

    var temp = 45
        private set
    private var statusCode: Int = 0
    private var level: Int = 100

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing extra falls back to the same defaults the fields start with.
        this.temp = intent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 45) ?: 45
        this.statusCode = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, 0) ?: 0
        this.level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, 100) ?: 100
    }

    /**
     *  电池状态
     */
    fun isCharging(): Boolean =
        statusCode == BatteryManager.BATTERY_STATUS_CHARGING || statusCode == BatteryManager.BATTERY_STATUS_FULL

    /**
     * 电池电量
     */
    fun getPower() = level

}
