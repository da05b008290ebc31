package com.dorvarix.android.up.ui.community.postCreate.`object`

/**
 * One sticker of a sticker pack in the editor assets: its id and image address.
 */
data class Path(
    var identifier: String = "",
    var url: String = "",
)
