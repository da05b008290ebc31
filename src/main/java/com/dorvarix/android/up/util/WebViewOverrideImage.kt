/*
 * Holds one slideshow image's URL and caption, both empty by default.
 */
package com.dorvarix.android.up.util

data class WebViewOverrideImage(
    var imgUrl: String = "",
    var caption: String = "",
)
