package com.dorvarix.android.up.ui.search.searchResultSliderV2.post.model

import com.dorvarix.android.ul.ezone.standard.service.StandardHeadline
import com.dorvarix.android.ul.ezone.standard.service.StandardMediaImage
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument

data class PostListItem(
    var postId: String,
    var postType: String,
    var date: String? = null,
    var imgUrl: String? = null,
    var title: String? = null
)

/**
 * Reads only the first thumbnail and first headline. items[0] throws if either list is empty; the
 * cast only tolerates a null element, not a missing one.
 */
fun UlStandardDocument.toPostListItem(): PostListItem {

    return PostListItem(
        this.id.toString(),
        this.post_type,
        this.displayDateString,
        (this.standardMedia.mediaThumbnail.items[0] as StandardMediaImage?)?.mobileLarge,
        (this.headlines.items[0] as StandardHeadline?)?.name,
    )
}
