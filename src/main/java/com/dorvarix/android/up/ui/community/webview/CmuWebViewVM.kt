/*
 * Restores a page model from the saved-state string under "pageBundleModel" and exposes its url
 * and user id. When getUserShareMessage is called, it asks the repository for that user's share
 * info and post count. It then publishes both through LiveData for observers. The fields are
 * filled during construction, so getUserShareMessage can be called any time afterwards.
 */
package com.dorvarix.android.up.ui.community.webview

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.webview.`object`.UserShareMessage
import com.dorvarix.android.up.ui.community.webview.`object`.toUserShareMessage
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
open class CmuWebViewVM @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A missing key becomes an empty string, so the conversion below never receives null.
     */
    private val pageModelString: String = savedStateHandle.get<String>("pageBundleModel").orEmpty()

    open var pageModel = CmuWebViewDataModel()
    var url: String? = ""
    var urlUserId: String? = ""
    val userShareMessageLiveData = MutableLiveData<UserShareMessage>()
    val userPostCountLiveData = MutableLiveData<Int?>()
    var shareMessageObj = UserShareMessage()

    init {
        Log.d("CmuWebViewVM", "init")
        // The nullable cast lets a failed or null conversion fall back to a default model, so
        // pageModel is never null.
        pageModel = InternalDeepLink.convertStringToModel(pageModelString, CmuWebViewDataModel::class.java) as CmuWebViewDataModel?
            ?:CmuWebViewDataModel()
        // This must run after pageModel is assigned, or url and urlUserId would be copied from the
        // default model.
        getPara()
    }

    open fun getPara() {
        url = pageModel.url.orEmpty()
        urlUserId = pageModel.urlUserId.orEmpty()
    }

    open fun getUserShareMessage() {
        // Returning on a null or empty id is what keeps the `!!` below from throwing.
        if (urlUserId.isNullOrEmpty()) return
        viewModelScope.launch {
            runCatching {
                appSyncRepoImpl.queryCmuGetUserInfoShareMessage(urlUserId!!)
            }.onSuccess {
                // There is no failure branch, so on an error both LiveData values keep their
                // previous contents. Setting `.value` requires the main thread, hence the switch.
                withContext(Dispatchers.Main) {
                    val data = it.data
                    Log.d("CmuWebViewVM", "data -> $data")
                    // Missing user info still posts an empty UserShareMessage, so observers always
                    // get a value.
                    val userInfo = data?.userInfo?.toUserShareMessage() ?: UserShareMessage()
                    shareMessageObj = userInfo
                    userShareMessageLiveData.value = shareMessageObj
                    // The count falls back to 0 when the data or its total is null.
                    val count = data?.searchLocationNameByPostCount()?.total() ?: 0
                    Log.d("CmuWebViewVM", "postCount: $count")
                    userPostCountLiveData.value = count
                }
            }
        }
    }
}
