/*
 * Holds the share link, title and remarks for an article.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

data class ShareInfoDataModel(
    val shareUrl: String = "",
    var shareTitle: String = "",
    var shareRemarks: String = ""
)
