/*
 * Mutable wrapper that pairs a status and a msg string with a nullable campaign value, all null by
 * default.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

import androidx.annotation.Keep

@Keep
data class ULCampaign(
    var status: String? = null,
    var campaign: campaign? = null,
    var msg: String? = null
)
