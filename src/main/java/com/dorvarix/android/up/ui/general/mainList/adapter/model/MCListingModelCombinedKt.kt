@file:JvmName("MCListingModelCombinedKt")

package com.dorvarix.android.up.ui.general.mainList.adapter.model

/*
 * What a cell of the combined search results shows for each kind of item (postType): community
 * posts ("post"), places ("place") and articles or videos (anything else).
 */

/** The picture: a place's own image, else the item's image. */
fun MCListingModel.getCombinedImageUrl(): String? = if (postType == "place") imageLink else imageUrl

/** The title: a place's display name, else the item's title. */
fun MCListingModel.getCombinedTitle(): String? = if (postType == "place") placeDisplayName else shortTitle

/** The name under the title: a post's author, a place's category, else the channel name. */
fun MCListingModel.getCombinedAuthorName(): String = when (postType) {
    "post" -> displayCmuAuthorName
    "place" -> mainCategoryName
    else -> displayChannelValue
} ?: ""

/** The district of the item, "" when it has none. */
fun MCListingModel.getCombinedDisplayDistrict(): String = displayDistrict ?: ""
