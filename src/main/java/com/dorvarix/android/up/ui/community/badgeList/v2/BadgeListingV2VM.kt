/*
 * Loads badge data through the injected AppSync repository and publishes each result as LiveData
 * for observers. Each query runs in viewModelScope, wraps the repository call in runCatching, and
 * then switches to the main dispatcher to set the matching LiveData. A successful call publishes
 * the Apollo Response itself, and any thrown failure publishes null, so observers read null as a
 * failed load. The two queries share no state and can be called in any order.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.appSync.model.CmuBadgeListV2Query
import com.amazonaws.appSync.model.CmuGetAllThemeBadgesQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.badgeList.`object`.ThemeDataModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BadgeListingV2VM @Inject constructor(
    private val appSyncRepoImpl: AppSyncRepoImpl
) : ViewModel() {
    /**
     * Null means the last header query threw; a non-null Response may still carry GraphQL errors,
     * which are left to the observer.
     */
    val badgeListV2HeaderLiveData = MutableLiveData<Response<CmuBadgeListV2Query.Data>?>()
    val badgeListGroupByThemeLiveData = MutableLiveData<Response<CmuGetAllThemeBadgesQuery.Data>?>()
    val orderButtonOnClickLiveData = MutableLiveData<Boolean?>()
    val openBadgeListDetailLiveData = MutableLiveData<ThemeDataModel>()

    var isFromUserAction = false

    fun callBadgeListV2Query(currentUserId: String) {
        viewModelScope.launch {
            try {
                // runCatching turns any exception from the repository into a failed Result, so a
                // network error does not escape the coroutine.
                val result = runCatching {
                    appSyncRepoImpl.queryCmuBadgeListV2Query(currentUserId)
                }
                result.onSuccess {
                    // LiveData.value may only be set on the main thread, hence the switch to
                    // Dispatchers.Main.
                    withContext(Dispatchers.Main) {
                        badgeListV2HeaderLiveData.value = it
                    }
                }
                result.onFailure {
                    withContext(Dispatchers.Main) {
                        badgeListV2HeaderLiveData.value = null
                    }
                }
            } catch (e: Exception) {
                // Errors while posting the result are ignored
            }
        }
    }

    /**
     * sort is passed unchanged to the repository; each call replaces the previous grouped result,
     * and overlapping calls publish in the order they complete.
     */
    fun getBadgeListGroupByTheme(userId: String, sort: String) {
        viewModelScope.launch {
           val result = runCatching {
                appSyncRepoImpl.queryCmuGetBadgesByUserIdGroupByTheme(userId, sort)
            }
            result.onSuccess {
                withContext(Dispatchers.Main) {
                    badgeListGroupByThemeLiveData.value = it
                }
            }
            result.onFailure {
                withContext(Dispatchers.Main) {
                    // Clearing to null here keeps a failed reload from leaving an earlier grouped
                    // result in place.
                    badgeListGroupByThemeLiveData.value = null
                }
            }
        }
    }
}
