package com.dorvarix.android.up.ui.community.profileLanding

import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.ui.community.profileLanding.model.CmuProfileInfoModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.SocialLoginUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

fun CmuProfileLandingVM.genAdapterItemType(searchUserId: String) {
    viewModelScope.launch {
        LoggerUtil.devInfoLogger("TAG", "genAdapterItemType $searchUserId cmuProfileInfoModel: $cmuProfileInfoModel")
        try {
            // State is cleared before any lookup so a profile or post list from an earlier user is
            // never shown while the new one loads.
            cmuProfileInfoModel = null
            profileMainResponse = null
            userPostList = mutableListOf()
            if(searchUserId.isNotEmpty()){
                // This runs in its own child coroutine, so the outer try/catch does not catch its
                // failures; runCatching handles them instead.
                viewModelScope.launch {
                    runCatching {
                        // The viewer's memberId goes with the searched user id, so the result can
                        // depend on who is looking.
                        appSyncRepoImpl.queryCmuProfileLanding(0, searchUserId, preferencesUtils.memberId)
                    }.onSuccess {
                        withContext(Dispatchers.Main) {
                            showProfileMainResult(it, searchUserId)
                        }
                    }.onFailure {
                        withContext(Dispatchers.Main) {
                        }
                    }
                }
            }else{
                // No user to look up: show the signed-in member's own profile, or the login prompt
                if (!preferencesUtils.isLogin) {
                    CmuProfileInfoModel().apply {
                        this.selfCase = SocialLoginUtil.cmuCheckIsSelfCase(searchUserId, preferencesUtils)
                        shouldShowLoginLayout = true
                    }.also { cmuProfileInfoModel ->
                        profileLandingHeaderLD.value = cmuProfileInfoModel
                        // collectLatest suspends this coroutine until the flow completes, and a
                        // newer emission cancels work still running for an older one.
                        genAdapterListHeader(profileListHeaderLD.value?.toMutableList(), cmuProfileInfoModel, searchUserId).collectLatest {
                            profileListHeaderLD.value = it
                        }
                    }
                } else {
                    // The signed-in member is both the profile shown and the viewer, so the result
                    // is kept in profileMainResponse.
                    profileMainResponse = appSyncRepoImpl.queryCmuProfileLanding(0, preferencesUtils.memberId, preferencesUtils.memberId)
                    genCmuProfileInfoModel(profileMainResponse).apply {
                        shouldShowLoginLayout = false
                        selfCase = SocialLoginUtil.cmuCheckIsSelfCase(searchUserId, preferencesUtils)
                    }.also { cmuProfileInfoModel ->
                        profileLandingHeaderLD.value = cmuProfileInfoModel
                        genAdapterListHeader(profileListHeaderLD.value?.toMutableList(), cmuProfileInfoModel, searchUserId).collectLatest {
                            profileListHeaderLD.value = it
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // This only reads the stack trace and does not log it, so failures here pass silently.
            e.stackTrace
        }
    }
}
