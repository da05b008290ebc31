/*
 * Loads scheduled posts page by page for the paging library. Each load asks the view model for the
 * page numbered by the key, starting at 0, and wraps every returned post as a draft-list item. It
 * also reports the neighbouring page keys, so appending stops after the first empty page.
 */
package com.dorvarix.android.up.ui.community.draftList.scheduled.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorvarix.android.up.ui.community.draftList.model.toDraftListItem
import com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostViewModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList

class ScheduledPostPagingSource(var vm: ScheduledPostViewModel) : PagingSource<Int, GenAdapterModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {
        return try {
            val nextPage = params.key ?: 0
            // Pages step by one. Key 0 has no previous page. Key 3 gives prevKey 2, and nextKey 4
            // if the page is not empty.
            val prevKey = if (nextPage == 0) null else nextPage - 1
            val list = arrayListOf<GenAdapterModel>()
            var response = vm.getScheduledPosts(nextPage)
            // If the data or the search result is null, the list stays empty, so nextKey becomes
            // null and appending ends.
            response.data?.searchCommunityPostsByUserId()
                ?.toCmuPostListDataModelList()?.forEach {
                list.add(GenAdapterModel(0, it.toDraftListItem(1)))
            }
            LoadResult.Page(
                data = list,
                prevKey = prevKey,
                nextKey = if (list.size == 0) null else nextPage + 1
            )
        } catch (e: Exception) {
            // Any failure in the call or the mapping becomes an error result, which the paging
            // library shows as a load error instead of crashing.
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? {
        // This maps the anchor item position to the page that contains it, so a refresh starts
        // from that page.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
