/*
 * Collects the activity's window layout updates and forwards an update only after 500 ms pass with
 * no newer one.
 */
package com.dorvarix.android.up.ui.contentDetail.slider

import kotlinx.coroutines.flow.debounce

internal class ObserveFoldLayout(
    private val activity: ChannelArticleActivity,
) {
    suspend operator fun invoke() {
        activity.windowLayoutInfoFlow
            .debounce(500)
            .collect(WindowLayoutInfoCollector(activity))
    }
}
