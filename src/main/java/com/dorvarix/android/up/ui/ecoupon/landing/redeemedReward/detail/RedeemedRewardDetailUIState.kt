/*
 * Models the detail screen's state as loading, a success that carries data, or an error message.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail

sealed class RedeemedRewardDetailUIState<out T> {
    object Loading : RedeemedRewardDetailUIState<Nothing>()
    data class Success<out T>(val data: T) : RedeemedRewardDetailUIState<T>()
    data class Error<T>(val message: String) : RedeemedRewardDetailUIState<T>()
}
