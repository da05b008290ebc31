/*
 * Builds AI tag items from a post search response, merges tag groups and sorts items by type.
 */
package com.dorvarix.android.up.ui.community.searchResult.`object`

import com.amazonaws.appSync.model.CmuSearchRelatedPostTagUserQuery

/**
 * Only AI items give their title; STATIC and ALL_AI items give an empty string.
 */
fun CmuSearchResultTagItem.getSearchRequestAITagString() : String {
    return when(type){
        SearchResultTagType.AI -> {
            this.title
        }
        else -> {
            ""
        }
    }
}

/**
 * ALL_AI and AI both count as AI tags; STATIC does not.
 */
fun CmuSearchResultTagItem.isAITagType(): Boolean {
    return when(type){
        SearchResultTagType.ALL_AI -> {
            true
        }
        SearchResultTagType.AI -> {
            true
        }
        else -> {
            false
        }
    }
}

/**
 * Changes and returns this object rather than a copy; a null tail skips the append.
 */
fun CmuSearchResultTag.concat(tailTagObj: CmuSearchResultTag?) : CmuSearchResultTag {
    tailTagObj?.let {
        // Builds a new list with the tail's items after this object's own and assigns it back.
        this.tagItemList += it.tagItemList
    }

    val isFirstSelected = this.tagItemList.firstOrNull {
        it.isSelected
    }

    // If no item is selected, the first item becomes selected.
    if (isFirstSelected == null) {
        this.tagItemList[0].isSelected = true
    }
    return this
}

fun CmuSearchRelatedPostTagUserQuery.SearchCommunityPosts.toCmuSearchResultTag() : CmuSearchResultTag {
    // A null aiTags list yields an empty group.
    val itemList: List<CmuSearchResultTagItem> =
        this.aiTags()?.map {
            CmuSearchResultTagItem(
                SearchResultTagType.AI,
                it
            )
        } ?: ArrayList()


    return CmuSearchResultTag(itemList)
}
