/*
 * Passes the status string to the callback when the removal reports "ok", and the response message
 * otherwise.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

import com.amazonaws.appSync.model.CmuRemoveBookmarkMutation

fun cmuDeleteBookmarkResult(response: CmuRemoveBookmarkMutation.DeleteCommunityBookmark?, callback: (String?) -> Unit) {
    return if (response?.status() == "ok") {
        callback.invoke(response.status())
    } else {
        // A null response also lands here and passes null.
        callback.invoke(response?.msg())
    }
}
