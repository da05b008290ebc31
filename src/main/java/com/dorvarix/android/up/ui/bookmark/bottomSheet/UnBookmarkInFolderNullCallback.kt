/*
 * Lets a response callback be called with no arguments, passing null as the response.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkGlobalResponse

@JvmName("invokeUnBookmarkInFolderNullRoot")
internal operator fun ((BookmarkGlobalResponse?) -> Unit).invoke() = invoke(null)
