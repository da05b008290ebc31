/*
 * Pages a tag's short-video listing into adapter rows. Each load asks the view model for one
 * numbered page, wraps every returned item as a Series-typed row, and keeps paging forward until a
 * page comes back empty.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVideoListingVM
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

class ShortVideoListingPagingSource(var videoDetailVideoListingVM: VideoDetailVideoListingVM) :
    PagingSource<Int, GenAdapterModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {
        return try {
            Log.d("svl","load")
            // Keys are zero-based page numbers. The first load has no key, so it starts at 0, and
            // page 0 has no previous page.
            val nextPage = params.key ?: 0
            val prevKey = if (nextPage == 0) null else nextPage-1

            // load logic
            val refModelList = mutableListOf<GenAdapterModel>()
            // listing
            videoDetailVideoListingVM.callShortVideoListing(videoDetailVideoListingVM.tagId?: "", nextPage).map{
                refModelList.add(GenAdapterModel(
                    VideoDetailSeriesAdapter.VideoDetailSeriesAdapterType.Series.ordinal,it
                ))
            }


            // An empty page ends forward paging. Otherwise the next key is the current page plus
            // one, so page 2 with items gives nextKey 3.
            LoadResult.Page(
                data = refModelList,
                prevKey = prevKey,
                nextKey = if(refModelList.size != 0)nextPage + 1 else null
            )
        } catch (e: Exception) {
            // Any exception from the view-model call becomes an error result for the pager.
            return LoadResult.Error(e)
        }

    }

    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? {
        // Recovers the anchor page's own key from its neighbours: prevKey + 1, or nextKey - 1 when
        // it is page 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
