/*
 * Runs deepLinkResult as a child coroutine of the scope and waits for it, returning true when a
 * screen was opened.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.net.Uri

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.toDeepLink(
    urlLinkUri: Uri,
    activity: Activity,
    type: Int
): Boolean {
    return async { deepLinkResult(urlLinkUri, activity, type) }.await()
}
