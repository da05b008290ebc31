/*
 * Holds one notification's fields, all with defaults, and only isRead can be changed after
 * creation.
 */
package com.dorvarix.android.up.ui.notification.centre.model

data class Notification(
    val id: Int? = null,
    val title: String? = null,
    val message: String? = null,
    val thumbnail: String? = null,
    val deeplink: String? = null,
    val displayDateStr: String? = null,
    var isRead: Boolean = false,
    val notificationType: String? = null,
)
