/*
 * Models the listing screen's state as Loading, a Success carrying data, or an Error carrying a
 * message.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing

sealed class RedeemedRewardListingUIState<out T> {
    object Loading : RedeemedRewardListingUIState<Nothing>()
    data class Success<out T>(val data: T) : RedeemedRewardListingUIState<T>()
    data class Error<T>(val message: String) : RedeemedRewardListingUIState<T>()
}
