/*
 * Describes one row of the bookmark bottom sheet list: the collection's id, type, name, image and
 * whether it is marked.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

import com.dorvarix.android.up.ui.bookmark.bottomSheet.viewholder.BookmarkCollItemVH

/**
 * Item, layout and display types are stored as enum ordinals, so reordering those enums changes
 * what stored values mean.
 */
data class BookmarkIntegratedDataModel(
    var listingItemType: Int = BookmarkIntegratedAdapter.ItemType.CollItem.ordinal,
    var collItemLayoutType: Int = BookmarkCollItemVH.CollItemType.CollItem.ordinal,
    var collId: String = "",
    var collType: String = "",
    var displayName: String = "",
    var displayImage: String = "",
    var markStatus: Boolean = false,
    var collItemDisplayType: Int = BookmarkCollItemVH.CollItemDisplayType.SingleCard.ordinal
)
