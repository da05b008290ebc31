/*
 * One redeemed reward, with all eight fields nullable; the ids default to 0 and the strings to
 * empty.
 */
package com.dorvarix.android.up.data.network.models.jetso

data class RedeemedReward(
    var rewardId: Int? = 0,
    var stockId: Int? = 0,
    var photo: String? = "",
    var invoiceId: Int? = 0,
    var type: String? = "",
    var name2: String? = "",
    var name1: String? = "",
    var updatedAt: String? = ""
)
