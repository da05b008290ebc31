/*
 * Carries the bookmark page arguments as a Parcelable. With every default left in place, the model
 * means CollectionListing with empty ids, starting on page 0.
 */
package com.dorvarix.android.up.ui.community.bookmark

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkMasterFragmentPageModel(
    var bookMarkFolderId:String = "",
    var bookMarkFolderType:String = "",
    var bookMarkFolderName:String = "",
    var bookMarkUserId:String = "",
    var entryType:String = BookmarkMasterEntryType.CollectionListing,
    var initPage:Int = 0
): Parcelable
