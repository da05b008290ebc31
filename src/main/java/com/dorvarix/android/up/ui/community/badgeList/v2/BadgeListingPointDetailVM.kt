/*
 * Backs a badge point detail screen by rebuilding a page model from a saved string and fetching a
 * user's point detail on request. The saved string is read once at construction and converted in
 * `init`. `getPointDetail` posts the query response to `badgeUpgradeQueryLiveData`, or null when
 * the query throws.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.amazonaws.appSync.model.CmuBadgeUpgradeQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.BadgeListPointDetailPM
import com.dorvarix.android.up.util.InternalDeepLink

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BadgeListingPointDetailVM @Inject constructor(private val appSyncRepoImpl: AppSyncRepoImpl, val savedStateHandle: SavedStateHandle) : ViewModel() {
    var badgeUpgradeQueryLiveData = MutableLiveData<Response<CmuBadgeUpgradeQuery.Data?>>()
    var pageModel = BadgeListPointDetailPM()
    /**
     * A missing key becomes an empty string, which is still passed to the converter in `init`.
     */
    private val pageModelString = kotlin.run {savedStateHandle.get<String>("pageBundleModel") ?: ""}

    fun getPointDetail(userId: String)
    {
        viewModelScope.launch {
            // Exceptions from the query are caught here, so observers receive a null value instead
            // of the coroutine failing.
            runCatching {
                appSyncRepoImpl.queryCmuPointDetailQuery(userId)
            }.onSuccess {
                withContext(Dispatchers.Main)
                {
                    badgeUpgradeQueryLiveData.value = it
                }
            }.onFailure {
                withContext(Dispatchers.Main)
                {
                    badgeUpgradeQueryLiveData.value = null
                }
            }
        }
    }

    /**
     * Sees a filled `pageModelString` because Kotlin runs property initializers and `init` blocks
     * in declaration order; a null conversion result leaves a default model.
     */
    init {
        Log.d("BadgeListingPointDetailVH", "pm: $pageModelString")
        pageModel = InternalDeepLink.convertStringToModel<BadgeListPointDetailPM>(pageModelString, BadgeListPointDetailPM::class.java ) ?: BadgeListPointDetailPM()
    }

}
