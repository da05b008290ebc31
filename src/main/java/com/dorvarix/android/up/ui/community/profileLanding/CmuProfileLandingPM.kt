/*
 * Holds a searched user id and a tab number, defaulting to empty and 1.
 */
package com.dorvarix.android.up.ui.community.profileLanding

data class CmuProfileLandingPM(
    var searchUserId: String = "",
    var tab: Int = 1,
)
