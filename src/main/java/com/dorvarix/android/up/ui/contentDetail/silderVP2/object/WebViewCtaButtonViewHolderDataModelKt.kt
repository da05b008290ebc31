/*
 * Copies a Content's title, colorCode and url into a button model as they are, keeping any nulls.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.model.Content

fun Content.toWebViewCtaButtonViewHolderDataModel(): WebViewCtaButtonViewHolderDataModel {
    return WebViewCtaButtonViewHolderDataModel(
        title = this.title,
        colorCode = this.colorCode,
        url = this.url
    )
}
