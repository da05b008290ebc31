/*
 * Holds the mutable state of the theme listing screen: loading, exit, confirm and error flags, an
 * error code and message, the listing type, the selected main tag and tags, a theme selection and
 * the available tags.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.themeListing

import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.model.ThemeSelection

/**
 * Every field has a default, so ThemeListingUiState() is idle, with empty lists, empty error text
 * and no listing type.
 */
data class ThemeListingUiState(
    var isLoading: Boolean = false,
    var isExit: Boolean = false,
    var isConfirmEnabled: Boolean = false,
    var isPopErrorMsg: Boolean = false,
    var errStatusCode: String = "",
    var errMsg: String = "",
    var themeListingType: CmuPostCreateThemeListingFragment.ThemeListingType? = null,
    var selectedMainTag: PostCreateTagDetail? = null,
    var selectedTagList: List<PostCreateTagDetail> = ArrayList(),
    var themeSelection: ThemeSelection = ThemeSelection(),
    var tagList: List<PostCreateTagDetail> = ArrayList()
)
