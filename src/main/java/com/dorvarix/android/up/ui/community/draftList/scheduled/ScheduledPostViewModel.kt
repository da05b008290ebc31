/*
 * Feeds scheduled posts into a paging adapter and lets the user select posts and remove them. A
 * Pager gets its pages from ScheduledPostPagingSource, which is given this view model. bindPaging
 * hides every item in the removed set before submitting pages. removeScheduledPostsFromPagingData
 * moves the selection into that set, and removeScheduledPosts sends one remove request per
 * selected item, showing an item again when its request fails or reports errors. Both read the
 * selection, and removeScheduledPostsFromPagingData empties it.
 */
package com.dorvarix.android.up.ui.community.draftList.scheduled

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.amazonaws.appSync.model.CmuSearchCommunityPostsByPostStatusQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.draftList.model.DraftListItem
import com.dorvarix.android.up.ui.community.draftList.scheduled.adapter.ScheduledPostPagingAdapter
import com.dorvarix.android.up.ui.community.draftList.scheduled.adapter.ScheduledPostPagingSource
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.PreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ScheduledPostViewModel @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils
) : ViewModel() {

    val userId: String = preferencesUtils.memberId

    private val _selectedScheduledPosts = MutableStateFlow<List<GenAdapterModel>>(arrayListOf())
    val selectedScheduledPosts: StateFlow<List<GenAdapterModel>>
        get() = _selectedScheduledPosts

    private val _removeItemsFlow = MutableStateFlow<List<GenAdapterModel>>(arrayListOf())
    private val removeItemsFlow: Flow<List<GenAdapterModel>>
        get() = _removeItemsFlow

    /**
     * The getter builds a new Pager on each read, so each bindPaging call starts a fresh stream;
     * pages hold one item and loading begins five items before the end.
     */
    private val pageFlow: Flow<PagingData<GenAdapterModel>>
        get() = Pager(
            config = PagingConfig(pageSize = 1, prefetchDistance = 5),
            pagingSourceFactory = { ScheduledPostPagingSource(this) }
        ).flow

    private var pagingJob: Job? = null

    fun bindPaging(adapter: ScheduledPostPagingAdapter?) {
        // Cancelling the earlier job stops the old collection, so only the latest adapter receives
        // data.
        pagingJob?.cancel()
        // combine runs the filter again when either a page or the removed set changes, and
        // collectLatest drops a pending submit once newer data arrives.
        pagingJob = viewModelScope.launch {
            // Hide items that were already removed locally
            pageFlow.cachedIn(viewModelScope).combine(removeItemsFlow) { data, removeItems ->
                data.filter { !removeItems.contains(it) }
            }.collectLatest { it ->
                adapter?.submitData(it)
            }
        }
    }

    fun removeScheduledPosts() {
        viewModelScope.launch {
            selectedScheduledPosts.value.forEach {
                // Each item gets its own child coroutine, so requests run at the same time and
                // runCatching keeps one failure from stopping the others.
                launch {
                    // Only DraftListItem carries the postId needed for the request, so other items
                    // are skipped.
                    if (it.itemData !is DraftListItem) return@launch
                    runCatching {
                        appSyncRepoImpl.queryCmuRemovePost(
                            postId = (it.itemData as DraftListItem).postId,
                            communityAuthToken = preferencesUtils.communityAuthToken,
                            memberId = userId
                        )
                    }.onSuccess { response ->
                        // Show the post again when the server reports an error
                        if (response.hasErrors()) _removeItemsFlow.value -= it
                    }.onFailure { throwable ->
                        // Show the post again when the request fails
                        _removeItemsFlow.value -= it
                    }
                }
            }
        }
    }

    fun removeScheduledPostsFromPagingData() {
        if (selectedScheduledPosts.value.isEmpty()) return
        // The selection goes first, then the items removed earlier; selected [A, B] with removed
        // [C] gives [A, B, C].
        _removeItemsFlow.value = selectedScheduledPosts.value.toMutableList().apply {
            addAll(_removeItemsFlow.value)
        }
        _selectedScheduledPosts.value = arrayListOf()
    }

    fun addSelectedItem(item: GenAdapterModel?) {
        item?.let { _selectedScheduledPosts.value += it }
    }

    fun addSelectedItems(items: List<GenAdapterModel>) {
        // distinct drops repeats, so [A] plus [A, B] gives [A, B].
        _selectedScheduledPosts.value = (_selectedScheduledPosts.value + items).distinct()
    }

    fun removeSelectedItem(item: GenAdapterModel?) {
        item?.let {
            // minus drops only the first element equal to item.
            _selectedScheduledPosts.value -= item
        }
    }

    fun removeAllSelectedItems() {
        _selectedScheduledPosts.value = arrayListOf()
    }

    /**
     * The page number is passed as nextToken; results are limited to scheduled posts, oldest
     * postDate first.
     */
    suspend fun getScheduledPosts(page: Int): Response<CmuSearchCommunityPostsByPostStatusQuery.Data> {
        return appSyncRepoImpl.queryCmuSearchCommunityPostsByPostStatus(
            nextToken = page,
            memberId = userId,
            postStatus = "scheduled",
            sortField = "postDate",
            sortDirection = "asc"
        )
    }
}
