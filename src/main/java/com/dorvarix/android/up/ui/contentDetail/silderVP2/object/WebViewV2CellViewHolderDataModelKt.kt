/*
 * Converts a Content into a WebView cell model that carries only the content's text, using an
 * empty string when the text is null.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.model.Content

fun Content.toWebViewV2CellViewHolderDataModel(articleModelV2: ArticleModelV2, firebaseMainTabName: String) : WebViewV2CellViewHolderDataModel {
    return WebViewV2CellViewHolderDataModel(
            content = text ?: ""
    )
}
