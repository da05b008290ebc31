/*
 * Cancels a posted notification by its id through the system NotificationManager obtained from the
 * given Context.
 */
package com.dorvarix.android.ul.util;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationUtils {

    public static void removeNotification(int notificationId, Context context) {
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }
}
