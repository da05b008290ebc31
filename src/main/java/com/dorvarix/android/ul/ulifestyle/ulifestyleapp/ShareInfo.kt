/*
 * Carries a nullable share URL, title and remarks, each defaulting to null.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

data class ShareInfo(
    var shareUrl: String? = null,
    var shareTitle: String? = null,
    var shareRemarks: String? = null
)
