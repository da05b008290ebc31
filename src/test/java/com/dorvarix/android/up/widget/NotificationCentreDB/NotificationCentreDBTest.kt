package com.dorvarix.android.up.widget.NotificationCentreDB

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The read state of the old notification centre (NotificationCentreFragment stores each new id
 * unread, the adapter marks a tapped one read, NotificationCentreActivity deletes expired ones).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCentreDBTest {

    @Test
    fun storedUnreadMarkedReadAndExpiredRowsDeleted() {
        val db = NotificationCentreDB(RuntimeEnvironment.getApplication())
        db.insert("101", "false", "2024-05-01")
        db.insert("102", "false", "2024-05-09")

        assertEquals(true, db.update("101", "true"))
        assertEquals("true", db.get("101").isRead)
        assertEquals("false", db.get("102").isRead)
        assertFalse(db.update("999", "true"))

        assertEquals(true, db.delete("101"))
        assertNull(db.get("101"))
        assertEquals(listOf("102"), db.getAll().map { it.notificationId })
        db.close()
        assertFalse(db.checkDBOpen())
    }
}
