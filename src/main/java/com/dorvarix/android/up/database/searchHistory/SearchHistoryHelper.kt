/*
 * Lazily builds one shared Room database and wraps the DAO so that callers choose a history type
 * by string. insertSearchHistory keeps each type's list short: a repeated key is deleted and
 * reinserted as a new row, and a new key first drops one row once ten or more rows of that type
 * exist. Every call goes through getSearchHistoryDB with the context from EpcApp. The DAO calls
 * block, so callers must stay off the main thread, because the builder does not allow main-thread
 * queries.
 */
package com.dorvarix.android.up.database.searchHistory

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorvarix.android.up.EpcApp

class SearchHistoryHelper {

    companion object {
        /**
         * Volatile so that a thread which skips the lock still sees an instance published by
         * another thread.
         */
        @Volatile
        private var SEARCH_HISTORY_DB_INSTANCE: SearchHistoryDatabase? = null

        /**
         * Existing rows get NULL in the new column, so after the upgrade they match none of the
         * type queries.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds the type column that the entity declares.
                database.execSQL("ALTER TABLE SearchHistory_table ADD COLUMN searchType TEXT")
            }
        }

        fun getSearchHistoryDB(context: Context): SearchHistoryDatabase {
            // The field is read again inside the lock, so two threads racing here share one
            // instance.
            return SEARCH_HISTORY_DB_INSTANCE ?: synchronized(this) {
                // Any version change without a registered migration drops and rebuilds the tables
                // instead of failing.
                val instance = SEARCH_HISTORY_DB_INSTANCE ?:
                    Room.databaseBuilder(context, SearchHistoryDatabase::class.java, "SearchHistory")
                        .addMigrations(MIGRATION_1_2)
                        .fallbackToDestructiveMigration().build()
                SEARCH_HISTORY_DB_INSTANCE = instance
                instance
            }
        }

        /**
         * A blocking DAO read of one type's rows; suspend does not move the work off the calling
         * thread.
         */
        suspend fun getAllSearchHistoryArticleTV(): MutableList<SearchHistoryDBM> {
            val searchHistoryDB = getSearchHistoryDB(EpcApp.getContext())
            var list: MutableList<SearchHistoryDBM> = ArrayList()
            list = searchHistoryDB.searchHistoryDao().getAllArticleTV() as MutableList<SearchHistoryDBM>
            return list
        }

        suspend fun getAllSearchHistoryJetso(): MutableList<SearchHistoryDBM> {
            val searchHistoryDB = getSearchHistoryDB(EpcApp.getContext())
            var list: MutableList<SearchHistoryDBM> = ArrayList()
            list = searchHistoryDB.searchHistoryDao().getAllJetso() as MutableList<SearchHistoryDBM>
            return list
        }

        suspend fun getAllSearchHistoryCmu(): MutableList<SearchHistoryDBM> {
            val searchHistoryDB = getSearchHistoryDB(EpcApp.getContext())
            var list: MutableList<SearchHistoryDBM> = ArrayList()
            list = searchHistoryDB.searchHistoryDao().getAllCmu() as MutableList<SearchHistoryDBM>
            return list
        }

        suspend fun getAllSearchHistoryPlaceDB(): MutableList<SearchHistoryDBM> {
            val searchHistoryDB = getSearchHistoryDB(EpcApp.getContext())
            var list: MutableList<SearchHistoryDBM> = ArrayList()
            list = searchHistoryDB.searchHistoryDao().getAllPlaceDB() as MutableList<SearchHistoryDBM>
            return list
        }

        /**
         * A null type falls through to the article TV branch, and a null key finds no existing row
         * because NULL never compares equal.
         */
        suspend fun insertSearchHistory(key: String?, type: String?) {
            val searchHistoryDB = getSearchHistoryDB(EpcApp.getContext())
            // A freshly built Room database reports isOpen as false until first use; reading
            // writableDatabase opens it, so the check still passes in that case.
            if (searchHistoryDB.isOpen || searchHistoryDB.openHelper.writableDatabase.isOpen) {
                val dbm: SearchHistoryDBM?
                when {
                    type.equals("HISTORY_TYPE_JETSO", true) -> {
                        dbm = searchHistoryDB.searchHistoryDao().loadAllByKeysJetso(key)
                    }
                    type.equals("HISTORY_TYPE_CMU", true) -> {
                        dbm = searchHistoryDB.searchHistoryDao().loadAllByKeysCmu(key)
                    }
                    type.equals("HISTORY_TYPE_PLACEDB", true) -> {
                        dbm = searchHistoryDB.searchHistoryDao().loadAllByKeysPlaceDB(key)
                    }
                    else -> {
                        dbm = searchHistoryDB.searchHistoryDao().loadAllByKeysArticleTV(key)
                    }
                }
                // For an existing key, the old row is deleted and a new one inserted, so the entry
                // gets a newly generated id and the row count does not change.
                if (dbm != null) {
                    searchHistoryDB.searchHistoryDao().delete(dbm)
                    val tag = SearchHistoryDBM(searchKey = key, searchType = type)
                    searchHistoryDB.searchHistoryDao().insertHistory(tag)
                } else {
                    // keep at most ten entries of this type by dropping the first one
                    val list = when {
                        type.equals("HISTORY_TYPE_JETSO", true) -> searchHistoryDB.searchHistoryDao().getAllJetso()
                        type.equals("HISTORY_TYPE_CMU", true) -> searchHistoryDB.searchHistoryDao().getAllCmu()
                        type.equals("HISTORY_TYPE_PLACEDB", true) -> searchHistoryDB.searchHistoryDao().getAllPlaceDB()
                        else -> searchHistoryDB.searchHistoryDao().getAllArticleTV()
                    }
                    // With exactly ten rows, one is dropped and the insert brings the count back
                    // to ten. Only one row goes per call, so a type already holding more than ten
                    // stays above ten.
                    if(list.size > 9)
                    {
                        // list[0] is whichever row the query returns first, since the query has no
                        // ORDER BY.
                        searchHistoryDB.searchHistoryDao().delete(list[0])
                    }
                    val tag = SearchHistoryDBM(searchKey = key, searchType = type)
                    searchHistoryDB.searchHistoryDao().insertHistory(tag)
                }
            }
        }

        /**
         * Checks only isOpen, so if nothing has opened the database yet in this process, no rows
         * are deleted.
         */
        fun clearAllRecordArticleTV() {
            val searchHistoryDB = getSearchHistoryDB(EpcApp.getContext())
            if (searchHistoryDB.isOpen) {
                searchHistoryDB.searchHistoryDao().deleteAllArticleTV()
            }
        }

        fun clearAllRecordJetso() {
            val searchHistoryDB = getSearchHistoryDB(EpcApp.getContext())
            if (searchHistoryDB.isOpen) {
                searchHistoryDB.searchHistoryDao().deleteAllJetso()
            }
        }

        fun clearAllRecordCmu() {
            val searchHistoryDB = getSearchHistoryDB(EpcApp.getContext())
            if (searchHistoryDB.isOpen) {
                searchHistoryDB.searchHistoryDao().deleteAllCmu()
            }
        }

        fun clearAllRecordPlaceDB() {
            val searchHistoryDB = getSearchHistoryDB(EpcApp.getContext())
            if (searchHistoryDB.isOpen) {
                searchHistoryDB.searchHistoryDao().deleteAllPlaceDB()
            }
        }
    }
}
