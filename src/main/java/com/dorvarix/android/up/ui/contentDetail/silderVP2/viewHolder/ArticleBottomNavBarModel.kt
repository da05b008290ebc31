/*
 * Holds the values an article's bottom bar works with: reactions, share text and link, bookmark
 * flag, article identity and images.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import com.dorvarix.android.ul.ulifestyle.Reaction
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem

/**
 * Every field is mutable and defaulted, so an instance can be built empty and filled in later; the
 * text fields are nullable, so readers must handle null.
 */
data class ArticleBottomNavBarModel(
    var displayType: Int=0,
    var reactionId: String? = "",
    var reactions: List<Reaction?>? = arrayListOf(),
    var reactionNum: String? = "",
    var shareTitle: String? = "",
    var shareUrl: String? = "",
    var shareMsg: String? = "",
    var funcContainerItem: FuncContainerItem? = null,
    var isBookmarked: Boolean = false,
    var articleId: String? = "",
    var postType: String? = "",
    var headline: String? = "",
    var signatureCode: String? = "",
    var displayChannelIcon: String?="",
    var imageUrl: String?="",
)
