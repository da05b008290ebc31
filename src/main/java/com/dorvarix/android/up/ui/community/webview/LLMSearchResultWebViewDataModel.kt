/*
 * Carries a search hint and a web view type, defaulting to LLMSearchWebView.
 */
package com.dorvarix.android.up.ui.community.webview

data class LLMSearchResultWebViewDataModel(
    var searchHint: String? = "",
    var type: WebViewType = WebViewType.LLMSearchWebView
)
