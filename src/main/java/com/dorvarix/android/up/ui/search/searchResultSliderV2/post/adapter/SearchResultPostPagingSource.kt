/*
 * Loads search results page by page, with page numbers starting at 0 as keys. Each load asks the
 * view model for the given page with the selected AI tag and wraps each article as a type 1 post
 * item. Page 0 first adds the community banner, if there is one, as a type 0 swiper item. Later
 * pages instead log a scroll event. The first response that carries AI tags fills the view model's
 * tag LiveData while its tag list is still empty. Any exception becomes an error result instead of
 * a page.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.post.adapter

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.placeDB.landingV2.`object`.toImageSwiper
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostViewModel
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class SearchResultPostPagingSource(
    var pushLogCallBack: PushLogCallBack,
    var pushLogUtil: PushLogUtil,
    private var vm: SearchResultPostViewModel,
) : PagingSource<Int, GenAdapterModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {
        return try {
            // Start at page 0 if undefined.
            val nextPageNumber = params.key ?: 0
            // A null prevKey at page 0 stops backward loading, while key 3 gives prev 2.
            val prevPageNumber = if (nextPageNumber == 0) null else nextPageNumber - 1

            val list = ArrayList<GenAdapterModel>()
            // Only pages after the first count as scrolling. The logged position is derived from
            // the page number by PushLogUtil.
            if (nextPageNumber != 0) {
                val bundle = pushLogCallBack.pageFBBundle()
                bundle.putString("screen_name", "keyword_scroll")
                bundle.putString("position", PushLogUtil.getRowOrPositionIndex(nextPageNumber))
                pushLogUtil.event("sv", bundle)
            } else {
                // A null banner adds nothing, and the page then holds only posts.
                vm.callCommunityBanner()?.let {
                    // The banner is wrapped with itemType 0, the adapter's swiper holder, while
                    // posts use 1, its post holder.
                    list.add(GenAdapterModel(0, it.toImageSwiper()))
                }
            }


            val selectedAiTag = vm.selectedAiTag
            // With no tag selected, the search is called with an empty string.
            val searchResult = vm.callSearch(nextPageNumber, selectedAiTag ?: "")

            val aiTagList = vm.aiTagList
            if(aiTagList.isNullOrEmpty()){
                if(!searchResult.aiTags.isNullOrEmpty()) {
                    vm.aiTagsLiveData.value = searchResult.aiTags ?: arrayListOf()
                }
            }

            // A null or empty article list adds no posts.
            if(searchResult.article != null && searchResult.article!!.isNotEmpty()) {
                searchResult.article!!.forEach {
                    val itemData = it.toMCListing()
                    val itemViewData = GenAdapterModel(
                        1,
                        itemData
                    )
                    list.add(itemViewData)
                }
            }

            LoadResult.Page(
                data = list,
                prevKey = prevPageNumber,
                nextKey = if (list.size != 0) nextPageNumber + 1 else null
            )
        } catch (e: Exception) {
            // This also covers failures in the banner call, so page 0 fails as a whole and its
            // banner is dropped.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? {
        // The anchor is an item position, not a page number, so the key of the page holding it is
        // returned as the refresh key.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // For example, a page with prevKey 2 gives 3. The first page has a null prevKey and
            // nextKey 1, so it gives 0.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
