/*
 * Pairs a post list item with its position in the list and its bookmark state.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel

data class CmuPostListingBookmarkObject(
        val position: Int,
        val isBookmark: Boolean,
        val dataModel: CmuPostListDataModel
) {

}
