/*
 * Converts two AppSync query results into HashTagListDataModel. Search results read name, post
 * count and id directly, while recommended tags read them through nested fragments. Missing fields
 * become an empty string or zero. A missing list leaves the model's list null rather than empty.
 */
@file:JvmName("HashTagListDataModelKt")

package com.dorvarix.android.up.ui.community.hashTag.bottomsheet.`object`

import com.amazonaws.appSync.model.CmuCreatePostHashTagV2Query
import com.amazonaws.appSync.model.CmuSearchGetHashTagQuery

fun CmuSearchGetHashTagQuery.Data.toHashTagItemDataModel(): HashTagListDataModel =
    HashTagListDataModel(searchCommunityTags()?.list()?.map {
        HashTagItemDataModel(
            it?.name() ?: "",
            it?.postCount() ?: 0,
            it?.id() ?: ""
        )
    })

fun CmuCreatePostHashTagV2Query.Data.toHashTagItemDataModel(): HashTagListDataModel =
    HashTagListDataModel(searchRecommendCommunityHashTags()?.list()?.map {
        HashTagItemDataModel(
            it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.name() ?: "",
            it?.fragments()?.cmuTagDetail()?.postCount() ?: 0,
            it?.fragments()?.cmuTagDetail()?.fragments()?.cmuTagBase()?.id() ?: ""
        )
    })
