/*
 * Holds an icon resource and the text for one social-link row; name, path and fans are var, so
 * they can change after the object is built.
 */
package com.dorvarix.android.up.ui.community.socialLinks.data

data class  SocialLinkDisplayObject(
    val iconSrc: Int,
    val displayType: String,
    var displayName: String,
    val displayPrefix: String?,
    var displayPath: String?,
    val displayLink: String,
    val displayFansQuestion: String?,
    val displayFansOptions: List<String>?,
    var displayFans: String?,
)
