/*
 * Feeds a paged list of bookmarked articles and hides entries removed on screen. A Pager over
 * JetSoBookmarkPagingSource, which receives this view model, supplies the pages. Removals live in
 * a state flow that is combined with the cached paging stream, so each removal re-filters the
 * current pages.
 */
package com.dorvarix.android.up.ui.jetso.bookmark

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendarArticle
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkFolder
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.isAllBookmarkedCase
import com.dorvarix.android.up.repository.BookmarkRepo
import com.dorvarix.android.up.ui.jetso.bookmark.adapter.JetSoBookmarkPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class JetSoBookmarkVM(): ViewModel() {
    private val bookmarkRepo = BookmarkRepo()
    private val _removeItemFlow: MutableStateFlow<List<Any>> = MutableStateFlow(mutableListOf())
    private val removedItemFlow: Flow<List<Any>> get() = _removeItemFlow

    var pageBundleLiveData: MutableLiveData<Bundle> = MutableLiveData()

    fun setArguments(arguments: Bundle){
        pageBundleLiveData.value = arguments
    }

    fun pagingAdapterListData(context: Context): Flow<PagingData<JetSoCalendarArticle>> {
        // Hide items the user removed locally without reloading the pager
        return Pager(PagingConfig(pageSize = 1,
                prefetchDistance = 5)) {
                JetSoBookmarkPagingSource(this, context.applicationContext)
            }.flow
                .cachedIn(viewModelScope)
            .combine(removedItemFlow) { bookmarkList, removeItemList ->
            bookmarkList.filter { dataItem -> !removeItemList.contains(dataItem) }
        }
    }

    fun remove(item: Any?){
        if(item == null) return
        val currentRemovedList = _removeItemFlow.value
        // Puts the item in front of the earlier ones; for example, removing A then B gives [B, A].
        // Assigning a fresh list makes the state flow emit, and removing the same item twice
        // stores it twice.
        val newRemoveList = mutableListOf(item).apply {
            addAll(currentRemovedList)
        }
        _removeItemFlow.value = newRemoveList
    }

    suspend fun getBookmark(userId:String,folderType: String,folderId:String,page: Int): UdollarRewardList? =
        if (BookmarkFolder(type = folderType).isAllBookmarkedCase()) bookmarkRepo.getAllBookmarkedReward(page)
        else bookmarkRepo.getBookmarkedRewardByFolderId(folderId, userId, page, 10)
}
