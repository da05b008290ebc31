/*
 * Holds the state for a social-links screen: the signed-in member's user info, a loading flag, the
 * member's social media links and selectable post types, all exposed read-only to the UI. Member
 * identity comes from getCatchLoginStatusObj; with no member info, getUserInfo returns without
 * launching and updateSocialLinks emits false. Callers seed the lists with putSocialLinks and
 * putPostTypes before editing entries, then send edits through updateSocialLinks, whose Flow runs
 * the network call only when collected.
 */
package com.dorvarix.android.up.ui.community.socialLinks.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.appSync.model.CmuGetUserInfoQuery
import com.google.gson.Gson
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.socialLinks.data.PostTypeData
import com.dorvarix.android.up.ui.community.socialLinks.data.SocialMediaLink
import com.dorvarix.android.up.ui.community.socialLinks.data.SocialMediaUpdateRequest
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SocialLinksViewModel @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl
) : ViewModel() {

    // ============================= About me info =============================

    private val _userInfo = MutableLiveData<CmuGetUserInfoQuery.Data?>()
    /**
     * Observers are not notified again when a refetch returns data equal to the current value.
     */
    val userInfo: LiveData<CmuGetUserInfoQuery.Data?> = _userInfo.distinctUntilChanged()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    //================================Social media links================================

    private val _socialLinks = MutableStateFlow<List<SocialMediaLink>>(mutableListOf())
    val socialLinks: StateFlow<List<SocialMediaLink>> = _socialLinks

    //=====================Content post type=====================

    private val _postTypes = MutableStateFlow<List<PostTypeData>>(mutableListOf())
    val postTypes: StateFlow<List<PostTypeData>> = _postTypes
    val gson = Gson()

    fun isMerchantMember() = getCatchLoginStatusObj.checkIsLoginAsMerchantMember

    fun setLoading(loadingState: Boolean) {
        _isLoading.value = loadingState
    }

    fun getUserInfo(isDelayCall: Boolean = false) {
        val memberInfo = getCatchLoginStatusObj.getMemberInfo ?: return
        viewModelScope.launch {
            runCatching {
                _isLoading.value = true
                // The loading flag is already true, so the UI shows loading through the 2000 ms
                // wait as well as the query.
                if (isDelayCall) delay(2000)
                appSyncRepoImpl.queryGetUserInfo(memberInfo.memberId)
            }.onSuccess {
                _isLoading.value = false
                _userInfo.value = it.data
            }.onFailure {
                _isLoading.value = false
                // Failure clears the info, so observers see null both when there is no data and
                // when the query threw.
                _userInfo.value = null
            }
        }
    }

    fun putSocialLinks(items: List<SocialMediaLink>?) {
        // A null list leaves the current links untouched.
        items?.let {
            _socialLinks.value = it
        }
    }

    fun modifySocialLink(newSocialLink: SocialMediaLink) {
        val list = _socialLinks.value
        // Every link whose type matches is replaced in a new list; if none match, the new list
        // equals the old one and the StateFlow emits nothing.
        _socialLinks.value = list.map {
            if (it.type == newSocialLink.type) newSocialLink else it
        }.toList()
    }

    fun putPostTypes(items: List<PostTypeData>?) {
        items?.let {
            _postTypes.value = it
        }
    }

    fun modifyPostType(newPostType: PostTypeData) {
        // Only the first post type with a matching name is changed, in place; the StateFlow keeps
        // the same list, so collectors get no new emission.
        val data = _postTypes.value.find { it.postTypeName == newPostType.postTypeName }
        data?.isSelected = newPostType.isSelected
    }

    fun updateSocialLinks(
        socialMediaItem: SocialMediaUpdateRequest,
        isShowLoading: Boolean = false
    ): Flow<Boolean> {
        return flow {
            // Stays "false" unless the response carries a non-null status, and only a status of
            // "ok" makes the flow emit true.
            var message = "false"

            if (isShowLoading) {
                setLoading(true)
            }

            try {
                val memberInfo = getCatchLoginStatusObj.getMemberInfo
                if (memberInfo != null) {
                    val response = appSyncRepoImpl.querySocialLinkUpdate(
                        memberInfo.memberId,
                        memberInfo.cmuAuthToken,
                        gson.toJson(socialMediaItem)
                    )
                    val data = response.data
                    data?.updateUserTagDescription()?.status()?.let {
                        message = it
                    }
                }
            } catch (e: Exception) {
                // The error is logged and swallowed, so loading is still cleared and the flow
                // emits false.
                Log.e("SocialLinksViewModel", "updateSocialLinks error: ${e.message}")
            }

            Log.d("SocialLinksViewModel", "updateSocialLinks message: $message")

            if (isShowLoading) {
                setLoading(false)
            }

            emit(message == "ok")
        }
    }
}
