/*
 * Holds the flat article fields produced by the toWebViewOverrideUrlData mappers; the empty
 * defaults keep every field non-null.
 */
package com.dorvarix.android.up.util

data class WebViewOverrideUrlData(
    var fireBaseChannelName: String = "",
    var headline: String = "",
    var articleId: String = "",
    var signatureCodeDetail: String = "",
    var TagListString: String = "",
    var title: String = "",
    var mediaSlideShowList: List<WebViewOverrideImage> = ArrayList(),
    var published_date: String = "",
)
