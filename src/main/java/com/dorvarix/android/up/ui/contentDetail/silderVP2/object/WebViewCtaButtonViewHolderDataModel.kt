/*
 * Holds a call-to-action button's title, colour code and target url.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

data class WebViewCtaButtonViewHolderDataModel(
    val title: String? = null,
    val colorCode: String? = null,
    val url: String? = null,
)
