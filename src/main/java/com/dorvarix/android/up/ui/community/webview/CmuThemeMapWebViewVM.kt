/*
 * Backs a theme map web view page on top of the shared community web view model. getPara copies
 * the url and theme id out of pageModel, and getUserShareMessage asks the AppSync repository for
 * that theme's share message. The result is kept in themeShareObj and pushed to
 * themeShareMessageLiveData for observers.
 */
package com.dorvarix.android.up.ui.community.webview

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.webview.`object`.ThemeShareMessage
import com.dorvarix.android.up.ui.community.webview.`object`.toUserShareMessage
import com.dorvarix.android.up.util.PreferencesUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CmuThemeMapWebViewVM @Inject constructor(
    val appSyncRepoImpl_: AppSyncRepoImpl,
    val preferencesUtils_: PreferencesUtils,
    val savedStateHandle_: SavedStateHandle,
): CmuWebViewVM(
    appSyncRepoImpl_,
    preferencesUtils_,
    savedStateHandle_
) {
    // non-mvvm vars
    // share
    var themeShareObj = ThemeShareMessage()

    // theme id
    var themeId: String? = ""
    val themeShareMessageLiveData = MutableLiveData<ThemeShareMessage>()
    /**
     * Null values in pageModel become empty strings, so pageModel must already be filled in when
     * this runs.
     */
    override fun getPara() {
        this.url = this.pageModel.url ?: ""
        this.themeId = this.pageModel.themeId ?: ""
    }

    override fun getUserShareMessage() {
        Log.d(
            "CmuThemeMapWebViewVM", "themeId 2: " + pageModel.themeId
        )
        // A null or empty theme id skips the query, so themeShareObj keeps its previous value and
        // the LiveData is not updated.
        if (pageModel.themeId.isNullOrEmpty()) {
            Log.d(
                "CmuThemeMapWebViewVM", "themeId empty"
            )

        } else {
            Log.d(
                "CmuThemeMapWebViewVM", "themeId not empty"
            )
            // Runs in viewModelScope, so the query is cancelled when the view model is cleared.
            viewModelScope.launch {
                // failures are ignored
                runCatching {
                    // Reads pageModel.themeId again instead of the themeId field, which getPara
                    // may not have set yet.
                    appSyncRepoImpl.queryCmuGetThemeMapShareMessage(
                        themeId = pageModel.themeId!!
                    )
                }.onSuccess {
                    // LiveData.value may only be set on the main thread.
                    withContext(Dispatchers.Main) {
                        val data = it.data
                        Log.d("c", "data -> $data")
                        // A missing data, tag detail or conversion result falls back to an empty
                        // ThemeShareMessage, so a successful query never posts null.
                        themeShareObj =
                            data?.searchCommunityTagDetail()?.toUserShareMessage()
                                ?: ThemeShareMessage()
                        themeShareMessageLiveData.value = themeShareObj
                    }
                }
            }
        }
    }
}
