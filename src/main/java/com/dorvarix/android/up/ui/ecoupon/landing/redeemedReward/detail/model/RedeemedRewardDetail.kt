package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model

/**
 * Wrapper for the response; payload stays null when absent.
 */
data class RedeemedRewardDetail(
    var msg: String? = null,
    var payload: Payload? = null,
    var status: String? = null
)
