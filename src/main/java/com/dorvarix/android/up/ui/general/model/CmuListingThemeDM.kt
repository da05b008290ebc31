package com.dorvarix.android.up.ui.general.model

import com.dorvarix.android.up.ui.community.themeLanding.model.CmuThemeMapModel
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter

/**
 * Every field has a default, so an empty instance can be built and filled later. itemType and
 * themeMapModel stay null until set, and image sizes default to zero.
 */
data class CmuListingThemeDM(
        var itemType: CmuLandingAdapter.CmuLandingAdapterType? = null,
        var id : String = "",
        var imagePath : String = "",
        var imageWidth : Int = 0,
        var imageHeight : Int = 0,
        var mainTitle : String = "",
        var showNewsIcon : Boolean = false,
        var isDefaultCase : Boolean = false,
        var themeMapModel: CmuThemeMapModel? = null,
        var isVerify: Boolean = false
)
