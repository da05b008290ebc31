/*
 * Supplies pages of community posts to a Paging 3 list, keyed by a zero-based page index. Each
 * load first checks the view model's per-page cache in postListResponseList. Only on a miss does
 * it pick one query flow from the view model's flags: search, bookmark, district, location, or
 * else the main tab. It wraps each result in GenAdapterModel and writes the raw list back into
 * that cache. Loading page 0 clears the cache, so a refresh fetches again from the start. The next
 * key depends on whether the page came back empty and on the follow state of a default tag.
 */
package com.dorvarix.android.up.ui.community.postListing.adapter

import android.content.Context
import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.up.ui.community.postListing.CmuPostListingVM
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import kotlinx.coroutines.delay

@Deprecated("4.45.0")
class CmuPostListPagingSource(
    var pushLogCallBack: PushLogCallBack?,
    var context: Context,//fb log
    private val cmuPostListingVM: CmuPostListingVM
) : PagingSource<Int, GenAdapterModel>() {

    /**
     * Built once per source from the context; it is used only for the search scroll event near the
     * end of load.
     */
    val pushLogUtil = PushLogUtil.getInstance(context)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {
        try {

            // Paging passes a null key on the first load, so that load starts at page 0.
            val currentPage = params.key ?: 0

            var nextPage: Int? = 0

            var prevPage: Int? = currentPage - 1

            // A null previous key at page 0 tells Paging there is nothing to prepend before the
            // first page.
            if (currentPage == 0) {
                prevPage = null
            }

            val listData = ArrayList<GenAdapterModel>()
            val listDataNoAdapterModel = ArrayList<CmuPostListDataModel>()

            // Clearing on page 0 means an invalidated or refreshed list fetches every page again
            // instead of reusing cached pages.
            if (currentPage == 0)
                cmuPostListingVM.postListResponseList.clear()

            // A cached page is served without calling any query flow.
            val retrievedPostListWithPageKey = cmuPostListingVM.postListResponseList[currentPage]

            if (retrievedPostListWithPageKey != null) {
                for (i in retrievedPostListWithPageKey) {
                    val cmuPostListAdapterModel = GenAdapterModel()
                    cmuPostListAdapterModel.itemData = i
                    listData.add(cmuPostListAdapterModel)
                }
            } else {
                // The flags are tested in order and the first true one wins; if both isSearchCase
                // and isBookmarkCase are set, only the search query runs.
                if (cmuPostListingVM.isSearchCase) {
                    cmuPostListingVM.callSearchRelatedPosts(currentPage, cmuPostListingVM.tagItem, cmuPostListingVM.searchKeyword, cmuPostListingVM.aiTag).collect{
                        it?.let { list ->
                            for (i in list) {
                                val cmuPostListAdapterModel = GenAdapterModel()
                                cmuPostListAdapterModel.itemData = i
                                listData.add(cmuPostListAdapterModel)
                                listDataNoAdapterModel.add(i)
                            }
                        }
                        // The cache holds the raw models, not the adapter wrappers, and is written
                        // on every emission with the same list instance, so it ends up holding
                        // everything collected.
                        cmuPostListingVM.postListResponseList[currentPage] = listDataNoAdapterModel
                    }
                } else if (cmuPostListingVM.isBookmarkCase) {
                    cmuPostListingVM.callSearchBookmarkPost(currentPage).collect{
                        it?.let { list ->
                            for (i in list) {
                                val cmuPostListAdapterModel = GenAdapterModel()
                                cmuPostListAdapterModel.itemData = i
                                listData.add(cmuPostListAdapterModel)
                                listDataNoAdapterModel.add(i)
                            }
                        }
                        cmuPostListingVM.postListResponseList[currentPage] = listDataNoAdapterModel
                    }
                } else if (cmuPostListingVM.isDistrictCase) {
                    cmuPostListingVM.callSearchPostByDistrict(currentPage, cmuPostListingVM.district, cmuPostListingVM.currentSelectedId).collect{
                        it?.let { list ->
                            for (i in list) {
                                val cmuPostListAdapterModel = GenAdapterModel()
                                cmuPostListAdapterModel.itemData = i
                                listData.add(cmuPostListAdapterModel)
                                listDataNoAdapterModel.add(i)
                            }
                        }
                        cmuPostListingVM.postListResponseList[currentPage] = listDataNoAdapterModel
                    }
                } else if (cmuPostListingVM.isLatLong || cmuPostListingVM.getGPSInside) {
                    Log.d("CmuPostListPagingSource", "callSearchPostByLatLong: ${cmuPostListingVM.gpsLat}, ${cmuPostListingVM.gpsLong}")
                    cmuPostListingVM.callSearchPostByLatLong(currentPage, cmuPostListingVM.gpsLat, cmuPostListingVM.gpsLong, cmuPostListingVM.currentSelectedId).collect{

                        it?.let { list ->
                            for (i in list) {
                                val cmuPostListAdapterModel = GenAdapterModel()
                                cmuPostListAdapterModel.itemData = i
                                listData.add(cmuPostListAdapterModel)
                                listDataNoAdapterModel.add(i)
                            }
                        }
                        cmuPostListingVM.postListResponseList[currentPage] = listDataNoAdapterModel
                    }
                }else {
                    // The delay is one-shot: the flag and the stored preference are both reset
                    // before the 2 second wait, so only this load waits.
                    if(cmuPostListingVM.shouldDelayReload){
                        cmuPostListingVM.shouldDelayReload = false
                        cmuPostListingVM.preferencesUtils.setCmuDelayLoadingStatus(false)
                        delay(2000)
                    }

                    // Called on the view model's companion, so preferences, repository, page type
                    // and tag are passed in explicitly.
                    CmuPostListingVM.callPostListByMainTab(cmuPostListingVM.preferencesUtils, cmuPostListingVM.appSyncRepoImpl, cmuPostListingVM.pageType, currentPage, cmuPostListingVM.tagItem).collect{

                        it?.let { list ->
                            for (i in list) {
                                val cmuPostListAdapterModel = GenAdapterModel()
                                cmuPostListAdapterModel.itemData = i
                                listData.add(cmuPostListAdapterModel)
                                listDataNoAdapterModel.add(i)
                            }
                        }

                        // The banner goes only on a full page of exactly 10 posts: with 10 items
                        // the tenth is flagged, and with 9 none is.
                        if(cmuPostListingVM.tagItem.isDefaultTag && cmuPostListingVM.tagItem.isNonUserIdDefaultCase
                            && !cmuPostListingVM.tagItem.isUserHasFollowedTag && listDataNoAdapterModel.size == 10){
                            listDataNoAdapterModel.lastOrNull()?.isShowFollowThemeBanner = true
                        }

                        cmuPostListingVM.postListResponseList[currentPage] = listDataNoAdapterModel

                    }
                }
            }

            //If is default tag but user not follow the tag, do not load more
            if(cmuPostListingVM.tagItem.isDefaultTag == true){
                // For a default tag, paging stops after this page unless the user follows the tag
                // and the page has posts.
                if(cmuPostListingVM.tagItem.isUserHasFollowedTag == false || listDataNoAdapterModel.isEmpty()){
                    nextPage = null
                }else{
                    nextPage = currentPage + 1
                }
            } else {
                // For any other tag, paging continues while pages have posts, and the first empty
                // page ends it.
                if(listDataNoAdapterModel.isNotEmpty()){
                    nextPage = currentPage + 1
                }else{
                    nextPage = null
                }
            }

            // Only search pages after the first log the "sv" event, with row set to the page
            // number; if the callback gives no bundle, nothing is logged.
            if (currentPage != 0 && cmuPostListingVM.isSearchCase) {
                val bundle = pushLogCallBack?.pageFBBundle()
                bundle?.putString("screen_name", "keyword_scroll")
                bundle?.putString("row", currentPage.toString())
                bundle?.let {
                    pushLogUtil.event("sv",it)
                }
            }

            // The data holds the adapter wrappers, and the keys computed above control prepend and
            // append.
            return LoadResult.Page(
                data = listData,
                prevKey = prevPage,
                nextKey = nextPage,
            )
        } catch (e: Exception) {
            e.fillInStackTrace()
            // Returning Error lets Paging show its error state and retry, instead of the exception
            // escaping load.
            return LoadResult.Error(e)
        }

    }

    /**
     * The anchor position is an item index, so the key of the page closest to it is returned.
     */
    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? {
        // Example: if the closest page has prevKey 2, the refresh key is 3; for page 0, prevKey is
        // null, so its nextKey 1 minus 1 gives 0.
        return state.anchorPosition?.let { anchor ->
            val closestPage = state.closestPageToPosition(anchor)
            closestPage?.prevKey?.plus(1) ?: closestPage?.nextKey?.minus(1)
        }
    }

}
