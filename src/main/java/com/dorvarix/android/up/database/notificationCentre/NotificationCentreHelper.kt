package com.dorvarix.android.up.database.notificationCentre

import android.content.Context
import androidx.room.Room

class NotificationCentreHelper {

    companion object {
        @Volatile
        private var NOTIFICATION_CENTRE_DB_INSTANCE: NotificationCentreDB? = null

        /**
         * One database per process. Main-thread queries are allowed because the notification
         * centre removes expired rows from a LiveData observer.
         */
        fun getNotificationCentreDB(context: Context): NotificationCentreDB {
            return NOTIFICATION_CENTRE_DB_INSTANCE ?: synchronized(this) {
                NOTIFICATION_CENTRE_DB_INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    NotificationCentreDB::class.java,
                    "NotificationCentre"
                ).allowMainThreadQueries()
                    .build().also { NOTIFICATION_CENTRE_DB_INSTANCE = it }
            }
        }
    }
}
