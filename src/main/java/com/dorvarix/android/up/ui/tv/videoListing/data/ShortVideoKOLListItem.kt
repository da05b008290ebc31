/*
 * Holds four nullable fields: strings default to empty and canFollow to false, though null can
 * still be assigned.
 */
package com.dorvarix.android.up.ui.tv.videoListing.data

data class ShortVideoKOLListItem(
    var kolIcon: String? = "",
    var kolName: String? = "",
    var kolDesc: String? = "",
    var canFollow:Boolean? = false
)
