/*
 * Pairs category selection flags keyed by name with the social links to submit.
 */
package com.dorvarix.android.up.ui.community.socialLinks.data

data class SocialMediaUpdateRequest (
    val categories : Map<String, Boolean>,
    val links : List<SocialMediaLink>
)
