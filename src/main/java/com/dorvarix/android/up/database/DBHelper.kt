/*
 * Lazily builds one shared ULifestyleDB named ULifestyle, using a volatile field and
 * double-checked locking so that concurrent first callers create a single instance.
 * fallbackToDestructiveMigration makes Room drop and recreate tables when a version change has no
 * migration, which loses stored data.
 */
package com.dorvarix.android.up.database

import android.content.Context

import androidx.room.Room

import kotlin.jvm.Volatile

class DBHelper {

    companion object{
        @Volatile
        private var UL_DB_INSTANCE:ULifestyleDB?=null

        fun getDB(context: Context): ULifestyleDB {
            return UL_DB_INSTANCE ?: synchronized(this){
              val instance = UL_DB_INSTANCE ?: Room.databaseBuilder(
                  context,
                  ULifestyleDB::class.java,
                  "ULifestyle"
              ).fallbackToDestructiveMigration()
                  .build()
                UL_DB_INSTANCE = instance
                return instance
            }
        }
    }
}
