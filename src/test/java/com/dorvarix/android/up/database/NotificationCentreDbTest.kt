package com.dorvarix.android.up.database

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.dorvarix.android.up.database.notificationCentre.NotificationCentre
import com.dorvarix.android.up.database.notificationCentre.NotificationCentreHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The local read state behind the notification centre's normal and reward tabs. */
@RunWith(RobolectricTestRunner::class)
class NotificationCentreDbTest {

    private val context = RuntimeEnvironment.getApplication() as Context

    @Test
    fun readStateIsStoredPerNotificationMarkedReadAndExpiredRowsRemoved() {
        val dao = NotificationCentreHelper.getNotificationCentreDB(context).notificationCentreDao()

        // the paging source stores every id it has not seen as unread, dated the day it came in
        dao.insert(NotificationCentre("101", false.toString(), insertDate = "2024-05-01"))
        dao.insert(NotificationCentre("102", false.toString(), insertDate = "2024-05-02"))

        // tapping an item marks only that row read
        dao.get("101")!!.let {
            it.isRead = "true"
            dao.update(it)
        }
        assertEquals(true, dao.get("101")!!.isRead.toBoolean())
        assertEquals(false, dao.get("102")!!.isRead.toBoolean())

        // seeing an id again does not reset its read flag or its date
        dao.insert(NotificationCentre("101", false.toString(), insertDate = "2024-06-01"))
        assertEquals("true", dao.get("101")!!.isRead)
        assertEquals("2024-05-01", dao.get("101")!!.insertDate)

        // "mark all as read", then the expiry pass deletes a row by its stored entity
        dao.putAllToRead()
        assertEquals(listOf("true", "true"), dao.getAll().map { it.isRead })
        dao.delete(dao.get("102")!!)
        assertNull(dao.get("102"))
        assertEquals(listOf("101"), dao.getAll().map { it.notificationId })
    }
}
