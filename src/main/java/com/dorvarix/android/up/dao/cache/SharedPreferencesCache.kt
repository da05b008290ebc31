package com.dorvarix.android.up.dao.cache

import android.content.Context
import com.google.gson.Gson
import java.io.Serializable

class SharedPreferencesCache<T : Serializable>(context: Context, preferenceName: String) : Cache<T>() {
    private val sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    override fun getItem(key: String): CacheItem<T>? {
        val dataString = sharedPreferences.getString(key, null)

        return if (dataString != null) {
            // Gson restores the item through the raw CacheItem class, so the type of the stored
            // value is not checked against T here.
            Gson().fromJson(dataString, CacheItem::class.java) as CacheItem<T>
        } else {
            null
        }
    }

    override fun saveItem(key: String, item: CacheItem<out T>) {
        sharedPreferences.edit().apply {
            putString(key, Gson().toJson(item))
            // Writes asynchronously; a read right after apply sees the new value through the
            // in-memory preferences.
            apply()
        }
    }

    override fun invalidate(key: String) {
        sharedPreferences.edit().apply {
            remove(key)
            apply()
        }
    }
}
