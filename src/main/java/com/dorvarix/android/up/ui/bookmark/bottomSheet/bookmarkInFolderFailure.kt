package com.dorvarix.android.up.ui.bookmark.bottomSheet

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkGlobalResponse

/**
 * Processing when bookmarking in a folder failed.
 * @param callback     The function to be called with null.
 */
internal fun bookmarkInFolderFailure(callback: (BookmarkGlobalResponse?) -> Unit) {
    // Null is the only failure signal, so the error detail is lost.
    callback(null)
}
