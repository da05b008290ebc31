/*
 * Copies a Content's image, url and position into a banner model as they are, keeping any nulls.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.model.Content

fun Content.toWebViewBannerViewHolderDataModel(): WebViewBannerViewHolderDataModel {
    return WebViewBannerViewHolderDataModel(
        imageUrl = this.image,
        deepLinkUrl = this.url,
        position = this.position
    )
}
