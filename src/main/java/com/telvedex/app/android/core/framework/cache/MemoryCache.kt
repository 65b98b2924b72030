/*
 * Key-value cache whose entries expire a fixed time after being written, 30000 ms by default. get
 * removes expired or missing entries and returns null for them.
 */
package com.telvedex.app.android.core.framework.cache

import com.telvedex.app.android.extensions.emitUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface MemoryCache<K, V> {

    companion object

    val timeToLive: Long
        get() = 30000

    val cache: MutableMap<K, Value<V>>

    fun clearCacheAndEmitUnit(): Flow<Unit> =
        flow {
            cache.clear()
            emitUnit()
        }

    fun clear() {
        cache.clear()
    }

    fun get(key: K): V? {
        val value = cache[key]
        val currentTime = System.currentTimeMillis()
        // Value.timeToLive holds an absolute expiry time in ms. A missing key gives 0, which is
        // always past, so get returns null.
        val timeToLive = value?.timeToLive ?: 0
        return if (currentTime <= timeToLive) value?.value else {
            cache.remove(key)
            null
        }
    }

    fun writeToCache(key: K, value: V, mute: Boolean = false) {

        // An existing entry, expired or not, is kept unless mute is true. Example: an entry
        // written at 1000 ms expires at 31000 ms.
        if (!cache.containsKey(key) || mute) {
            cache[key] = Value(System.currentTimeMillis() + timeToLive, value)
        }
    }

    data class Value<V>(val timeToLive: Long, val value: V)
}
