/*
 * Holds a theme map's share fields; each is nullable but defaults to empty.
 */
package com.dorvarix.android.up.ui.community.webview.`object`

data class ThemeShareMessage(
    var url: String ?= "",
    var title: String ?= "",
    var name: String ?= "",
    var remarks: String ?= ""
)
