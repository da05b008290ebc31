/*
 * Holds a status, a message and an optional UpdateNotificationPayload, all nullable.
 */
package com.dorvarix.android.up.ui.notification.settings.model

data class UpdateNotificationModel(
    val status: String? = null,
    val payload: UpdateNotificationPayload? = null,
    val msg: String? = null
)
