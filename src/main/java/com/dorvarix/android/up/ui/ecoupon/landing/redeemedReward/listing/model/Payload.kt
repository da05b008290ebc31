/*
 * Pairs a result list, empty by default yet nullable, with a total that starts null.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.model

data class Payload(
    var result: List<RedeemedRewardResult>? = ArrayList(),
    var total: Int? = null
)
