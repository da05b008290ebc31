/*
 * Pairs a cached value with its expiry millis; negative timestamps never expire.
 */
package com.dorvarix.android.up.dao.cache

import java.io.Serializable

data class CacheItem<T>(val timestamp: Long, val item: T) : Serializable {
    fun expired(): Boolean {
        return timestamp >= 0 && System.currentTimeMillis() > timestamp
    }
}
