/*
 * Represents a tab's load state: Loading, Success carrying data, or Error carrying a message.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment

sealed class ECouponTabFragmentUIState<out T> {
    object Loading : ECouponTabFragmentUIState<Any>()
    data class Success<out T>(val data: T) : ECouponTabFragmentUIState<T>()
    data class Error<out T>(val message: String) : ECouponTabFragmentUIState<T>()
}
