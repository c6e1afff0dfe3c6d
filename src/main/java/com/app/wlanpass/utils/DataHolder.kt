/*
 * A process-wide singleton that holds a shared LiveData for observers and an untyped key-value
 * map.
 */
package com.app.wlanpass.utils

import androidx.lifecycle.MutableLiveData

object DataHolder {

    const val FINISH = "finish"

    val liveData = MutableLiveData<Any>()

    // 存储变量
    private var map: HashMap<String, Any> = HashMap()

    fun setData(key: String, data: Any) {
        map[key] = data
    }

    fun <T> getData(key: String): T? {
        // The cast is unchecked, so a wrong T fails later, where the value is used.
        return if (!map.containsKey(key)) null else map[key] as T
    }
}
