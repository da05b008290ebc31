/*
 * Backs a level-upgrade pager screen. It reads the start page and deeplink flag from saved
 * navigation arguments and loads level point items and a user's level through the AppSync
 * repository, publishing the results to LiveData. Any failure is published as null or 0, so
 * observers always get a value once a request finishes.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.amazonaws.appSync.model.CmuLevelPointItemQuery
import com.apollographql.apollo.api.Response
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.Mission

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CmuLevelUpgradeViewPagerVM @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val appSyncRepoImpl: AppSyncRepoImpl
) : ViewModel() {

    var list: ArrayList<Mission>? = null

    /**
     * Null means the query threw, so observers must treat null as an error.
     */
    val levelPointItemLiveData: MutableLiveData<Response<CmuLevelPointItemQuery.Data>?> = MutableLiveData()
    val levelLiveData: MutableLiveData<Int?> = MutableLiveData()

    fun getTargetPosition(): Int {
        // Falls back to page 0 when the "page" argument is missing.
        return savedStateHandle.get<Int>("page") ?: 0
    }

    fun isFromDeeplink(): String {
        // The flag is a string, so callers compare it against "false" or "true" as text.
        return savedStateHandle.get<String>("isFromDeeplink") ?: "false"
    }

    fun getLevelPointItem() {
        viewModelScope.launch {
            // runCatching turns a thrown query into a failed result, so the launch does not crash.
            val result = runCatching {
                appSyncRepoImpl.queryLevelPointItem()
            }
            result.onSuccess {
                // LiveData.value may only be set on the main thread, hence the switch.
                withContext(Dispatchers.Main) {
                    levelPointItemLiveData.value = it
                }
            }
            if (result.isFailure) {
                withContext(Dispatchers.Main) {
                    levelPointItemLiveData.value = null
                }
            }
        }
    }

    fun getUserLevel(userId: String) {
        viewModelScope.launch {
            val result = runCatching {
                appSyncRepoImpl.queryLevel(userId)
            }
            result.onSuccess {
                withContext(Dispatchers.Main) {
                    // Any null step in the chain yields 0, so a missing userInfo reads the same as
                    // level 0.
                    levelLiveData.value = it.data?.userInfo?.level()?.level() ?: 0
                }
            }
            if (result.isFailure) {
                withContext(Dispatchers.Main) {
                    levelLiveData.value = 0
                }
            }
        }
    }
}
