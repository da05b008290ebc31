/*
 * Holds one selectable tag: its displayed text, selection flag, and the text sent to the server.
 */
package com.dorvarix.android.up.ui.placeDB.landing.`object`

data class PlaceDBTagItem(
    var displayText: String? = "",
    var isSelected: Boolean = false,
    var passToServerText: String? = "",
    var type: String? = "",
    var cuisineId: String? = ""
)
