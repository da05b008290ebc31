/*
 * Mutable badge record holding image, name, image size and a wear flag, each defaulted.
 */
package com.dorvarix.android.up.ui.community.profileLanding.model

data class UserBadgesModel(
    var bImage: String = "",
    var bName: String = "",
    var bImageWidth: Int = 0,
    var bImageHeight: Int = 0,
    var wear: Boolean = false
)
