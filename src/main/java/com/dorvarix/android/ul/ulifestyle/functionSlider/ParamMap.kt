package com.dorvarix.android.ul.ulifestyle.functionSlider

import java.io.Serializable

/**
 * Serializable, so a FuncContainerItem that holds it can be put in a Bundle or Intent.
 */
data class ParamMap(
    var size: Int? = null,
    var tagId: String? = null,
    var hours: String? = null,
    var page: Int? = null,
    var recommendListId: String? = null
) : Serializable
