/*
 * Builds a UserShareMessage from user info's personal-map share data; if that data is absent, all
 * three fields come out empty.
 */
@file:JvmName("UserShareMessageKt")

package com.dorvarix.android.up.ui.community.webview.`object`

import com.amazonaws.appSync.model.CmuWebViewFragmentQuery

fun CmuWebViewFragmentQuery.GetUserInfo.toUserShareMessage() : UserShareMessage {
    return UserShareMessage(
        sharePersonalMapMsg()?.url() ?: "",
        sharePersonalMapMsg()?.title() ?: "",
        sharePersonalMapMsg()?.remark() ?: ""
    )
}
