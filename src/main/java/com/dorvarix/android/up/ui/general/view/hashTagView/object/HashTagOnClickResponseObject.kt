package com.dorvarix.android.up.ui.general.view.hashTagView.`object`

/**
 * Carries the text and url of a clicked hashtag or link.
 */
class HashTagOnClickResponseObject {
    /**
     * The display text of the hashtag/link
     */
    var displayText: String = ""

    var url: String = ""
}
