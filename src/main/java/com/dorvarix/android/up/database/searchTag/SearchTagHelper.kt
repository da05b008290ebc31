/*
 * Keeps a single shared SearchTagDatabase per process and wraps its DAO. insertAll rebuilds the
 * whole tag table in the background from a list of AllTag, and getSearchTagValue reads one value
 * by key synchronously. Both paths open the database lazily through getSearchTagDB.
 */
package com.dorvarix.android.up.database.searchTag

import android.content.Context
import androidx.room.Room
import com.dorvarix.android.up.widget.AllTagDB.AllTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchTagHelper {

    companion object {
        /**
         * Volatile makes a database built on one thread visible to others that read it outside the
         * lock.
         */
        @Volatile
        private var SEARCH_TAG_DB_INSTANCE: SearchTagDatabase? = null

        fun getSearchTagDB(context: Context): SearchTagDatabase {
            return SEARCH_TAG_DB_INSTANCE ?: synchronized(this) {
                // The field is read again inside the lock so that two threads racing past the
                // first check still build only one database.
                var searchTagDB = SEARCH_TAG_DB_INSTANCE

                if (searchTagDB == null) {
                    searchTagDB = Room
                        .databaseBuilder(
                            context,
                            SearchTagDatabase::class.java,
                            "SearchTag"
                        )
                        .fallbackToDestructiveMigration()
                        .build()
                    SEARCH_TAG_DB_INSTANCE = searchTagDB
                }

                searchTagDB
            }
        }

        fun insertAll(context: Context, allTagList: List<AllTag>) {
            // A fresh scope is made on each call, so the caller returns before the write ends and
            // cannot wait for it or cancel it.
            val scope = CoroutineScope(Job() + Dispatchers.IO)
            scope.launch {
                try {
                    val searchTagDB = getSearchTagDB(context)
                    // Every table is emptied first, so keys missing from the new list do not
                    // survive.
                    searchTagDB.clearAllTables()
                    val searchTagDao = searchTagDB.searchTagDao()
                    searchTagDao.insertAll(allTagList.map { it.toDBM() })

                } catch (exception: Exception) {
                    // Failures while refreshing the tag cache are ignored
                }
            }
        }

        /**
         * Blocking query on the calling thread. With this builder, Room rejects queries on the
         * main thread, so callers must be off it.
         */
        fun getSearchTagValue(context: Context, hint: String): String {
            val searchTagDB = getSearchTagDB(context)
            val searchTagDao = searchTagDB.searchTagDao()
            val searchKey = searchTagDao.loadAllByIds(hint)
            // An unknown key and a stored null value both give an empty string.
            return searchKey?.value.orEmpty()
        }

        /**
         * id stays null and is left for the insert to fill.
         */
        private fun AllTag.toDBM() = SearchTagDBM(
            id = null,
            searchKey = key,
            value = value,
        )
    }
}
