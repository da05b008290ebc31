/*
 * Holds one lottie item's path, deeplink, width and height as strings, each defaulting to empty.
 */
package com.dorvarix.android.up.database.uFunEvent

data class UFunEventBeforeLoginLottieDBM(
    var lottiePath: String = "",
    var deeplink: String = "",
    var width: String = "",
    var height: String = "",
)
