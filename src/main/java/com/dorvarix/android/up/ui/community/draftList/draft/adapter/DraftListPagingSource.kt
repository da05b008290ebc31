/*
 * Loads the user's draft posts one page at a time through the view model, using page indexes 0, 1,
 * 2 and so on as keys. Each query result is turned into post list models, and each one is wrapped
 * as a GenAdapterModel with itemType 0. Page n gets prevKey n-1, which is null at 0, and nextKey
 * n+1 while the page has items. Any exception is returned as LoadResult.Error instead of being
 * thrown to Paging.
 */
package com.dorvarix.android.up.ui.community.draftList.draft.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.amazonaws.appSync.model.CmuSearchCommunityPostsByPostStatusQuery
import com.dorvarix.android.up.ui.community.draftList.draft.DraftViewModel
import com.dorvarix.android.up.ui.community.draftList.model.toDraftListItem
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList

class DraftListPagingSource (var vm: DraftViewModel): PagingSource<Int, GenAdapterModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {
        try {
            var offset = params.key ?: 0
            // Example: loading key 3 gives prevKey 2, and nextKey 4 if items came back.
            val prevKey = if(offset == 0) null else offset - 1

            val items: MutableList<GenAdapterModel> = mutableListOf()
            // The view model receives the page index, not a count of items.
            val result = vm.getDraftPosts(offset)
            (result.data as CmuSearchCommunityPostsByPostStatusQuery.Data?)?.let { item ->
                item.searchCommunityPostsByUserId()?.let { searchCommunityPostsByUserId ->
                    searchCommunityPostsByUserId.toCmuPostListDataModelList()?.let {
                        it.forEach { cmuPostList ->
                            items.add(
                                GenAdapterModel(
                                    itemType = 0,
                                    itemData =cmuPostList.toDraftListItem(
                                        0
                                    ),
                                )
                            )
                        }
                    }
                }
            }
            // an empty page ends the list
            val nextKey = if(items.size == 0) null else offset + 1

            return LoadResult.Page(items, prevKey, nextKey)
        } catch (exception: Exception) {
            // This also catches a failed cast of result.data.
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? {
        // The anchor position is an item index, so it is mapped to the key of the page holding it.
        return state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // Example: if the closest page has prevKey 1, the refresh key is 2. For the first page
            // prevKey is null, so nextKey 1 minus 1 gives 0.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }

}
