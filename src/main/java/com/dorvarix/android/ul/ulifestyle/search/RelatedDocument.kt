/*
 * Holds one related document as plain mutable fields, all nullable and defaulting to null, so any
 * field not set stays null.
 */
package com.dorvarix.android.ul.ulifestyle.search

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Author
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.ShareInfo

/**
 * The author field is a list, so one document can carry several authors.
 */
data class RelatedDocument(
        var id: String? = null,
        var signatureCodeDetail: String? = null,
        var fireBaseChannelName: String? = null,
        var shareInfo: ShareInfo? = null,
        var display: CombineSearchDisplay? = null,
        var title: String? = null,
        var thumbnail: CombineSearchImage? = null,
        var postType: String? = null,
        var author: List<Author>? = null
)
