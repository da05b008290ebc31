/*
 * Maps the AppSync theme-landing query's tag detail and admin list into the app's mutable models,
 * replacing each null scalar with an empty string or zero; JvmName fixes the class name Java
 * callers see.
 */
@file:JvmName("CmuThemeLandingInfoModelKt")

package com.dorvarix.android.up.ui.community.themeLanding.model

import com.amazonaws.appSync.model.CmuThemeLandingFragmentQuery
import com.dorvarix.android.up.ui.community.postCreate.`object`.HashTagSuggestionModel

/**
 * Image fields fall back separately when tagImgInfo is null; hashtagSuggestion stays null if the
 * fragment's list is null, unlike unusedFields, which becomes an empty list.
 */
fun CmuThemeLandingFragmentQuery.SearchCommunityTagDetail.toCmuThemeLandingInfoModel(): CmuThemeLandingInfoModel {
    return CmuThemeLandingInfoModel(
        themeId = this.id() ?: "",
        themeTagName = this.name() ?: "",
        artCount = this.postCount() ?: 0,
        themeFollowerCount = this.followedCount() ?: 0,
        description = this.description() ?: "",
        shortDescription = this.shortDescription() ?: "",
        themeImage = this.tagImgInfo()?.imageURL() ?: "",
        themeImageHeight = this.tagImgInfo()?.height() ?: 0,
        themeImageWidth = this.tagImgInfo()?.width() ?: 0,
        shareTitle = this.shareMsg()?.title() ?: "",
        shareUrl = this.shareMsg()?.url() ?: "",
        shareRemark = this.shareMsg()?.remark() ?: "",
        unusedFields = this.unusedFields()?.toMutableList() ?: mutableListOf(),
        hashtagSuggestion = this.fragments().cmuTagBase().hashtagSuggestion()?.map { hashtag ->
            HashTagSuggestionModel(hashtag)
        }?.toMutableList()
    )
}

fun CmuThemeLandingFragmentQuery.SearchAdminsByTagId.toAdminInfoList(): MutableList<AdminInfo>? {
    // Returns null when list() is null; a null entry still yields an AdminInfo with empty id and
    // URL and zero size, so output length matches input length.
    return this.list()?.map {
        AdminInfo(
            id = it?.id() ?: "",
            imageUrl = it?.tagImgInfo()?.imageURL() ?: "",
            width = it?.tagImgInfo()?.width() ?: 0,
            height = it?.tagImgInfo()?.height() ?: 0
        )
    }?.toMutableList()
}
