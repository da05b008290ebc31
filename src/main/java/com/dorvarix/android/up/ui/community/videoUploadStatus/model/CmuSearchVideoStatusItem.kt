/*
 * Holds one pending video post's display fields as non-null strings, empty when the query result
 * had none.
 */
package com.dorvarix.android.up.ui.community.videoUploadStatus.model

data class CmuSearchVideoStatusItem  (
    val postId: String,
    val mainTag: String,
    val title: String,
    val content: String,
    val postStatus: String,
    val displayDateStr: String,
    val thumbnailUrl: String
)
