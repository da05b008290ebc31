/*
 * Holds a nullable current id and an optional id list.
 */
package com.dorvarix.android.up.ui.placeDB.preview.model

data class PlaceDBPreviewModel(
    var currentId: String? = null,
    var idList: List<String>? = null
)
