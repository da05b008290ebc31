/*
 * Loads pages of location theme tags for the filter list. load asks the view model's repository,
 * through a flow that emits once, for 10 tags of the "location" category at the page number key.
 * It maps them against the view model's selected id and puts an "all themes" entry at the start of
 * page 0. Keys are plain page numbers from 0: a non-empty result sets the next key, and an empty
 * or missing one ends paging.
 */
package com.dorvarix.android.up.ui.community.locationThemeFilter

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.amazonaws.appSync.model.SearchCommunityMainTagsQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.up.ui.community.locationThemeFilter.`object`.LocationThemeFilterItemDataModel
import com.dorvarix.android.up.ui.community.locationThemeFilter.`object`.toLocationThemeFilterDataModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CmuLocationThemeListingSource(var context: Context, var cmuLocationThemeFilterVM: CmuLocationThemeFilterVM) : PagingSource<Int, LocationThemeFilterItemDataModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LocationThemeFilterItemDataModel> {
        try {
            // A null key, given on the first load and on refresh, starts at 0. Example: key 2
            // gives prevKey 1 and, when the response has items, nextKey 3.
            val page = params.key ?: 0
            val prevKey = if (page == 0) null else page - 1
            var nextKey: Int? = null

            val responseData: MutableList<LocationThemeFilterItemDataModel> = mutableListOf()

            if (page == 0) {
                cmuLocationThemeFilterVM.resetPageNum()
            }

            // The flow emits exactly once, so this block runs once per load.
            queryMainThemeTagsQuery("location", page).collect {
                // The first page starts with an "all themes" entry
                if (page == 0 && responseData.isEmpty()) {
                    // The entry has an empty id and is selected only when no item id is selected.
                    responseData.add(
                        LocationThemeFilterItemDataModel(
                            "所有主題",
                            "",
                            cmuLocationThemeFilterVM.currentSelectedItemId == "",
                            mutableListOf(),
                            null
                        )
                    )
                }

                // A null response skips this block. Page 0 then holds only the "all
                // themes" entry, and nextKey stays null, which ends the list.
                it?.data?.searchCommunityMainTags()?.toLocationThemeFilterDataModel(
                    cmuLocationThemeFilterVM.currentSelectedItemId
                )?.let { model ->
                    if (model.locationThemeFilterListing != null) {
                        model.locationThemeFilterListing?.forEach { item ->
                            responseData.add(item)
                        }
                    }
                    // An empty listing leaves nextKey null, so no later page is requested.
                    model.locationThemeFilterListing?.let {
                        if (it.isNotEmpty()) {
                            nextKey = page + 1
                        }
                    }
                }
            }

            return LoadResult.Page(
                responseData,
                prevKey,
                nextKey
            )
        } catch (e: CancellationException) {
            // Rethrown so paging can cancel the load instead of recording it as an error.
            throw e
        } catch (e: Exception) {
            // Query failures and exceptions thrown while building the page end up here.
            return LoadResult.Error(e)
        }
    }

    /**
     * runCatching captures any throwable from the repository call, and getOrThrow rethrows it
     * inside the flow, so the exception, cancellation included, reaches load's catch blocks. On
     * success the response is emitted, and it may be null.
     */
    private fun queryMainThemeTagsQuery(tagCategory: String, page: Int): Flow<Response<SearchCommunityMainTagsQuery.Data>?> = flow {
        val result = runCatching {
            cmuLocationThemeFilterVM.appSyncRepoImpl.querySearchCommunityMainTagsQuery(tagCategory, 10, page)
        }
        if (result.isSuccess) {
            emit(result.getOrNull())
        } else {
            emit(result.getOrThrow())
        }
    }

    /**
     * Returning null makes every refresh restart at page 0 rather than near the last viewed
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, LocationThemeFilterItemDataModel>): Int? {
        return null
    }
}
