/*
 * Rebuilds the listing from a bookmark response's folder list.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkGlobalResponse

/**
 * A null response or folder list gives an empty list.
 */
@JvmName("updateListingRoot")
internal fun BookmarkIntegratedBSVM.updateListing(response: BookmarkGlobalResponse?) =
    listingLD.setValue(
        genSettingPageList(response?.folderList ?: arrayListOf()
        )
    )
