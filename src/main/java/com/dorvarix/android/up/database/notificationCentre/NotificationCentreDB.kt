/*
 * Room database at schema version 1 holding only the notification_centre table; it hands out that
 * table's DAO.
 */
package com.dorvarix.android.up.database.notificationCentre

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [NotificationCentre::class], version = 1, exportSchema = false)
abstract class NotificationCentreDB : RoomDatabase() {
    abstract fun notificationCentreDao(): NotificationCentreDao
}
