/*
 * Holds a personal map's share url, title and remarks, each defaulting to empty.
 */
package com.dorvarix.android.up.ui.community.webview.`object`

data class UserShareMessage(
    var url: String ?= "",
    var title: String?= "",
    var remarks: String ?= ""
)
