/*
 * Loads one page of community posts and emits it into a flow collector. A non-empty keyword runs
 * the related-post search with the main tag and AI tag; otherwise the tag listing query runs with
 * the main and sub tag ids. Each post is then flagged for resized images, and its display type and
 * title visibility are set from the view model's search keyword result flag. Failures other than
 * cancellation emit null instead of throwing.
 */
package com.dorvarix.android.up.ui.community.postListing

import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun FlowCollector<List<CmuPostListDataModel>?>.emitSearchRelatedPosts(
    vm: CmuPostListingVM,
    keyword: String,
    pageNo: Int,
    tagItem: CmuTagItem,
    aiTag: String,
) {
    try {
        val postListDataModelList: List<CmuPostListDataModel> = if (keyword.isNotEmpty()) {
            val response = vm.appSyncRepoImpl.querySearchRelatedPost(
                pageNo,
                keyword,
                tagItem.mainTagId,
                aiTag
            )
            // A missing data payload or search field yields an empty list rather than null, so
            // null is emitted only when an exception is caught.
            response.data?.searchCommunityPosts()?.toCmuPostListDataModelList(keyword)
                ?: arrayListOf()
        } else {
            val response = vm.appSyncRepoImpl.queryCmuPostListing(pageNo, tagItem.mainTagId, tagItem.subTagId)
            response.data?.searchCommunityPostsByTagAndSubtagId()?.toCmuPostListDataModelList()
                ?: arrayListOf()
        }
        postListDataModelList.forEach {
            it.displayType =
                if (vm.isSearchKeywordResultFragment) "mainLanding" else "search"
            it.isResizeImageLayout = true
            it.isDisplayTitleInfo = vm.isSearchKeywordResultFragment
        }
        emit(postListDataModelList)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("CmuPostListing", "Failed to load related posts", e)
        emit(null)
    }
}
