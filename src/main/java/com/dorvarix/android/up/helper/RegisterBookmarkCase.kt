/*
 * Shows the loading layer and makes sure the item is bookmarked. It then hands the emitted status
 * to applyBookmarkStatus, which hides the layer and releases the click lock.
 */
package com.dorvarix.android.up.helper

import android.view.View
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BookmarkHelper.registerBookmarkCase(
    bookmarkView: View,
    callback: BookmarkIntegratedActionCallback
) {
    showBookmarkLoading()
    toggleBookmarkStatusToTrue().collectLatest { status ->
        applyBookmarkStatus(bookmarkView, callback, status)
    }
}
