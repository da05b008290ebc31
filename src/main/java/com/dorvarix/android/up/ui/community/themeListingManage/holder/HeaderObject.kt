/*
 * Header row content: two styled titles and an optional button label.
 */
package com.dorvarix.android.up.ui.community.themeListingManage.holder

data class HeaderObject (
    var mainTitle: Title = Title(),
    var subTitle: Title = Title(),
    var buttonText: String? = null
)
