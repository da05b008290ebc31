/*
 * Holds one social media link, with nullable prefix, path and fan-question fields.
 */
package com.dorvarix.android.up.ui.community.socialLinks.data

data class SocialMediaLink(
    val name : String,
    val type : String,
    val prefix : String?,
    val path : String?,
    val fansQuestion : String?,
    val fansOptions : List<String>?,
    val fans : String?
)
