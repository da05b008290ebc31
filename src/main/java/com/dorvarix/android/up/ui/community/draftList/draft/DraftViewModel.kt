/*
 * Holds a draft list screen's paged feed of draft posts, the user's current selection, and a
 * removal list that hides posts from the feed. bindPaging joins the pager's output with the
 * removal list and filters every page, so items added to that list vanish without a reload.
 * removeDraftsFromPagingData moves the selection into the removal list. removeDrafts sends delete
 * requests for the selected posts and takes back any that fail, which makes them visible again.
 */
package com.dorvarix.android.up.ui.community.draftList.draft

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
import com.dorvarix.android.up.ui.community.draftList.draft.adapter.DraftListPagingAdapter
import com.dorvarix.android.up.ui.community.draftList.draft.adapter.DraftListPagingSource
import com.dorvarix.android.up.ui.community.draftList.model.DraftListItem
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.PreferencesUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class DraftViewModel @Inject constructor(val appSyncRepoImpl: AppSyncRepoImpl, val preferencesUtils: PreferencesUtils) : ViewModel() {

  /**
   * Read once when the view model is created, so later preference changes do not reach the queries
   * or deletes.
   */
  val userId: String = preferencesUtils.memberId

  private val _selectedDraftItems = MutableStateFlow<List<GenAdapterModel>>(ArrayList())
  val selectedDraftItems: StateFlow<List<GenAdapterModel>> =  _selectedDraftItems

  private val _removeItemsFlow = MutableStateFlow<List<GenAdapterModel>>(ArrayList())
  private val removeItemsFlow: Flow<List<GenAdapterModel>>
    get() = _removeItemsFlow

  /**
   * Example: selection [A, B] and removal list [C] become removal list [A, B, C] with an empty
   * selection; an empty selection changes nothing.
   */
  fun removeDraftsFromPagingData() {
    if(selectedDraftItems.value.isEmpty()) return
    val oldRemoveItems = _removeItemsFlow.value
    val draftListMutable = selectedDraftItems.value.toMutableList()
    draftListMutable.addAll(oldRemoveItems)
    _removeItemsFlow.value = draftListMutable
    _selectedDraftItems.value = ArrayList()
  }

  // Builds a new pager on every access
  private val pageFlow: Flow<PagingData<GenAdapterModel>>
    get() = Pager(PagingConfig(pageSize = 1, prefetchDistance = 5)) {
      DraftListPagingSource(this@DraftViewModel)
    }.flow

  private var pagingJob: Job? = null

  fun bindPaging(adapter: DraftListPagingAdapter?) {
    // Cancelling the earlier job leaves one collector feeding the adapter; a null adapter still
    // collects but submits nothing.
    pagingJob?.cancel()
    pagingJob = viewModelScope.launch {
      // combine re-filters the latest page data whenever the removal list changes, and
      // collectLatest drops a submit still running when newer data arrives.
      combine(pageFlow.cachedIn(viewModelScope),removeItemsFlow){ pagingData,removeItems ->
        pagingData.filter { !removeItems.contains(it) }
      }.collectLatest { pagingData ->
        adapter?.submitData(pagingData)
      }
    }
  }

  /**
   * Asks for one page of this user's posts in draft status, newest postDate first.
   */
  suspend fun getDraftPosts(page: Int): Response<CmuSearchCommunityPostsByPostStatusQuery.Data> {
    return appSyncRepoImpl.queryCmuSearchCommunityPostsByPostStatus(page, userId, "draft", "postDate", "desc")
  }

  fun removeDrafts() {
    viewModelScope.launch {
      selectedDraftItems.value.forEach { item ->
        launch {
          // Items whose data is not a DraftListItem are skipped without any request.
          if(item.itemData !is DraftListItem) return@launch
          val post = item.itemData as DraftListItem
          //TODO: handle delete
          runCatching {
            // A response with errors or a thrown exception takes the item off the removal list, so
            // the feed filter shows it again.
            appSyncRepoImpl.queryCmuRemovePost(post.postId, preferencesUtils.communityAuthToken,
              userId
            )
          }.onSuccess { if (it.hasErrors()) _removeItemsFlow.value = _removeItemsFlow.value - item }
            .onFailure { _removeItemsFlow.value = _removeItemsFlow.value - item }
        }
      }
    }
  }

  fun addSelectedItem(item: GenAdapterModel?) {
    item?.let {
      // This has no duplicate check, unlike addSelectedItems, and the minus in removeSelectedItem
      // drops only the first equal entry.
      _selectedDraftItems.value = _selectedDraftItems.value + it
    }
  }

  fun addSelectedItems(items: List<GenAdapterModel>) {
    _selectedDraftItems.value = (_selectedDraftItems.value + items).distinct()
  }

  fun removeSelectedItem(item: GenAdapterModel?) {
    item?.let {
      _selectedDraftItems.value = _selectedDraftItems.value - it
    }
  }

  fun removeAllSelectedItems() {
    _selectedDraftItems.value = ArrayList()
  }
}
