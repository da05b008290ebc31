/*
 * Keeps one lazily created DataShareUtil per process, built from the application context, so every
 * caller of getInstance shares the same mutable cmuPostTitle.
 */
package com.dorvarix.android.up.util

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext

class DataShareUtil(@ApplicationContext val context: Context) {

    companion object {
        @Volatile
        private var INSTANCE: DataShareUtil? = null

        fun getInstance(context: Context): DataShareUtil {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            // Re-checking inside the lock stops two threads that both saw null from creating
            // separate instances.
            synchronized(this) {
                val instance = INSTANCE
                if (instance != null) {
                    return instance
                }
                val newinstance = DataShareUtil(context.applicationContext)
                INSTANCE = newinstance
                return newinstance
            }
        }
    }

    var cmuPostTitle: String? = null
}
