/*
 * Room database holding only the ArticleHistory table at schema version 1 and exposing its DAO,
 * whose implementation Room generates.
 */
package com.dorvarix.android.up.database.ArticleHistory

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [ArticleHistory::class], version = 1)
abstract  class ArticleHistoryDatabase : RoomDatabase() {

    abstract fun articleHistoryDao(): ArticleHistoryDao
}
