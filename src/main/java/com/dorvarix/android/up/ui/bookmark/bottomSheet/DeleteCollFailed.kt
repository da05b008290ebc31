/*
 * Reports failure to the caller as a null response of the nullable result type.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkGlobalResponse

fun deleteCollFailed(callback: (BookmarkGlobalResponse?) -> Unit) {
    callback.invoke(null)
}
