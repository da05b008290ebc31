/*
 * Read-through cache over subclass-supplied storage: get returns a stored value until it expires,
 * otherwise recomputes it through a getter or Observable and stores it with a new expiry.
 */
package com.dorvarix.android.up.dao.cache

import rx.Observable

abstract class Cache<T> {
    companion object {
        /**
         * Being negative, this fails CacheItem.expired's timestamp check.
         */
        val INFINITE_TIME: Long = -1
    }

    protected abstract fun getItem(key: String): CacheItem<T>?

    protected abstract fun saveItem(key: String, item: CacheItem<out T>)

    abstract fun invalidate(key: String)

    fun get(key: String, expireTime: Long, getter: (key: String) -> T): T? {
        val cachedItem = getItem(key)

        // A missing item counts as expired; e.g. expireTime 5000 at time 1000 stores timestamp
        // 6000.
        return if (cachedItem?.expired() ?: true) {
            val item = getter(key)
            saveItem(key, CacheItem(computeTimeStamp(System.currentTimeMillis(), expireTime), item))
            item
        } else {
            cachedItem?.item
        }
    }

    fun get(key: String, expireTime: Long, observable: Observable<T>): Observable<T> {
        val cachedItem = getItem(key)

        return if (cachedItem?.expired() ?: true) {
            // Stored only when the Observable emits, so an error or empty stream caches nothing.
            observable.doOnNext { computedItem ->
                saveItem(key, CacheItem(computeTimeStamp(System.currentTimeMillis(), expireTime), computedItem))
            }
        } else {
            Observable.just(cachedItem?.item)
        }
    }

    // A negative expire time marks the item as never expiring.
    private fun computeTimeStamp(currentTimeStamp: Long, expireTime: Long) =
        if (expireTime < 0) {
            INFINITE_TIME
        } else {
            currentTimeStamp + expireTime
        }
}
