/*
 * Gson fills the share title, remarks and URL from the JSON keys named in the annotations.
 */
package com.dorvarix.android.up.ui.placeDB.landing.response

import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its key is missing.
 */
data class ShareInfo(
    @SerializedName("shareTitle")
    var shareTitle: String? = null,
    @SerializedName("shareRemarks")
    var shareRemarks: String? = null,
    @SerializedName("shareUrl")
    var shareUrl: String? = null
)
