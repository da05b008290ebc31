/*
 * Loads pages of follow-tab posts for Paging and wraps each post in a GenAdapterModel. Page keys
 * are zero-based integers. load serves a page from the view model's postListResponseList cache. On
 * a miss it collects callPostListByMainTab and stores the result in that cache. getRefreshKey
 * picks which page to reload around the user's position.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.follow.adapter

import android.content.Context
import androidx.core.os.bundleOf
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowVM
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

class CmuFollowPostListPagingSource(
    var context: Context,
    private val cmuPostListingVM: CmuFollowVM
) : PagingSource<Int, GenAdapterModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {
        return try {
            // A null key means the first load, so loading starts at page 0, and page 0 gets no
            // previous key.
            val currentPage: Int = params.key ?: 0
            val previousKey = if(currentPage == 0) null else currentPage - 1
            val mList: MutableList<GenAdapterModel> = mutableListOf()

            val tempList = mutableListOf<CmuPostListDataModel>()

            if(currentPage == 0){
                // Because the cache is cleared here, page 0 is never served from the cache, so a
                // refresh always fetches fresh data.
                cmuPostListingVM.postListResponseList.clear()
            }else{
                // The position value is the page number as text, such as "3" when page 3 loads,
                // not an item index.
                cmuPostListingVM.pushLogCallBack?.loggingEvent("scroll_down", bundleOf(
                    "position" to currentPage.toString()
                ))
            }

            // Use the cached page if present, otherwise fetch it and cache the result
            val apiResponse = cmuPostListingVM.postListResponseList[currentPage]
            if (apiResponse != null){
                apiResponse.forEach {
                    val genAdapterModel = GenAdapterModel()
                    genAdapterModel.itemData = it
                    mList.add(genAdapterModel)
                }
            }else {
                var isRequestFailed = false
                // Collecting suspends until the flow completes, so load returns only after every
                // emission has been handled.
                cmuPostListingVM.callPostListByMainTab(currentPage).collect { fetchedPosts ->
                    // A failed request (null) is not cached, so a retry fetches the page again.
                    if (fetchedPosts == null) { isRequestFailed = true; return@collect }
                    fetchedPosts.forEach {
                        val genAdapterModel = GenAdapterModel()
                        genAdapterModel.itemData = it
                        mList.add(genAdapterModel)
                        tempList.add(it)
                    }
                    // The cached list holds every item of this fetch.
                    cmuPostListingVM.postListResponseList[currentPage] = tempList
                }
                if (isRequestFailed) {
                    // Returning Error instead of an empty Page keeps Paging from treating the
                    // failure as the end of the list.
                    return LoadResult.Error(IllegalStateException("Page $currentPage could not be loaded"))
                }
            }
            // An empty page, cached or fetched, gives a null nextKey and paging stops.
            val nextKey = if(mList.isEmpty()) null else currentPage + 1

            LoadResult.Page(
                data = mList,
                prevKey = previousKey,
                nextKey = nextKey
            )
        }catch (e: Exception){
            e.fillInStackTrace()
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? {
        // For example, an anchor in a page whose prevKey is 2 gives 3. For page 0, prevKey is
        // null, so its nextKey of 1 minus 1 gives 0. With no anchor, the result is null.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
