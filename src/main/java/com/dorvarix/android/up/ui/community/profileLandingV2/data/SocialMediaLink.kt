/*
 * Holds a social media link, its name and its type as mutable nullable strings, each defaulting to
 * empty.
 */
package com.dorvarix.android.up.ui.community.profileLandingV2.data

data class SocialMediaLink(
    var link: String? ="",
    var name: String? ="",
    var type: String? ="",
) {

}
