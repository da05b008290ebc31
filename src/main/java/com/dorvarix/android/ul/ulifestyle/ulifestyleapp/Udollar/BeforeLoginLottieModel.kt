/*
 * Nullable Lottie path, deeplink and string sizes; sizes default to empty.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class BeforeLoginLottieModel(

    var lottiePath: String? = null,
    var deeplink: String? = null,
    var width: String? = "",
    var height: String? = ""
)
