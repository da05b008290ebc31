/*
 * Groups msg, statue and a Payload; every field is nullable and starts null.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.model

data class RedeemedRewardList(
    var msg: String? = null,
    var payload: Payload? = null,
    var statue: String? = null
)
