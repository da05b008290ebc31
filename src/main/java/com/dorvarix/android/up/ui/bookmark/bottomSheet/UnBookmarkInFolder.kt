/*
 * Removes the current bookmark item from a folder via the repository and reports back on the main
 * thread. Success passes the response to the callback; a thrown exception passes null, and either
 * way the Result is returned.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkGlobalResponse
import com.dorvarix.android.up.helper.BookmarkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmName("unBookmarkInFolderRoot")
internal suspend fun BookmarkHelper.unBookmarkInFolder(
    collectionId: String,
    callback: (BookmarkGlobalResponse?) -> Unit
): Result<BookmarkGlobalResponse?> = runCatching {
    with(bookmarkRepo) {
        // Community items are identified by cmuItemId; every other bookmark type uses articleId.
        if (bookmarkIntegralModel.bookmarkType == BookmarkHelper.BookmarkType.Community) {
            // Three arguments resolve to the bookmarkRepo method, not this two-argument extension.
            unBookmarkInFolder(
                bookmarkIntegralModel.cmuItemId,
                BookmarkHelper.genAPIFolderPostType(bookmarkIntegralModel),
                collectionId
            )
        } else {
            unBookmarkInFolder(
                bookmarkIntegralModel.articleId,
                BookmarkHelper.genAPIFolderPostType(bookmarkIntegralModel),
                collectionId
            )
        }
    }
}.onSuccess {
    // success
    withContext(Dispatchers.Main) {
        callback.invoke(it)
    }
}.onFailure {
    // failure
    withContext(Dispatchers.Main) {
        callback.invoke(null)
    }
}
