/*
 * Plain data holder for one notification, every field optional and defaulting to null.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

data class Notification(
        val id: Int? = null,
        val title: String? = null,
        val message: String? = null,
        val thumbnail: String? = null,
        val deeplink: String? = null,
        val displayDateStr: String? = null
)
