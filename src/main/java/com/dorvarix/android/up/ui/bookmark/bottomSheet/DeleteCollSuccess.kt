/*
 * Forwards the response to the callback unchanged, even when it is null.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkGlobalResponse

fun deleteCollSuccess(
    callback: (BookmarkGlobalResponse?) -> Unit,
    response: BookmarkGlobalResponse?
) {
    callback.invoke(response)
}
