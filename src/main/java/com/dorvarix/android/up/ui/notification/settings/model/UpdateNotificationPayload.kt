/*
 * Holds member, device and per-category notification preference values; every property is nullable
 * and defaults to null, so any subset can be supplied.
 */
package com.dorvarix.android.up.ui.notification.settings.model

data class UpdateNotificationPayload(
    val memberId: Int? = null,
    val deviceId: String? = null,
    val firebaseNotificationId: String? = null,
    val iOSDeviceToken: String? = null,
    val receiveNotification: String? = null,
    val device: String? = null,
    val os: String? = null,
    val create_date: String? = null,
    val apiVersionKey: String? = null,
    val receive_general: String? = null,
    val receive_community: String? = null,
    val receive_reward: String? = null,
    val receive_jetso_calendar: String? = null,
    val receive_campaign: String? = null,
    val receive_mission_listing: String? = null,
    val receive_miniprogram: String? = null,
    val receive_others: String? = null,
    val cmu_food: String? = null,
    val cmu_post_like: String? = null,
    val cmu_post_comment_tag: String? = null,
    val cmu_post_comment_reply: String?= null,
    val cmu_follow: String? = null,
    val cmu_pin_post: String? = null,
    val cmu_unread_notification: String? = null
)
