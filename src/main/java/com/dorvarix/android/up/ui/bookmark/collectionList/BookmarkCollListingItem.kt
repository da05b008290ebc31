/*
 * Holds one bookmark collection's id, name, type, owner id, editable flag and image list. It also
 * holds a thumbnail layout limited by StringDef to "grid", the default, or "single".
 */
package com.dorvarix.android.up.ui.bookmark.collectionList

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class BookmarkCollListingItem(
    var collId: String = "",
    var collName: String = "",
    var collType: String = "",
    var collUserId: String = "",
    var editable: Boolean = false,
    var imageList: List<String> = arrayListOf(),
    var displayThumbnailType: String = Grid,
) {
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(Grid, Single)
    annotation class DisplayThumbnailType

    companion object {
        const val Grid = "grid"
        const val Single = "single"
    }
}
