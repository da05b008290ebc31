/*
 * Loads pages of GenAdapterModel by page number, starting from 0, through
 * CmuMostUpdateVM.callPagingData. Every page is requested with the timestamp taken when page 0
 * loaded. A null emission from the view model turns the load into LoadResult.Error, and an empty
 * page ends appending. After each later page loads successfully, the view model is told whether
 * scrolling reached the end.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateVM
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingOrderByType
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.LoggerUtil

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class CmuMostUpdatePagingSource(
    private var cmuMostUpdateVM: CmuMostUpdateVM
) : PagingSource<Int, GenAdapterModel>() {

    /**
     * Shared across loads. It is stamped again whenever page 0 loads or the value is empty.
     */
    var firstCallTime = ""

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {
        return try {
            val nextPageNumber = params.key ?: 0
            // The initial load has no key, so it becomes page 0 with no previous page; key 3 gives
            // prevKey 2.
            val prevKey: Int? = if (nextPageNumber == 0) { null } else { nextPageNumber - 1 }

            val responseData = mutableListOf<GenAdapterModel>()
            var isRequestFailed = false

            // Stamp the time of the first page request; later pages reuse it
            if (nextPageNumber == 0 || firstCallTime.isEmpty()) {
                firstCallTime = try {
                    // A formatting failure leaves an empty string, so the next load tries again.
                    LocalDateTime.now()?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).orEmpty()
                } catch (e: Exception) {
                    ""
                }
            }

            // collect drains the whole flow. Successful lists accumulate, but the last emission
            // decides isRequestFailed, so a null after some lists still ends in Error.
            cmuMostUpdateVM.callPagingData(nextPageNumber, firstCallTime).collect {
                if (it == null) {
                    isRequestFailed = true
                } else {
                    isRequestFailed = false
                    responseData.addAll(it)
                }
            }


            // Only successful loads after page 0 report scroll-end. The end is true only for the
            // recommend ordering with an empty page.
            if (!isRequestFailed && nextPageNumber > 0) {
                if (cmuMostUpdateVM.cmuPostListingOrderByType == CmuPostListingOrderByType.CmuPostListingMostUpdateRecommend && responseData.isEmpty()) {
                    cmuMostUpdateVM.logScrollDownEnd(CmuMostUpdateVM.ScrollDownEnd(true, nextPageNumber))
                    LoggerUtil.devInfoLogger("TAG", "check scroll down end true")
                } else {
                    cmuMostUpdateVM.logScrollDownEnd(CmuMostUpdateVM.ScrollDownEnd(false, nextPageNumber))
                    LoggerUtil.devInfoLogger("TAG", "check scroll down end false")
                }
            }



            if (isRequestFailed) {
                return LoadResult.Error(IllegalStateException("Page $nextPageNumber could not be loaded"))
            }

            // For example, page 2 with items gives nextKey 3, while an empty page gives null and
            // stops appending.
            val nextKey = if (responseData.isNotEmpty()) {
                nextPageNumber + 1
            } else {
                null
            }

            LoadResult.Page(
                data = responseData,
                prevKey = prevKey,
                nextKey = nextKey
            )

        } catch (e: Exception) {
            e.fillInStackTrace()
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? {
        // The anchor position is an item index; map it to the page key of the closest loaded page.
        return state.anchorPosition?.let { anchor ->
            val closestPage = state.closestPageToPosition(anchor)
            // For example, a closest page with prevKey 1 gives refresh key 2, and page 0 with no
            // prevKey but nextKey 1 gives 0.
            closestPage?.prevKey?.plus(1) ?: closestPage?.nextKey?.minus(1)
        }
    }
}
