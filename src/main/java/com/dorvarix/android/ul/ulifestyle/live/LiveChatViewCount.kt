/*
 * Pairs a nullable video id with its view count, which defaults to zero rather than null.
 */
package com.dorvarix.android.ul.ulifestyle.live

data class LiveChatViewCount(
    var videoId: String? = null,
    var viewCount: Int? = 0
)
