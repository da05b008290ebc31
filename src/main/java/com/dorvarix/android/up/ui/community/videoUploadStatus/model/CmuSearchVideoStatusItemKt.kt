/*
 * Turns one pending-post query item into a CmuSearchVideoStatusItem, replacing each null field
 * with an empty string. mainTag uses only the first main tag's name, and thumbnailUrl uses only
 * the first media entry's thumbnail.
 */
@file:JvmName("CmuSearchVideoStatusItemKt")

package com.dorvarix.android.up.ui.community.videoUploadStatus.model

import com.amazonaws.appSync.model.CmuSearchVideoPendingPostsQuery

fun CmuSearchVideoPendingPostsQuery.List.toCmuSearchVideoStatusItem() = CmuSearchVideoStatusItem(
    postId = this.postId() ?: "",
    mainTag = this.tagDetail()?.mainTags()?.firstOrNull()?.name() ?: "",
    title = this.title() ?: "",
    content = this.content() ?: "",
    postStatus = this.postStatus() ?: "",
    displayDateStr = this.displayDateStr() ?: "",
    thumbnailUrl = this.media()?.list()?.firstOrNull()?.fragments()?.cmuMedia()?.thumbnailUrl() ?: ""
)
