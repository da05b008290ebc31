/*
 * A ViewModel for a comment list: it builds a cached Paging 3 flow and runs two AppSync queries in
 * viewModelScope. Each query posts its response to its own LiveData, or null if the call throws.
 * currentItemId and themeId are mutable state, and themeId must be set before suggestions can
 * load.
 */
package com.dorvarix.android.up.ui.community.postDetail

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.amazonaws.appSync.model.CmuGetCommentByIdQuery
import com.amazonaws.appSync.model.CmuSearchContentTemplateQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentItem

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

class CmuPostCommentDetailListingVM @Inject constructor(val appSyncRepoImpl: AppSyncRepoImpl) :
    ViewModel() {
    var page = 0
    val getCommentLiveData = MutableLiveData<Response<CmuGetCommentByIdQuery.Data>?>()
    val getCommentSuggestionLiveData =
        MutableLiveData<Response<CmuSearchContentTemplateQuery.Data>?>()

    var currentItemId = ""
    var themeId = ""

    companion object {
        const val TAG = "CmuPostCommentDetailListingVM"
    }

    /**
     * Each source the factory creates is handed this ViewModel. cachedIn keeps loaded pages in
     * viewModelScope, so a collector that comes back after a configuration change reuses them
     * instead of reloading.
     */
    fun pagingAdapterListData(context: Context): Flow<PagingData<CommentItem>> =
        Pager(
            config = PagingConfig(
                prefetchDistance = 10,
                pageSize = 1
            ),
            pagingSourceFactory = {
                CmuPostCommentDetailListingSource(context, this)
            }
        ).flow
            .cachedIn(viewModelScope)

    fun resetPageNum() {
        page = 0
    }

    fun getCommentByPostId(itemId: String?, type: String?, page: Int, size: Int) {
        // A null or empty id or type returns with no LiveData update, so observers see nothing
        // change.
        if (itemId.isNullOrEmpty() || type.isNullOrEmpty()) return
        currentItemId = itemId
        viewModelScope.launch {
            // runCatching turns any exception from the repository into a failure instead of
            // crashing the coroutine.
            val result = runCatching {
                appSyncRepoImpl.queryCmuGetCommentByPostId(itemId, type, page, size)
            }
            if (result.isSuccess)
                getCommentLiveData.value = result.getOrNull()
            if (result.isFailure)
                // Null tells observers the query threw; a success may still hold GraphQL errors
                // inside the response.
                getCommentLiveData.value = null
        }
    }

    fun getCommentSuggestion(page: Int = 0) {
        // With no themeId set, the call returns silently.
        if (themeId.isEmpty()) return
        viewModelScope.launch {
            val result = runCatching {
                // Always asks for "COMMENT" templates, eight per page.
                appSyncRepoImpl.queryCmuSearchCommentTemplateQuery("COMMENT", themeId, page, 8)
            }
            if (result.isSuccess)
                getCommentSuggestionLiveData.value = result.getOrNull()
            if (result.isFailure)
                getCommentSuggestionLiveData.value = null
        }
    }
}
