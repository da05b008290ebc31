/*
 * Lottie path, deeplink and sizes; every field is mutable and nullable.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class EarnUfunLottieModel(
    var lottiePath: String? = null,
    var deeplink: String? = null,
    var width: String? = "",
    var height: String? = ""
)
