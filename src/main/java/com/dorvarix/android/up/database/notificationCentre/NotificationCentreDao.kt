/*
 * Declares the notification_centre queries: read all rows or one by id, insert, update or delete
 * by id, and mark every row read at once. All calls block and return plain values.
 */
package com.dorvarix.android.up.database.notificationCentre

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface NotificationCentreDao {

    @Query("SELECT * FROM notification_centre")
    fun getAll(): List<NotificationCentre>

    @Query("SELECT * FROM notification_centre WHERE notificationId = :notificationId LIMIT 1")
    fun get(notificationId: String): NotificationCentre?

    /**
     * A row that is already stored keeps its read flag and date.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(notificationCentre: NotificationCentre)

    @Update
    fun update(notificationCentre: NotificationCentre)

    @Delete
    fun delete(notificationCentre: NotificationCentre)

    /**
     * Writes the text 'true', the same form the entity stores, on every row.
     */
    @Query("UPDATE notification_centre SET isRead = 'true'")
    fun putAllToRead()
}
