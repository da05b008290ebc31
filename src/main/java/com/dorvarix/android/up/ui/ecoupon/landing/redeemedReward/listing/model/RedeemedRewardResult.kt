/*
 * One redeemed reward entry whose properties are all nullable and start null; id is an Int, while
 * merchantId and rewardId are Strings.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.model

data class RedeemedRewardResult(
    var quantity: Int? = null,
    var deliveryMethod: String? = null,
    var photo: String? = null,
    var id: Int? = null,
    var name1: String? = null,
    var name2: String? = null,
    var status: String? = null,
    var merchantId: String? = null,
    var rewardId: String? = null
)
