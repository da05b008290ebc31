/*
 * Mutable id plus image URL and dimensions, defaulting to empty strings and zeros.
 */
package com.dorvarix.android.up.ui.community.themeLanding.model

data class AdminInfo(
    var id: String = "",
    var imageUrl: String = "",
    var width: Int = 0,
    var height: Int = 0
)
