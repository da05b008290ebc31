package com.dorvarix.android.up.ui.bookmark.bottomSheet

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkGlobalResponse
import com.dorvarix.android.up.helper.BookmarkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates a new collection containing the current bookmark item.
 * @param bookmarkHelper     bookmark helper.
 * @param bsvm               bookmark integrated view model.
 * @param title              the title of the new collection.
 * @param callback           Called on the main thread with the response, or null on failure.
 */
suspend fun addNewCollAndFollowToColl(
    bookmarkHelper: BookmarkHelper,
    bsvm: BookmarkIntegratedBSVM,
    title: String,
    callback: (BookmarkGlobalResponse?) -> Unit,
) {
    // Any exception from the repository call is caught here, so the caller never sees it and only
    // gets a null result.
    runCatching {
        // Community items use the community item id and media url; every other type uses the
        // article id and image url.
        if (bookmarkHelper.bookmarkIntegralModel.bookmarkType == BookmarkHelper.BookmarkType.Community) {
            bsvm.bookmarkRepo.createFolderWithArticle(
                title,
                bookmarkHelper.bookmarkIntegralModel.cmuItemId,
                BookmarkHelper.genAPIFolderPostType(bookmarkHelper.bookmarkIntegralModel),
                bookmarkHelper.bookmarkIntegralModel.cmuItemMediaUrl
            )
        } else {
            bsvm.bookmarkRepo.createFolderWithArticle(
                title,
                bookmarkHelper.bookmarkIntegralModel.articleId,
                BookmarkHelper.genAPIFolderPostType(bookmarkHelper.bookmarkIntegralModel),
                bookmarkHelper.bookmarkIntegralModel.imageUrl
            )
        }
    }.apply {
        // onSuccess and onFailure are inline, so withContext can suspend inside them; exactly one
        // branch runs.
        onSuccess { response ->
            withContext(Dispatchers.Main) { callback(response) }
        }
        onFailure {
            // The callback always runs on the main thread, even when creation fails.
            withContext(Dispatchers.Main) { callback(null) }
        }
    }
}
