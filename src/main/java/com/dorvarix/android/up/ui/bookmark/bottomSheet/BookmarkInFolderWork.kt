/*
 * Files the current bookmark item into a folder through the bookmark repository. It then hands the
 * response to the callback on the main dispatcher, or null if the call throws. Community items
 * send their item id and media URL, and every other type sends the article id and image URL.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkGlobalResponse
import com.dorvarix.android.up.helper.BookmarkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun bookmarkInFolderWork(
    helper: BookmarkHelper,
    collectionId: String,
    callback: (BookmarkGlobalResponse?) -> Unit
) = runCatching {

    // Only the id and thumbnail differ between the branches; the post type and folder id are built
    // the same way in both.
    if (helper.bookmarkIntegralModel.bookmarkType == BookmarkHelper.BookmarkType.Community) {
        helper.bookmarkRepo.bookmarkToFolder(
            articleId = helper.bookmarkIntegralModel.cmuItemId,
            type = BookmarkHelper.genAPIFolderPostType(helper.bookmarkIntegralModel),
            folderId = collectionId,
            thumbnail = helper.bookmarkIntegralModel.cmuItemMediaUrl
        )
    } else {
        helper.bookmarkRepo.bookmarkToFolder(
            articleId = helper.bookmarkIntegralModel.articleId,
            type = BookmarkHelper.genAPIFolderPostType(helper.bookmarkIntegralModel),
            folderId = collectionId,
            thumbnail = helper.bookmarkIntegralModel.imageUrl
        )
    }

}.onSuccess {
    // Switching to Main lets the callback update UI state, whatever thread the repository call
    // ended on.
    withContext(Dispatchers.Main) {
        callback.invoke(it)
    }
}.onFailure {
    // A failed request is reported to the caller as a null response
    withContext(Dispatchers.Main) {
        callback.invoke(null)
    }
}
