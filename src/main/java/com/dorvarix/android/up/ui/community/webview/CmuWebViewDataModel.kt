/*
 * Carries a web view page's url, user id, theme id, page type and optional gaBundle.
 */
package com.dorvarix.android.up.ui.community.webview

import android.os.Bundle

data class CmuWebViewDataModel(
    var url: String? = "",
    var urlUserId: String? = "",
    var themeId: String? = "",
    var type: WebViewType = WebViewType.PersonalMapWebView,
    var gaBundle: Bundle? = null,
)
