package com.dorvarix.android.up.dao.cache

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

class SharedPreferencesCache<T : Serializable>(context: Context, preferenceName: String, private val itemClass: Class<T>) : Cache<T>() {
    private val sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    override fun getItem(key: String): CacheItem<T>? {
        val dataString = sharedPreferences.getString(key, null)

        return if (dataString != null) {
            // Gson restores the item as a CacheItem of itemClass, so the stored value comes back as
            // a T and not as a map of its fields.
            Gson().fromJson(dataString, TypeToken.getParameterized(CacheItem::class.java, itemClass).type)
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
