/*
 * Reports a failed community bookmark removal to the caller as null.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

fun cmuDeleteBookmarkFailed(callback: (String?) -> Unit) {
    callback.invoke(null)
}
