/*
 * Converts two AppSync query results into mutable lists of CmuTagItem for the tag slider. Each
 * element becomes one item, and a missing id or name becomes an empty string. The result is null
 * only when the source list itself is null.
 */
package com.dorvarix.android.up.ui.community.postListingSlider.model

import com.amazonaws.appSync.model.CmuSearchTagDetailQuery
import com.amazonaws.appSync.model.CmuSearchUserLikedTagsQuery

fun CmuSearchTagDetailQuery.SearchCommunityTagDetail.toCmuTagItemList(): MutableList<CmuTagItem>? {
    return this.subTag()?.toList()?.map {
        // The sub-tag name fills both subTagName and displayName. A null element still yields an
        // item with empty fields instead of being dropped.
        CmuTagItem(subTagId = it?.fragments()?.cmuSubTagBase()?.subtagId() ?: "",
                subTagName = it?.fragments()?.cmuSubTagBase()?.name() ?: "",
                displayName = it?.fragments()?.cmuSubTagBase()?.name() ?: ""
                ) }?.toMutableList()
}

/**
 * Returns null when list() is null, and null entries become items with empty id and names.
 */
fun CmuSearchUserLikedTagsQuery.SearchUserLikedTags.toCmuTagItemList(): MutableList<CmuTagItem>? {
    return this.list()?.map {
        // Name fills both displayName and mainTagName, so the tab shows the raw tag name.
        CmuTagItem(mainTagId = it?.fragments()?.cmuTagBase()?.id() ?: "",
                displayName = it?.fragments()?.cmuTagBase()?.name() ?: "",
                mainTagName = it?.fragments()?.cmuTagBase()?.name() ?: ""
                ) }?.toMutableList()
}
