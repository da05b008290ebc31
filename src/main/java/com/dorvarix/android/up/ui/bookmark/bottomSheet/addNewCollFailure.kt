package com.dorvarix.android.up.ui.bookmark.bottomSheet

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkGlobalResponse

/**
 * Processing when creating a new collection failed.
 * @param callback     The function to be called with null.
 */
internal fun addNewCollFailure(callback: (BookmarkGlobalResponse?) -> Unit) {
    // Failure is reported only as null, so callers cannot tell the cause apart.
    callback(null)
}
