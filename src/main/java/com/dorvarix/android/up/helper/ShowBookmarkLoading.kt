/*
 * Shows the shared loading layer in "loading_bar_only" mode over the current activity, on the main
 * dispatcher; with no current activity it does nothing.
 */
package com.dorvarix.android.up.helper

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.widget.LoadingLayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BookmarkHelper.showBookmarkLoading() {
    withContext(Dispatchers.Main) {
        (context.applicationContext as EpcApp).currentActivity?.apply {
            LoadingLayer.getInstance().show(
                "loading_bar_only",
                true, this
            )
        }
    }
}
