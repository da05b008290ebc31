/*
 * Lists four web view kinds; LLMSearchResultWebViewDataModel defaults to LLMSearchWebView.
 */
package com.dorvarix.android.up.ui.community.webview

enum class  WebViewType {
    ThemeMapWebView,PersonalMapWebView,CreatorWebView,LLMSearchWebView
}
