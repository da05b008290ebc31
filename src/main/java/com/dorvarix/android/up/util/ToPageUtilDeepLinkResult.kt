/*
 * Decides where a plain web link goes. It joins host and path, which drops the scheme and query,
 * and fetches that link's document. A document with an id reopens the link in MainActivity as an
 * article detail entry; otherwise WebActivity opens, unless the mode is NAVIGATION_MODE_LIST. The
 * result tells whether any screen was opened.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.net.Uri

import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.up.R
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.util.appIn.removeURLStartPattern

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.deepLinkResult(
    urlLinkUri: Uri,
    activity: Activity,
    type: Int
): Boolean {
    var returnBoolean = false
    val url =
        urlLinkUri.host + urlLinkUri.path
    val mainContentRepo = MainContentRepo()
    var ulifestyleDocument: UlStandardDocument? = null
    // a failed request is treated like a missing document
    runCatching {
        async { requestDocument(mainContentRepo, url, activity) }.await()
    }.onSuccess {
        ulifestyleDocument = it
    }.onFailure {
        // Cancellation is rethrown so that cancelling the scope still stops this work.
        if (it is CancellationException) throw it
        ulifestyleDocument = null
    }
    val id = ulifestyleDocument?.standardDocumentId
    if (!id.isNullOrEmpty()) {
        returnBoolean = true
        // The entry becomes "<article detail type>:<url>", which generalDeepLinkHandle hands to
        // ChannelArticleActivity as APP_LINK_IN_URL.
        val articleDeepLink = activity.getString(R.string.deeplink_scheme_Article_Detail) +
                ":" + removeURLStartPattern(url)
        ToPageUtil.generalLinkIn(activity, articleDeepLink, false)
    } else {
        when (type) {
            NAVIGATION_MODE_LIST -> {
            }
            else -> {
                returnBoolean = true
                ToPageUtil.toInAppBrowser(activity, url)
            }
        }
    }
    return returnBoolean
}
