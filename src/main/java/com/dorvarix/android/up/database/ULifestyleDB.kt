/*
 * Room database for ad and event rows at schema version 3, exposing one DAO per entity, and
 * DBHelper builds it. ArticleHistory is not part of it and lives in ArticleHistoryDatabase.
 */
package com.dorvarix.android.up.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.dorvarix.android.up.database.ad.AdvDao
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import com.dorvarix.android.up.database.uFunEvent.UFunEventDao

@Database(entities = [AdvDBM::class, UFunEventDBM::class], version = 3)
abstract  class ULifestyleDB : RoomDatabase() {

    abstract fun advDao(): AdvDao
    abstract fun uFunEventDao(): UFunEventDao
}
