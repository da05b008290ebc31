package com.dorvarix.android.up.ui.bookmark.bottomSheet

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkGlobalResponse

/**
 * Processing when the item was bookmarked in a folder.
 * @param callback    The function to be called with the result.
 * @param response    The BookmarkGlobalResponse object.
 */
internal fun bookmarkInFolderSuccess(
    callback: (BookmarkGlobalResponse?) -> Unit,
    response: BookmarkGlobalResponse,
) {
    // The response passes through untouched, and the callback runs on the calling thread.
    callback(response)
}
