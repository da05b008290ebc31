/*
 * Status, campaign and message strings, each nullable but starting out empty.
 */
package com.dorvarix.android.up.data.network.models

data class CampaignResult(
    var status : String? = "",
    var campaign : String? = "",
    var msg: String? = ""
)
