/*
 * Holds the mention search state and builds the paged list of matching users. On creation it
 * decodes the saved-state "pageBundleModel" string into pageModel. Each listing source reads
 * userInputSearchUserName, preferencesUtils and pageModel from this view model, so these should be
 * set before a load runs. getMentionUser runs the same repository query outside paging and posts
 * the response to mentionUserListLiveData.
 */
package com.dorvarix.android.up.ui.community.mention

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.amazonaws.appSync.model.CmuSearchRelatedUserQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.mention.data.CmuMentionSelectedDataModel
import com.dorvarix.android.up.ui.community.mention.data.CmuMentionUserDataModel
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class CmuMentionVM @Inject constructor(val appSyncRepoImpl: AppSyncRepoImpl,
                                       val preferencesUtils: PreferencesUtils,
                                       val savedStateHandle: SavedStateHandle)
    : ViewModel() {

    private val TAG = CmuPostDetailVM::class.simpleName
    val mentionUserListLiveData = MutableLiveData<Response<CmuSearchRelatedUserQuery.Data>>()
    /**
     * Read at each page load, so a change takes effect only on later loads.
     */
    var userInputSearchUserName: String = ""

    var pageModel: CmuMentionSelectedDataModel = CmuMentionSelectedDataModel()
    /**
     * Set back to 0 by the listing source whenever page 0 loads.
     */
    var page = 0

    /**
     * A missing entry becomes an empty string, which leads init to fall back to a default model.
     */
    private val pageModelString = savedStateHandle.get<String>("pageBundleModel") ?: ""

    init {
        // When the conversion yields null, a fresh default model is used instead.
        val model = InternalDeepLink.convertStringToModel(pageModelString, CmuMentionSelectedDataModel::class.java) as CmuMentionSelectedDataModel?
        pageModel = model ?: CmuMentionSelectedDataModel()
    }

    fun pagingAdapterListData(context: Context): Flow<PagingData<CmuMentionUserDataModel>> {
        // Load reads only the key, so each load fetches one backend page whatever load size Paging
        // asks for. More pages are requested as the user scrolls within 10 items of the end.
        return Pager(PagingConfig(pageSize = 1, prefetchDistance = 10)) {
            // A new source is created after each invalidation, sharing this view model's state.
            CmuMentionListingSource(context, this)
        }.flow.cachedIn(viewModelScope)
    }

    fun resetPageNum() {
        page = 0
    }

    fun getMentionUser(page: Int, searchUser: String, userIdCheckFollowed: String) {
        // Does nothing when logged out or when the search text is empty.
        if (preferencesUtils.isLogin && searchUser.isNotEmpty()) {
            viewModelScope.launch {
                val mentionUserListResp = kotlin.runCatching {
                    appSyncRepoImpl.querySearchRelatedUser(page, searchUser, userIdCheckFollowed)
                }
                // A failed query posts null, so observers must handle a null response.
                mentionUserListLiveData.value = mentionUserListResp.getOrNull()
            }
        }
    }
}
