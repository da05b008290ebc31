/*
 * Keeps state for a multi-page user guide and checks, through the repository, whether the user
 * follows topics and other users. checkUserCmuStatus runs the query in viewModelScope and sets
 * userCmuStatus to a map on success or to null on failure, so observers must handle both.
 */
package com.dorvarix.android.up.ui.userGuide

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import javax.inject.Inject
import kotlinx.coroutines.launch

class UserGuideViewModel @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl
) : ViewModel() {

    var pageType = MutableLiveData<Int>()
    var pageTypeList = ArrayList<Int>()
    var pageTypePosition = 0
    var gotoInterest = false            // go to interest topic page
    var isNotificationShow = false
    var userGuideIn = false
    var svName = "membership_intro"
    var userCmuStatus = MutableLiveData<Map<String, Boolean>?>()

    fun checkUserCmuStatus(userId: String) {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                appSyncRepoImpl.queryCmuGetUserInfoAndFollowedUser(userId)
            }
            if (result.isSuccess) {
                val response = result.getOrThrow()
                val cmuStatus: MutableMap<String, Boolean> = mutableMapOf()

                // The key is set only when the count is present, so a missing field leaves it
                // absent rather than false; a count of 0 gives false and 2 gives true.
                response.data?.getUserInfo()?.nofLikedTags()?.let {
                    cmuStatus[IS_FOLLOWED_TOPIC] = it > 0
                }

                // at least three followed users count as following
                response.data?.getUserFollowedUserList()?.userList()?.let {
                    cmuStatus[IS_FOLLOWED_USER] = it.size >= 3
                }
                // The map is empty when the response has no data.
                userCmuStatus.value = cmuStatus
            }
            if (result.isFailure) {
                // Null marks a failed query, as distinct from an empty map.
                userCmuStatus.value = null
            }
        }
    }

    companion object {
        /**
         * These are the keys read from userCmuStatus.
         */
        val IS_FOLLOWED_TOPIC = "isFollowedTopic"
        val IS_FOLLOWED_USER = "isFollowedUser"
    }

}
