/*
 * Mutable sticker record whose fields default to empty strings and an empty path list.
 */
package com.dorvarix.android.up.ui.community.`postCreate`.`object`

data class StickerData(
    var stickerPreview: String = "",
    var identifier: String = "",
    var name: String = "",
    var path: List<Path> = arrayListOf()
)
