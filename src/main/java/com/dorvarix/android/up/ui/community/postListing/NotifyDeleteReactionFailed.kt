/*
 * Reports a failed reaction deletion by invoking the callback with false.
 */
package com.dorvarix.android.up.ui.community.postListing

fun notifyDeleteReactionFailed (
    onDeleteSuccess: (Boolean) -> Unit
) {
    onDeleteSuccess(false)
}
