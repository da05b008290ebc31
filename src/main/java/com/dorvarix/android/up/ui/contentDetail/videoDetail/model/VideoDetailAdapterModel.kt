/*
 * Holds one adapter row as a nullable integer type tag and untyped data, both null by default.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.model

data class VideoDetailAdapterModel(
    var itemType: Int? = null,
    var itemData: Any? = null
)
