/*
 * For each window layout update, first applies the activity's flex mode pre-set view step and then
 * its flex mode fragment handling step, always in that order.
 */
package com.dorvarix.android.up.ui.contentDetail.slider

import androidx.window.layout.WindowLayoutInfo
import com.dorvarix.android.up.util.flexMode.flexModeFragmentHandling
import com.dorvarix.android.up.util.flexMode.flexModeFragmentPreSetView
import kotlinx.coroutines.flow.FlowCollector

internal class WindowLayoutInfoCollector(
    private val activity: ChannelArticleActivity,
) : FlowCollector<WindowLayoutInfo> {
    override suspend fun emit(value: WindowLayoutInfo) {
        activity.flexModeFragmentPreSetView(value)
        activity.flexModeFragmentHandling(value)
    }
}
