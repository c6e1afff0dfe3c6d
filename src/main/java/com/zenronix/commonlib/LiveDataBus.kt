package com.zenronix.commonlib

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Keys live in the companion map, so every observer of a key shares one LiveData.
 */
class LiveDataBus private constructor() {

    fun post(key: String, value: Any) {
        // postValue works from any thread and delivers on the main thread.
        getLiveData(key).postValue(value)
    }

    fun observe(key: String, owner: LifecycleOwner, observer: Observer<in Any>) {
        getLiveData(key).observe(owner, observer)
    }


    fun observeForever(key: String, observer: Observer<in Any>) {
        getLiveData(key).observeForever(observer)
    }

    /**
     * A key is created on first use, so observing before any post is allowed. The map is locked,
     * so posts from other threads share the one LiveData of their key.
     */
    private fun getLiveData(key: String): MutableLiveData<Any> {
        synchronized(map) {
            if (!map.containsKey(key)) {
                map[key] = MutableLiveData()
            }
            return map[key]!!
        }
    }

    companion object {

        private val map = mutableMapOf<String, MutableLiveData<Any>>()
        val default = LiveDataBus()

        fun remove(key:String){
            // Existing observers stay on the removed LiveData, and a later post or observe creates
            // a new one.
            synchronized(map) { map.remove(key) }
        }

    }
}
