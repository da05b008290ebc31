/*
 * Wraps the ordered theme categories that toGenAdapterModelList flattens into adapter rows.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.themeListing.model

data class ThemeSelection(
    var categoryList: MutableList<ThemeCategory> = mutableListOf()
)
