/*
 * Suspending function that collects the short-video listing paging flow from the view model. It
 * hands each piece of paging data to a new ShortVideoListingEmitter bound to the given adapter,
 * and it suspends for as long as collection continues.
 */
package com.dorvarix.android.up.ui.combinedDetail

import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.ShortVideoListingAdapter
import kotlinx.coroutines.CoroutineScope

class ShortVideoListingCollector(
    private val view: CombinedDetailPage.ShortVideoHalfSupView,
    private val page: CombinedDetailPage,
    private val adapter: ShortVideoListingAdapter?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        view.videoDetailVideoListingVM.pagingAdapterListDataForShortVideoListing().collect(
            ShortVideoListingEmitter(view, page, adapter)
        )
    }
}
