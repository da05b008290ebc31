/*
 * Holds one bookmark record as mutable string fields plus a bookmark type from BookmarkHelper.
 */
package com.dorvarix.android.up.helper

/**
 * Every property has a default, so the no-argument constructor gives all empty strings and type
 * NON. As a data class, equals, hashCode and copy use all twenty-two properties, so two records
 * match only when every field matches.
 */
data class BookmarkIntegralModel(
        var cmuItemId: String = "",
        var cmuItemDate: String = "",
        var cmuItemTitle: String = "",
        var cmuItemMediaUrl: String = "",
        var cmuItemMediaType: String = "",
        var articleId: String = "",
        var signatureCodeDetail: String = "",
        var postType: String = "",
        var imageUrl: String = "",
        var collUserId: String = "",
        var collId: String = "",
        var collType: String = "",
        var collTitle: String = "",
        var displayChannelId: String = "",
        var merchantId: String = "",
        var title: String = "",
        var cmuMainTopic: String = "",
        var cmuSubTopic: String = "",
        var fbScreenName: String = "",
        var placeCategory: String = "",
        var row: String = "",
        var bookmarkType: BookmarkHelper.BookmarkType = BookmarkHelper.BookmarkType.NON
)
