/*
 * Pairs a tag hint format with a tag type, both defaulting to "Unknown".
 */
package com.dorvarix.android.up.ui.general.view.hashTagView

data class HashTagRegexMap(
    var tagHintFormat: String = "Unknown",
    var tagType: String = "Unknown"
)
