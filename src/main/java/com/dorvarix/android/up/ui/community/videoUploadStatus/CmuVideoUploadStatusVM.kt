/*
 * Feeds a paging adapter with the current user's pending video posts, with the paging source
 * calling back into getPostDetail for each page. bindPaging filters the cached pages against a
 * state flow of removed items, so removeItemFromPagingData hides a row at once while removePost
 * contacts the server separately.
 */
package com.dorvarix.android.up.ui.community.videoUploadStatus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter

import com.amazonaws.appSync.model.CmuSearchVideoPendingPostsQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.videoUploadStatus.adapter.CmuVideoUploadStatusAdapter
import com.dorvarix.android.up.ui.community.videoUploadStatus.adapter.CmuVideoUploadStatusPagingSource
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.PreferencesUtils

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class CmuVideoUploadStatusVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils
) : ViewModel() {
    /**
     * This is read once at construction, and getPostDetail always queries with this id, while
     * removePost takes its own id.
     */
    val userId: String = preferencesUtils.memberId

    /**
     * Page size is 1 with a prefetch distance of 5, and each call builds a new pager and paging
     * source bound to this view model.
     */
    private fun getPageFlow(): Flow<PagingData<GenAdapterModel>> = Pager(
        config = PagingConfig(1, 5),
        pagingSourceFactory = { CmuVideoUploadStatusPagingSource(this) },
    ).flow

    private fun getRemoveItemsFlow(): Flow<List<Any>> = _removeItemsFlow

    private var pagingJob: Job? = null

    /**
     * A new binding cancels the previous one, so only the latest adapter receives pages.
     */
    fun bindPaging(adapter: CmuVideoUploadStatusAdapter?) {
        pagingJob?.cancel()
        pagingJob = viewModelScope.launch {
            // Each emission of either the pages or the removed list refilters the latest pages,
            // and collectLatest drops an unfinished submit when newer data arrives.
            getPageFlow()
                .cachedIn(viewModelScope)
                .combine(getRemoveItemsFlow()) { pagingData, seenList ->
                    pagingData.filter { !seenList.contains(it) }
                }
                .collectLatest {
                    adapter?.submitData(it)
                }
        }
    }

    suspend fun getPostDetail(page: Int): Response<CmuSearchVideoPendingPostsQuery.Data> {
        return appSyncRepoImpl.queryCmuSearchVideoPendingPosts(page, userId)
    }

    fun removePost(postId: String, token: String, userId: String) {
        // Any empty argument skips the request, and runCatching swallows any failure without
        // touching the displayed list.
        if (postId.isNotEmpty() && token.isNotEmpty() && userId.isNotEmpty()) {
            viewModelScope.launch {
                launch {
                    runCatching {
                        appSyncRepoImpl.queryCmuRemovePost(postId, token, userId)
                    }
                }
            }
        }
    }

    fun removeItemFromPagingData(item: Any?) {
        item ?: return
        // Assigning a new list instead of mutating the old one makes the state flow emit, with the
        // newest item placed first.
        _removeItemsFlow.value = mutableListOf(item).apply {
            addAll(_removeItemsFlow.value)
        }
    }

    private val _removeItemsFlow = MutableStateFlow(mutableListOf<Any>())
}
