package com.dorvarix.android.up.ui.community.`postCreate`.`object`

import com.amazonaws.appSync.model.CmuGetDraftListQuery
import com.amazonaws.appSync.model.SearchCommunityMainTagsQuery
import com.amazonaws.appSync.model.SearchCommunityTagDetailQuery
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.adapter.ThemeListingAdapter
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

/**
 * Maps each main tag to a PostCreateTagDetail, replacing missing fields with "" or 0 so callers
 * never see nulls inside an item. Returns null only when the query has no list.
 */
fun SearchCommunityMainTagsQuery.SearchCommunityMainTags.toMainTagDetail(): List<PostCreateTagDetail>? {
    // A null entry still produces an item, with an empty id and name, so the output size always
    // matches the input.
    return list()?.map {
        PostCreateTagDetail(
            imageUrl = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.imageURL()
                ?: "",
            imageWidth = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.width()
                ?: 0,
            imageHeight = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.tagImgInfo()?.height()
                ?: 0,
            name = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.name() ?: "",
            id = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() ?: "",
            unUsedFields = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.unusedFields()
                ?.toMutableList() ?: mutableListOf(),
            hashTagSuggestionModelList = it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()
                ?.hashtagSuggestion()?.map { item ->
                    HashTagSuggestionModel(
                        item
                    )
                }?.toMutableList() ?: mutableListOf()
        )
    }?.toMutableList()
}

/**
 * Sub-tags carry no unused fields or hashtag suggestions, so those keep their constructor
 * defaults.
 */
fun SearchCommunityTagDetailQuery.SearchCommunityTagDetail.toSubTagDetail(): List<PostCreateTagDetail>? {
    return subTag()?.filter {
        // Matching ignores case and surrounding spaces, so " ReadOnly " is dropped as well. A null
        // status is kept.
        it?.fragments()?.cmuSubTagBase()?.status()?.trim()?.lowercase() != "readonly"
    }?.map {
        PostCreateTagDetail(
            id = it?.fragments()?.cmuSubTagBase()?.subtagId() ?: "",
            name = it?.fragments()?.cmuSubTagBase()?.name() ?: "",
            imageUrl = it?.fragments()?.cmuSubTagBase()?.tagImgInfo()?.imageURL() ?: "",
            imageWidth = it?.fragments()?.cmuSubTagBase()?.tagImgInfo()?.width() ?: 0,
            imageHeight = it?.fragments()?.cmuSubTagBase()?.tagImgInfo()?.height() ?: 0
        )
    }?.toMutableList()
}

/**
 * Always yields exactly two rows, a header and then one container holding the whole list, even
 * when the list is empty.
 */
fun List<PostCreateTagDetail>.toGenAdapterModelList(): List<GenAdapterModel> {
    return mutableListOf<GenAdapterModel>().apply {
        add(
            GenAdapterModel(
                type = ThemeListingAdapter.ItemType.HEADER.ordinal,
                item = "主題分類"
            )
        )
        // The receiver list is passed as is, not copied, so later changes to it show in the
        // container row.
        add(
            GenAdapterModel(
                type = ThemeListingAdapter.ItemType.CONTAINER.ordinal,
                item = this@toGenAdapterModelList
            )
        )
    }
}

fun CmuGetDraftListQuery.Draft.showDraft(): Boolean {
    // A null total counts as zero, so the draft entry stays hidden.
    return total()?.let { it > 0 } ?: false
}

fun CmuGetDraftListQuery.Schedule.showScheduled(): Boolean {
    return total()?.let { it > 0 } ?: false
}

/**
 * The tag name becomes the nickname and the tag id becomes the topic id.
 */
fun PostCreateTagDetail.toCmuProfileFollowDataModel(): CmuProfileFollowDataModel {
    return CmuProfileFollowDataModel(
        nickName = this.name,
        topicId = this.id
    )
}
