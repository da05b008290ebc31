/*
 * Holds the display text and user id for a user click.
 */
package com.dorvarix.android.up.ui.general.view.hashTagView.`object`

data class CmuPostDetailUserClickObject(
    var displayText: String = "",

    var userId: String = ""
)
