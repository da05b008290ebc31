/*
 * Room database over the single Menu entity at schema version 24 with no exported schema,
 * registering MenuConverter for its list columns.
 */
package com.dorvarix.android.up.database.menu

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dorvarix.android.up.database.menu.model.MenuDBM

@Database(entities = arrayOf(MenuDBM::class), version = 24, exportSchema = false)
@TypeConverters(MenuConverter::class)
abstract class MenuDatabase : RoomDatabase() {
    abstract fun menuDao(): MenuDao
}
