package com.dorvarix.android.up.ui.search.searchResultSliderV2.post.model

import com.dorvarix.android.ul.ulifestyle.UlStandardDocument

data class PostListItem(
    var postId: String,
    var postType: String,
    var date: String? = null,
    var imgUrl: String? = null,
    var title: String? = null
)

/**
 * Reads only the first thumbnail and first headline. An empty list or a null element yields a
 * null image URL or title.
 */
fun UlStandardDocument.toPostListItem(): PostListItem {

    return PostListItem(
        this.id.toString(),
        this.post_type,
        this.displayDateString,
        this.standardMedia.mediaThumbnail.items.getOrNull(0)?.mobileLarge,
        this.headlines.items.getOrNull(0)?.name,
    )
}
