/*
 * Forwards a non-null response straight to the callback's own invoke, with no other work.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkGlobalResponse

@JvmName("invokeUnBookmarkInFolderSuccessRoot")
internal operator fun ((BookmarkGlobalResponse) -> Unit).invoke(response: BookmarkGlobalResponse) =
    invoke(response)
