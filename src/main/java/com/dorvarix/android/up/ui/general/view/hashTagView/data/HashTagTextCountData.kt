/*
 * Plain holder for a hashtag text count result with empty-string and false defaults.
 */
package com.dorvarix.android.up.ui.general.view.hashTagView.data

data class HashTagTextCountData(
    var textColor: String? = "",
    var needVibration: Boolean = false,
    var remainText: String? = "",
    var formattedText: String? = ""
)
