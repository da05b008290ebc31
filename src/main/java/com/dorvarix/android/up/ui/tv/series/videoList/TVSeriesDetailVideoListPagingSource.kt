/*
 * Loads a TV series' video list page by page from the repository, using integer page numbers that
 * start at 0. Each loaded page is also appended to a shared LiveData list, so other code can read
 * every item loaded so far.
 */
package com.dorvarix.android.up.ui.tv.series.videoList

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.ui.tv.series.TVSeriesDetailRepository

class TVSeriesDetailVideoListPagingSource(
    private var totalListLiveData: MutableLiveData<MutableList<SliderItem>>,
    private val tvSeriesDetailRepository: TVSeriesDetailRepository,
    val baseUrl: String
) :
    PagingSource<Int, SliderItem>() {

    /**
     * Resumes near the anchor position by stepping one page past the closest page's prevKey, or
     * one page back from its nextKey; a page with prevKey 2 gives refresh key 3.
     */
    override fun getRefreshKey(state: PagingState<Int, SliderItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SliderItem> {
        return try {
            // A null key means the first load, so page 0 is requested; key 3 requests page "3"
            // with prevKey 2.
            val position = params.key ?: 0
            val prevKey = if (position == 0) null else position - 1
            val nextPageNumber = position

            var result =
                tvSeriesDetailRepository.getVideoSeriesDetailResultByUrl(
                    nextPageNumber.toString(),
                    baseUrl
                )
            var listingList: ArrayList<SliderItem> = ArrayList()

            if (result != null) {
                // Appends to the list already held so it keeps growing across pages, and posts it
                // with postValue, which works off the main thread.
                var urlList: MutableList<SliderItem> = totalListLiveData.value ?: ArrayList()
                urlList.addAll(result)
                listingList.addAll(result)
                totalListLiveData.postValue(urlList)
            }

            // An empty or null result ends paging forward.
            val nextKey: Int? =
                if (listingList.size == 0) null else position + 1

            LoadResult.Page(
                data = listingList,
                prevKey = prevKey,
                nextKey = nextKey
            )

        } catch (exception: Exception) {
            // Any exception becomes an error result for the pager to handle.
            LoadResult.Error(exception)
        }
    }
}
