/*
 * Loads pending video posts by page number. The view model fetches each page, each item is mapped
 * and wrapped in a GenAdapterModel, and an empty page ends the list.
 */
package com.dorvarix.android.up.ui.community.videoUploadStatus.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusVM
import com.dorvarix.android.up.ui.community.videoUploadStatus.model.toCmuSearchVideoStatusItem
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

class CmuVideoUploadStatusPagingSource(
    var vm: CmuVideoUploadStatusVM
) : PagingSource<Int, GenAdapterModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {
        return try {
            // The first load has no key and starts at page 0, which has no previous page.
            val page = params.key ?: 0
            val prevKey = if (page == 0) null else page - 1
            val nextKey : Int?

            val list : MutableList<GenAdapterModel> = mutableListOf()
            // A null anywhere in this response chain leaves the list empty, which also ends
            // paging.
            vm.getPostDetail(page).data?.searchVideoPendingPosts()?.list()?.forEach{ pendingVideo ->
                val item = pendingVideo.toCmuSearchVideoStatusItem()
                list.add(
                    GenAdapterModel(0, itemData = item)
                )
            }
            nextKey = if (list.size != 0) page + 1 else null //return null if pending list is empty

            LoadResult.Page(list, prevKey, nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? {
        // Maps the item position to the index of the page that holds it, so refresh reloads that page.
        return state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // For an anchor on a page with prevKey 2, the refresh key is 3; on the first page
            // prevKey is null, so nextKey 1 gives 0.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }
}
