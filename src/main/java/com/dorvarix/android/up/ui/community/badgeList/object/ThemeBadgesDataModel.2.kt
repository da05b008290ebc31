package com.dorvarix.android.up.ui.community.badgeList.`object`

import com.amazonaws.appSync.model.CmuGetAllThemeBadgesQuery

/**
 * Maps the query result into UI models, replacing every null with an empty string, zero, false or
 * an empty list so callers never null-check. The flag is passed unchanged down to each badge.
 */
fun CmuGetAllThemeBadgesQuery.GetAllThemeBadges.toThemeBadgesDataModel(fromBadgeListingV2: Boolean = false): ThemeBadgesDataModel {
    return ThemeBadgesDataModel(
        status = this.status() ?: "",
        msg = this.msg() ?: "",
        totalAwardedCount = this.payload()?.totalAwardedCount() ?: 0,
        themeBadgeList = this.payload()?.items()?.map { item -> item.toThemeDataModel(fromBadgeListingV2) }?.toMutableList() ?: mutableListOf()
    )
}

/**
 * Null badges become an empty mutable list.
 */
fun CmuGetAllThemeBadgesQuery.Item.toThemeDataModel(fromBadgeListingV2: Boolean = false): ThemeDataModel {
    return ThemeDataModel(
        tagName = this.tagName() ?: "",
        tagId = this.tagId() ?: "",
        badgeList = this.badges()?.map { badge -> badge.toBadgeDataModel(fromBadgeListingV2) }?.toMutableList() ?: mutableListOf()
    )
}

/**
 * A missing image info yields an empty URL with zero height and width, so a zero size means no
 * image rather than a real dimension.
 */
fun CmuGetAllThemeBadgesQuery.Badge.toBadgeDataModel(fromBadgeListingV2: Boolean = false): BadgeDataModel {
    return BadgeDataModel(
        active = this.active() ?: false,
        awarded = this.awarded() ?: false,
        id = this.id() ?: "",
        name = this.name() ?: "",
        description = this.description() ?: "",
        imageURL = this.badgeImgInfo()?.imageURL() ?: "",
        height = this.badgeImgInfo()?.height() ?: 0,
        width = this.badgeImgInfo()?.width() ?: 0,
        greyImageURL = this.badgeGreyImgInfo()?.imageURL() ?: "",
        greyHeight = this.badgeGreyImgInfo()?.height() ?: 0,
        greyWidth = this.badgeGreyImgInfo()?.width() ?: 0,
        fromBadgeListingV2 = fromBadgeListingV2
    )
}
