/*
 * Formats byte counts with units of 1000 on Android O and later and 1024 before that, either as
 * one string or as a separate value and unit.
 */
package com.app.wlanpass.utils

import android.os.Build
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

object StorageUtils {
    fun toHumanReadableString(size: Long): String {
        val unit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 1000 else 1024
        // Any exception returns UnKnow; for example, a size of 1000 TB or more gives an index past
        // the units array.
        return try {
            if (size <= 0) return "0"
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // Counts whole unit steps: 1,500,000 bytes with unit 1000 gives log10 6.18 / 3 = 2.06,
            // so 2, which is MB, shown as 1.5.
            val digitGroups = (log10(size.toDouble()) / log10(unit.toDouble())).toInt()
            DecimalFormat("#,##0.#").format(
                size / unit.toDouble().pow(digitGroups.toDouble())
            ) + " " + units[digitGroups]
        } catch (e: Exception) {
            "UnKnow"
        }
    }

    /**
     * Uses the same computation as above but returns the number and unit separately; non-positive
     * sizes give 0 with no unit.
     */
    fun toSizeAndUnit(size: Long): Array<String> {
        val unit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 1000 else 1024
        var values = "0"
        var unitString = ""
        try {
            if (size <= 0) {
                values = "0"
                unitString = ""
            } else {

                val units = arrayOf("B", "KB", "MB", "GB", "TB")
                val digitGroups = (log10(size.toDouble()) / log10(unit.toDouble())).toInt()
                values = DecimalFormat("#,##0.#").format(
                    size / unit.toDouble().pow(digitGroups.toDouble())
                )
                unitString = units[digitGroups]
            }
        } catch (e: Exception) {

        }
        return arrayOf(values, unitString)
    }
}
