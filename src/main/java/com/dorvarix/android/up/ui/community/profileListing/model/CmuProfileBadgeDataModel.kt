/*
 * Holds one badge shown in a profile's badge list: the fields that come from the server, plus two
 * flags set on the device.
 */
package com.dorvarix.android.up.ui.community.profileListing.model

/**
 * Every field has a default, so the badge mapper can name only the server fields; isDisplayDate
 * then starts false and showWearBtn starts true.
 */
data class CmuProfileBadgeDataModel(
        var id: String = "",
        var date: String = "",
        var title: String = "",
        var description: String = "",
        var iconURL: String = "",

        var wear: Boolean = false,

        // local handle
        var isDisplayDate: Boolean = false,
        var showWearBtn: Boolean = true
)
