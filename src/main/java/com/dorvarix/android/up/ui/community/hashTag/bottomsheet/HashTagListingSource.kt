/*
 * Loads pages of hashtags keyed by page number, using the repository reached through the
 * ViewModel. Empty search text asks one query by page. Any other text runs a keyword search sorted
 * by post count, highest first. On page 0 of a search, the typed tag is placed first unless a
 * result already matches it exactly. Query failures become LoadResult.Error, and cancellation
 * still propagates.
 */
package com.dorvarix.android.up.ui.community.hashTag.bottomsheet

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.`object`.HashTagItemDataModel
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.`object`.HashTagListDataModel
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.`object`.toHashTagItemDataModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow

class HashTagListingSource(var context: Context, var cmuHashTagVM: CmuHashTagVM) :
    PagingSource<Int, HashTagItemDataModel>() {

    /**
     * Returns the page key of the page closest to the anchor item position.
     */
    override fun getRefreshKey(state: PagingState<Int, HashTagItemDataModel>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HashTagItemDataModel> {
        return try {
            // A null key marks the initial load, which starts at page 0. prevKey stays null there,
            // so paging never asks for a page before the first. For example, key 3 gives prevKey
            // 2.
            val key = params.key ?: 0
            val prevKey = if (key == 0) null else key - 1
            var nextKey: Int? = null
            val responseData: ArrayList<HashTagItemDataModel> = arrayListOf()

            // Key 0 arrives on the first load and on every refresh.
            if (key == 0) cmuHashTagVM.resetPageNum()

            // The flow emits at most one value, and collect returns only after the flow completes.
            // This means responseData is filled before the Page below is built.
            flow<HashTagListDataModel?> {
                // A failed query is rethrown, so it yields LoadResult.Error.
                runCatching {
                    if (cmuHashTagVM.userInputSearchTag.isEmpty()) {
                        cmuHashTagVM.appSyncRepoImpl.queryCreatePostHashTagV2(key).data?.toHashTagItemDataModel()
                    } else {
                        cmuHashTagVM.appSyncRepoImpl
                            .queryCmuSearchGetHashTag(
                                keyword = cmuHashTagVM.userInputSearchTag,
                                pageNum = key,
                                orderBy = "postCount",
                                orderDirection = "desc").data?.toHashTagItemDataModel()
                    }
                }.onSuccess { emit(it) }.onFailure {
                    throw it
                }
            }.collect { hashTagData ->
                hashTagData?.let { data ->
                    data.cmuHashTagList?.forEach { hashTag ->
                        responseData.add(hashTag)
                    }
                    // A null or empty list leaves nextKey null, and that stops appending. For
                    // example, key 2 with five tags gives nextKey 3.
                    data.cmuHashTagList?.let {
                        if (it.isNotEmpty())
                            nextKey = key + 1
                    }
                }
                // On the first page, put the typed tag on top if the results don't already contain it
                if (key == 0 && cmuHashTagVM.userInputSearchTag.isNotEmpty()) {
                    // The match uses exact string equality, so a result that differs only in
                    // letter case does not count as a match.
                    val selectedItem = responseData.filter { it.hashTagName == cmuHashTagVM.userInputSearchTag }
                    if (selectedItem.isEmpty()) {
                        // This check sits outside the null check above, so a search that returns
                        // no data still shows the typed tag as the only item.
                        responseData.add(0, HashTagItemDataModel(cmuHashTagVM.userInputSearchTag, 0))
                    }
                }
            }

            LoadResult.Page(
                data = responseData,
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (exception: CancellationException) {
            // Cancellation is caught before the general Exception handler, so a cancelled load is
            // rethrown and not reported as a load error.
            throw exception
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
}
