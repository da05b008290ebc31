package com.dorvarix.android.up.widget.NotificationCentreDB;

/**
 * One notification seen by the notification centre: its id, whether it was read ("true" or
 * "false") and the day it was first stored (yyyy-MM-dd).
 */
public class NotificationCentre {
    private String notificationId;
    private String isRead;
    private String insertDate;

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }
}
