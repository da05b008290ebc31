/*
 * Holds one media album: id, name, thumbnail, media list and a mutable selection flag.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model

import android.net.Uri

data class Album(
    val albumId: Long,
    val name: String,
    val thumbnailUri: Uri,
    val mediaUris: List<Media>,
    var isSelected: Boolean = false) {
    /**
     * This is set once from the list size at construction and is not recomputed later.
     */
    val mediaCount = mediaUris.size
}
