/*
 * Loads one page of most-updated community posts and emits it to the collector as adapter rows, or
 * emits null if anything fails. In recommend mode it reads a stored page number and execute date
 * from preferences and loads remote config first if none is held. When that recommend query
 * returns nothing on page 0, it falls back to a combined-list query. In other modes it queries
 * latest posts by time or by last comment date. Page 0 also caches hot users once and, in
 * full-post layout, inserts them into the list.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate

import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingOrderByType
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.util.LoggerUtil

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CmuMostUpdateVM.callPagingDataFlow(
    page: Int,
    firstPageCallTime: String,
    collector: FlowCollector<List<GenAdapterModel>?>
) {
    try {
        if (page == 0 && listFilterStoreModel.checkShouldUpdateFilter()) {
            listFilterStoreModel.setUpLastModifyDate(preferencesUtils)
        }
        val onlyWatchVideo = listFilterStoreModel.type == "typeOnlyVideo"
        val postList = when (cmuPostListingOrderByType) {
            CmuPostListingOrderByType.CmuPostListingMostUpdateRecommend -> {
                val lastExecuteDate = preferencesUtils.getCmuCombinedListLastExecuteDate()
                val lastPageNum = preferencesUtils.getCmuCombinedListLastPageNum()
                // coroutineScope suspends until every child launched inside it completes, so that
                // work ends before the recommend call below reads remoteConfigModel.
                if (remoteConfigModel == null) {
                    coroutineScope {
                        CmuMostUpdateVMCallPagingDataList(this@callPagingDataFlow)(this)
                    }
                }
                LoggerUtil.devDebugLogger("TAG", "lastExecuteDate $lastExecuteDate")
                // The call returns the posts together with a new execute date, which is stored
                // after either branch below.
                val (prePostList, latestExecuteDate) = callCmuPostListingMostUpdateRecommend(
                    remoteConfigModel,
                    lastPageNum,
                    onlyWatchVideo,
                    lastExecuteDate,
                    page
                )
                // success and data is not empty
                val resultList = if (prePostList.isNullOrEmpty().not()) {
                    // The stored page advances only on a non-empty result: stored page 2 with
                    // posts means the next call asks for page 3.
                    preferencesUtils.setCmuCombinedListLastPageNum(lastPageNum + 1)
                    prePostList
                } else {
                    // all preset data queried already
                    preferencesUtils.setCmuCombinedListLastPageNum(0)
                    // After the reset, page 0 reads back 0, queries 10 combined-list posts at that
                    // page and stores 1 for the next call.
                    if (page == 0) {
                        val safePageNum = preferencesUtils.getCmuCombinedListLastPageNum()
                        val newPostList = appSyncRepoImpl.queryCmuSearchCombinedListPosts(safePageNum, 10, onlyWatchVideo, lastExecuteDate)
                            .data?.searchCombinedListPosts()?.toCmuPostListDataModelList()
                            ?: mutableListOf<CmuPostListDataModel>()
                        preferencesUtils.setCmuCombinedListLastPageNum(safePageNum + 1)
                        newPostList
                    } else {
                        // On later pages the empty or null preset result is passed through
                        // unchanged.
                        prePostList
                    }
                }
                preferencesUtils.setCmuCombinedListLastExecuteDate(latestExecuteDate)
                resultList
            }

            else -> {

                // "sortByTime" sends empty order fields; any other sort orders by lastCommentDate
                // descending, and both pin results to firstPageCallTime.
                val response = if (listFilterStoreModel.sort == "sortByTime") {
                    this@callPagingDataFlow.appSyncRepoImpl
                        .queryCmuSearchCommunityPostsLatestPost(
                            page = page,
                            pageAmount = 10,
                            postOrderBy = "",
                            postOrderByDirection = "",
                            onlyWatchVideo = onlyWatchVideo,
                            firstPageCallTime = firstPageCallTime
                        )
                } else {
                    this@callPagingDataFlow.appSyncRepoImpl
                        .queryCmuSearchCommunityPostsLatestPost(
                            page = page,
                            pageAmount = 10,
                            postOrderBy = "lastCommentDate",
                            postOrderByDirection = "desc",
                            onlyWatchVideo = onlyWatchVideo,
                            firstPageCallTime = firstPageCallTime
                        )
                }
                // Missing response data gives a null postList, which becomes a null emission
                // below.
                response.data?.searchLatestPosts()?.toCmuPostListDataModelList()
            }
        }
        // Hot users are fetched once, on page 0 only, and the cached model is reused by later
        // first-page loads.
        if (page == 0 && cacheHotUserModel == null) {
            cacheHotUserModel = callHotUsers()
        }
        // The ordinal of this adapter type becomes the view type of every post row.
        val setupAdapterType: CmuLandingAdapter.CmuLandingAdapterType = if (this.currentAdapterType == CmuPostListingType.CmuFullPost)
            CmuLandingAdapter.CmuLandingAdapterType.CmuFullPost
        else
            CmuLandingAdapter.CmuLandingAdapterType.CmuImagePost
        // Each post is flagged in place for this landing layout before being wrapped.
        val list :MutableList<GenAdapterModel>? = postList?.map {
            it.displayType = "mainLandingMostUpdate"
            it.isResizeImageLayout = true
            it.isDisplayTitleInfo = true
            GenAdapterModel(setupAdapterType.ordinal, it)
        }?.toMutableList()

        if (page == 0 && this.currentAdapterType == CmuPostListingType.CmuFullPost) {
            val hotUserModel = cacheHotUserModel
            // With two posts, minOf gives index 2, so the hot users row follows both.
            if (hotUserModel != null && list != null) {
                // hot users go at the fourth slot, or at the end of a shorter list
                list.add(minOf(3, list.size), hotUserModel)
            }
        }
        collector.emit(list)
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops; any other error is printed and
        // reported as null.
        if (e is CancellationException) throw e
        e.printStackTrace()
        collector.emit(null)
    }
}
