/*
 * Holds a Lottie path and deeplink, plus width and height as strings.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class AfterLottieLandingPageModel(
    var lottiePath: String? = null,
    var deeplink: String? = null,
    var width: String? = "",
    var height: String? = ""
)
