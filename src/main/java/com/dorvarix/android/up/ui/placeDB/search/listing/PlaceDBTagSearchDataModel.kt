/*
 * Mutable tag selection holder; all three fields are nullable but default to empty strings.
 */
package com.dorvarix.android.up.ui.placeDB.search.listing

data class PlaceDBTagSearchDataModel(
    var mainTagId: String? = "",
    var mainTagName: String? = "",
    var subTagId: String? = "",
)
