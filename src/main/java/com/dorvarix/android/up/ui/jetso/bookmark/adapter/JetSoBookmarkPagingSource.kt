/*
 * Loads pages of bookmarked articles for the Paging library, keyed by integer page numbers that
 * start at 0. Each load reads the user id, folder type and folder id from the view model's current
 * page bundle and asks the view model for that page. Every result is mapped to an article tagged
 * "reward" and marked as bookmarked. A load that throws becomes an error result, which the
 * load-state row can retry.
 */
package com.dorvarix.android.up.ui.jetso.bookmark.adapter

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendarArticle
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.toJetSoCalendarArticleModel
import com.dorvarix.android.up.ui.jetso.bookmark.JetSoBookmarkVM

class JetSoBookmarkPagingSource(
        private val viewModel: JetSoBookmarkVM,
        private  val context: Context
): PagingSource<Int, JetSoCalendarArticle>() {
    override suspend fun load(
            params: LoadParams<Int>
    ): LoadResult<Int, JetSoCalendarArticle> {
        return try {
            // The initial load has no key, so it starts at page 0.
            val currentPage = params.key ?: 0
            // A missing bundle or key yields an empty string, so getBookmark always receives
            // non-null arguments.
            val bookmarkUserId = viewModel.pageBundleLiveData.value?.getString(
                    "bookmarkUserId","")
            val bookmarkFolderType = viewModel.pageBundleLiveData.value?.getString(
                    "bookmarkFolderType","")
            val bookmarkFolderId = viewModel.pageBundleLiveData.value?.getString(
                    "bookmarkFolderId","")
            val response = viewModel.getBookmark(bookmarkUserId ?: "",bookmarkFolderType ?: "",bookmarkFolderId ?: "",currentPage)
            val bookmarkedList = mutableListOf<JetSoCalendarArticle>()
            // A null response or an empty result leaves the list empty, which also ends paging
            // below.
            if(response != null && response.payload?.result?.isNotEmpty() == true){
                response.payload?.result?.let {
                    it.map {
                        val jetSoCalendarArticle = it.toJetSoCalendarArticleModel("reward")
                        jetSoCalendarArticle.isBookmarked = true
                        bookmarkedList.add(jetSoCalendarArticle)
                    }
                }
            }
            // Example: page 2 with results gives prevKey 1 and nextKey 3. Page 0 gives prevKey
            // null, and an empty page gives nextKey null, which stops further appends.
            LoadResult.Page(
                    data = bookmarkedList,
                    prevKey = if (currentPage > 0) currentPage - 1 else null,
                    nextKey = if (response != null && bookmarkedList.isNotEmpty()) currentPage + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, JetSoCalendarArticle>): Int? {
        // Find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Example: if the closest page has prevKey 1, it was page 2. If it has no prevKey but
            // nextKey 1, it was page 0.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

}
