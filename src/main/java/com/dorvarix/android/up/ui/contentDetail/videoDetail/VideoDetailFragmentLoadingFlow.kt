/*
 * Wraps an upstream flow of paging load states so collectors see only emissions whose refresh
 * state is Loading.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.paging.CombinedLoadStates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoDetailFragmentLoadingFlow(
    private val upstream: Flow<CombinedLoadStates>,
) : Flow<CombinedLoadStates> {
    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        // Each collector gets its own filter instance and its own upstream collection.
        upstream.collect(VideoDetailFragmentLoadingFilter<CombinedLoadStates>(collector))
    }
}
