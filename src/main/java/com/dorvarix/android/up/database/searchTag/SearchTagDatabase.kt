/*
 * Room database, schema version 1, whose only table is SearchTagDBM and whose DAO is searchTagDao.
 * It also registers UFunEventConverter for column type conversion.
 */
package com.dorvarix.android.up.database.searchTag

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dorvarix.android.up.database.uFunEvent.UFunEventConverter

@Database(entities = [SearchTagDBM::class], version = 1, autoMigrations = [])
@TypeConverters(UFunEventConverter::class)
abstract class SearchTagDatabase : RoomDatabase() {
    abstract fun searchTagDao(): SearchTagDao
}
