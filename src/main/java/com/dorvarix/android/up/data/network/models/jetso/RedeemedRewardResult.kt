/*
 * Wraps a list of RedeemedReward with message and status strings, all defaulting to null.
 */
package com.dorvarix.android.up.data.network.models.jetso

data class RedeemedRewardResult(
    var msg: String? = null,
    var payload: List<RedeemedReward>? = null,
    var status: String? = null
)
