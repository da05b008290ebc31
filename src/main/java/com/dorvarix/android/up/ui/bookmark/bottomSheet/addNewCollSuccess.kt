package com.dorvarix.android.up.ui.bookmark.bottomSheet

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkGlobalResponse

/**
 * Processing when a new collection was created.
 * @param callback    The function to be called with the result.
 * @param response    The BookmarkGlobalResponse object.
 */
internal fun addNewCollSuccess(
    callback: (BookmarkGlobalResponse?) -> Unit,
    response: BookmarkGlobalResponse?,
) {
    // The response is forwarded unchanged; the callback runs on whatever thread calls this
    // function.
    callback(response)
}
