/*
 * Room database holding the single search-history table at schema version 2 and exposing its DAO.
 */
package com.dorvarix.android.up.database.searchHistory

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [SearchHistoryDBM::class], version = 2)
abstract class SearchHistoryDatabase : RoomDatabase() {
    abstract fun searchHistoryDao(): SearchHistoryDao
}
