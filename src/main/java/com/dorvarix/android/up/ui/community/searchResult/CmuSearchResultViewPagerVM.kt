package com.dorvarix.android.up.ui.community.searchResult

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.appSync.model.CmuSearchRelatedPostTagUserQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.util.PreferencesUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Backs the search result pager: one request tells whether the keyword finds posts, topics or
 * users at all, and carries the posts' AI tags for the tag row.
 */
@HiltViewModel
class CmuSearchResultViewPagerVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils
) : ViewModel() {

    val get3TabEmptyLiveData = MutableLiveData<Response<CmuSearchRelatedPostTagUserQuery.Data>?>()

    /**
     * The reader id is the logged-in member's, or empty for a guest. A failed request posts null,
     * which the page ignores.
     */
    fun get3TabIsEmpty(text: String, tagId: String) {
        val readerUserId = if (preferencesUtils.isLogin) preferencesUtils.memberId ?: "" else ""
        viewModelScope.launch {
            runCatching {
                appSyncRepoImpl.queryCmuSearchRelatedPostTagUserQuery(text, tagId, readerUserId)
            }.onSuccess {
                get3TabEmptyLiveData.value = it
            }.onFailure {
                get3TabEmptyLiveData.value = null
            }
        }
    }
}
