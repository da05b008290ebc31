/*
 * Holds a banner's image, deep link and position for a view holder.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

data class WebViewBannerViewHolderDataModel(
    val imageUrl: String? = null,
    val deepLinkUrl: String? = null,
    var position: String? = "",
)
