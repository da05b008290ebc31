/*
 * Hides the shared loading layer on the current activity after switching to the main dispatcher;
 * with no current activity it does nothing.
 */
package com.dorvarix.android.up.helper

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.widget.LoadingLayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BookmarkHelper.hideBookmarkLoading() {
    withContext(Dispatchers.Main) {
        (context.applicationContext as EpcApp).currentActivity?.apply {
            LoadingLayer.getInstance().hide(
                this
            )
        }
    }
}
