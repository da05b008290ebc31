/*
 * Lets an Application apply the per-process WebView directory suffix in one call and returns the
 * shared patch object.
 */
@file:JvmName("WebViewMultiProcessPatchKt")

package com.dorvarix.android.up.util

import android.app.Application

fun Application.getWebViewMultiProcessPatch(): WebViewMultiProcessPatch = WebViewMultiProcessPatch.apply {
    setDirectorySuffix(
        isSameProcess(this@getWebViewMultiProcessPatch),
        getProcessName(this@getWebViewMultiProcessPatch)
    )
}
