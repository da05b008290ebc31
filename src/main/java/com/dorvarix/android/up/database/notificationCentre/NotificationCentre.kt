package com.dorvarix.android.up.database.notificationCentre

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Local read state of one notification-centre item: the server id, "true"/"false" as text and the
 * day (yyyy-MM-dd) the row was first stored, which decides when it expires.
 */
@Entity(tableName = "notification_centre")
data class NotificationCentre(
    @PrimaryKey
    @ColumnInfo(name = "notificationId") val notificationId: String,
    @ColumnInfo(name = "isRead") var isRead: String,
    @ColumnInfo(name = "insertDate") val insertDate: String,
)
