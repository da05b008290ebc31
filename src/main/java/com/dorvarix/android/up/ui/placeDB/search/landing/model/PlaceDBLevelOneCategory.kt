/*
 * Holds a mutable response of message, status and a list of level-one category entries, with every
 * field nullable and null by default.
 */
package com.dorvarix.android.up.ui.placeDB.search.landing.model

import com.dorvarix.android.up.ui.placeDB.info.model.PhotoCollectionV2

data class PlaceDBLevelOneCategory(
    var msg: String? = null,
    var payload: List<Payload>? = null,
    var status: String? = null
) {
    /**
     * One category entry with an id, a name, three icon strings and a photo collection, any of
     * which may be null.
     */
    data class Payload(
        var id: Int? = null,
        var icon_2x: String? = null,
        var icon_3x: String? = null,
        var icon_4x: String? = null,
        var category_name: String? = null,
        var photo_collection: PhotoCollectionV2? = null
    )
}
