/*
 * Fetches a user's badges grouped by theme from the AppSync repository and exposes the response
 * through LiveData.
 */
package com.dorvarix.android.up.ui.community.badgeList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.appSync.model.CmuGetAllThemeBadgesQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import javax.inject.Inject
import kotlinx.coroutines.launch

class CmuBadgeListVM @Inject constructor(
    private val appSyncRepoImpl: AppSyncRepoImpl
) : ViewModel() {

    val badgeListGroupByThemeLiveData = MutableLiveData<Response<CmuGetAllThemeBadgesQuery.Data>>()

    /**
     * Each call launches its own query, so results land in the LiveData in completion order. Any
     * thrown error sets the value to null, so observers must treat null as failure.
     */
    fun getBadgeListGroupByTheme(userId:String, sort:String){
        viewModelScope.launch {
            runCatching {
                appSyncRepoImpl.queryCmuGetBadgesByUserIdGroupByTheme(userId, sort)
            }.onSuccess {
                badgeListGroupByThemeLiveData.value = it
            }.onFailure {
                badgeListGroupByThemeLiveData.value = null
            }
        }
    }
}
