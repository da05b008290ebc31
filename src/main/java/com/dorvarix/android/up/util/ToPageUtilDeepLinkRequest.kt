/*
 * Fetches the standard document for a web link's host and path, passing the user's video autoplay
 * setting, and returns the response body, or null without a response.
 */
package com.dorvarix.android.up.util

import android.app.Activity

import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.up.repository.MainContentRepo

internal suspend fun requestDocument(
    mainContentRepo: MainContentRepo,
    url: String,
    activity: Activity
): UlStandardDocument? {
    val prefUtil = PreferencesUtils.getInstance(activity)
    val autoplay = VideoPlayerHelper.isAutoPlay(prefUtil, activity)
    val response = mainContentRepo.getDeeplinkUFBTDetail(url, autoplay)
    return response?.body()
}
