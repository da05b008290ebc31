/*
 * Converts a theme-tag query result into a ThemeShareMessage, replacing every missing value with
 * an empty string.
 */
@file:JvmName("ThemeShareMessageKt")

package com.dorvarix.android.up.ui.community.webview.`object`

import com.amazonaws.appSync.model.CmuGetThemeMapShareMessageQuery

fun CmuGetThemeMapShareMessageQuery.SearchCommunityTagDetail.toUserShareMessage() : ThemeShareMessage {
    // Arguments are positional (url, title, name, remarks), and name comes from the tag detail
    // rather than its share message.
    return ThemeShareMessage(
        themeMapShareMsg()?.url() ?: "",
        themeMapShareMsg()?.title() ?: "",
        name() ?: "",
        themeMapShareMsg()?.remark() ?: ""
    )
}
