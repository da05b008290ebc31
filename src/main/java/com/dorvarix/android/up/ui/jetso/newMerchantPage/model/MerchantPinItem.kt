/*
 * One pinned post entry: title, ids, type, image, link, position, and whether the user has
 * selected it.
 */
package com.dorvarix.android.up.ui.jetso.newMerchantPage.model

data class MerchantPinItem(
    var title: String? = "",
    var postId: String? = "",
    var postType: String? = "",
    var image: String? = "",
    var url: String? = "",
    var position: Int? = 0,
    var userId: String? = null,
    var isSelected: Boolean = false
)
