package com.dorvarix.android.ul.ulifestyle.functionSlider

/**
 * Plain holder, not Parcelable, so it cannot be put in a Bundle as is.
 */
data class ParamMap(
    var size: Int? = null,
    var tagId: String? = null,
    var hours: String? = null,
    var page: Int? = null,
    var recommendListId: String? = null
)
