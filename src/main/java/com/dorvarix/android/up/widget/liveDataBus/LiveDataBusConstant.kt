/*
 * Holds string constants used as event keys, so code that posts an event and code that observes it
 * can name the same key rather than repeat the literal.
 */
package com.dorvarix.android.up.widget.liveDataBus

/**
 * The class holds no state. Every key lives in the companion object and is read as
 * LiveDataBusConstant.key without an instance.
 */
class LiveDataBusConstant {
    /**
     * Because each key is a const val, it is a compile-time constant, inlined at each use site and
     * usable in annotations and when branches.
     */
    companion object {
        const val channelArticleRevampPageResume = "channelArticleRevampPageResume"
        const val channelArticleRevampTopBarDotOnClick = "channelArticleRevampTopBarDotOnClick"
        const val channelArticleRevampCommentV2ShowAllComment = "channelArticleRevampCommentV2ShowAllComment"
        const val channelArticleRevampCommentV2FirstComment = "channelArticleRevampCommentV2FirstComment"
        const val channelArticleRevampCommentV2CellHideKeyboard = "channelArticleRevampCommentV2CellHideKeyboard"
        const val searchResultFliterClick = "searchResultFliterClick"
        const val locationUIState = "locationUIState"
        const val jsSearchResultHeaderClick = "jsSearchResultHeaderClick"
        const val jsSearchResultFooterClick = "jsSearchResultFooterClick"
        /**
         * From here through cmuBadgeListingContentClick, the value starts with uppercase Cmu while
         * the name starts with lowercase cmu. Code that compares raw strings must use the value.
         */
        const val cmuPostHeaderFollowClick = "CmuPostHeaderFollowClick"
        const val cmuBadgeReceiveClick = "CmuBadgeReceiveClick"
        const val cmuBadgeDetailDialogOpenStatus = "CmuBadgeDetailDialogOpenStatus"
        const val cmuBadgeReceiveClickLogin = "CmuBadgeReceiveClickLogin"
        const val cmuMentionBottomSheetClick = "CmuMentionBottomSheetClick"
        const val cmuHashTagEditTextCount = "CmuHashTagEditTextCount"
        const val cmuBadgeListingContentClick = "CmuBadgeListingContentClick"
        /**
         * Unlike its neighbours, this name starts with an uppercase letter, and its value matches
         * the name exactly.
         */
        const val MainListingPNAlertClick = "MainListingPNAlertClick"
        const val calendarSubTabClick = "calendarSubTabClick"
        const val notificationSettingsCallAPI = "notificationSettingsCallAPI"
        const val cmuPostListingChangeAdapterType = "cmuPostListingChangeAdapterType"
        const val cmuListingReactionOnClick = "cmuListingReactionOnClick"
        const val cmuListFilterStore = "cmuListFilterStore"
        const val cmuThemeListingManageAdapterData = "cmuThemeListingManageAdapterData"
        const val cmuTemplateBottomSheetClick = "cmuTemplateBottomSheetClick"
        const val cmuCreateComment = "cmuCreateComment"
        const val cmuEditComment = "cmuEditComment"
        /**
         * The value is wrapped onto the next line only for length and still equals the name.
         */
        const val cmuMerchantProfilePostEmptyChangeTab =
            "cmuMerchantProfilePostEmptyChangeTab"
        const val cmuProfileHeaderListingOrderByClick =
            "cmuProfileHeaderListingOrderByClick"
        const val cmuProfileHeaderListingTypeClick = "cmuProfileHeaderListingTypeClick"
        const val cmuPostCreateThemeListingClick = "cmuPostCreateThemeListingClick"
        const val cmuLocationThemeFilterBottomSheetClick = "cmuLocationThemeFilterBottomSheetClick"
        const val cmuPostDetailUrlClick = "cmuPostDetailUrlClick"
        const val cmuPostDetailTagThemeClick = "cmuPostDetailTagThemeClick"
        const val cmuPostDetailUserClick = "cmuPostDetailUserClick"
        const val rewardListFinishLoading = "rewardListFinishLoading"
        const val shortVideoAutoPlayNext = "shortVideoAutoPlayNext"
        /**
         * The keys carry no prefix or namespace, so any two equal strings would be one and the
         * same key.
         */
        const val jetSoLandingLoadCellApi = "jetSoLandingLoadCellApi"
    }
}
