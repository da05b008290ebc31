/*
 * Loads community posts for an ending page by tag and publishes them as a list for observers. The
 * repository comes from a Hilt entry point on the application context instead of the constructor.
 * Each callCmuPostsApi call launches a coroutine whose result replaces cellViewModel's value.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImplEntryPoint
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.launch

class CommunityEndingPageVM
@Inject
constructor(): ViewModel() {

    private var appSyncRepoImpl: AppSyncRepoImpl = EntryPoints.get(
        EpcApp.getContext(),
        AppSyncRepoImplEntryPoint::class.java
    ).appSyncRepoImpl

    var cellViewModel = MutableLiveData<List<CmuPostListDataModel>>()
    fun callCmuPostsApi(tagStr: String) {
        viewModelScope.launch {
            // Any exception from the query becomes null, so a failed call reaches observers as
            // null instead of a crash.
            val response = try {
                appSyncRepoImpl.queryArticleDetailGetEndingPageCommunityPosts(0, tagStr, "")
            } catch (e: Exception) {
                null
            }
            // viewModelScope runs on the main thread, so value can be set directly; a failure or
            // missing data emits null.
            cellViewModel.value = response?.data?.endingPageCommunityPosts?.toCmuPostListDataModelList()
        }
    }
}
