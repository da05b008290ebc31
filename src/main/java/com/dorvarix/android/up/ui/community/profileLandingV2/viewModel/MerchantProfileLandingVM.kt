/*
 * Keeps the merchant profile landing screen's state in one MutableStateFlow and exposes it
 * read-only through uiState. Each update method replaces the state with a copy that changes only
 * one field. The page model is parsed from the saved state's "pageBundleModel" string.
 */
package com.dorvarix.android.up.ui.community.profileLandingV2.viewModel

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.model.member.LoginStatus
import com.dorvarix.android.up.domain.community.GetMerchantUserUseCase
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingPM
import com.dorvarix.android.up.util.InternalDeepLink

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class MerchantProfileLandingVM @Inject constructor(
    @ApplicationContext context: Context,
    val savedStateHandle: SavedStateHandle,
    var getMerchantUserUseCase: GetMerchantUserUseCase
) : ViewModel() {

    val _uiState : MutableStateFlow<MerchantProfileLandingUIState> = MutableStateFlow(
        MerchantProfileLandingUIState()
    )
    /**
     * This flow is re-shared in viewModelScope. Sharing stops five seconds after the last
     * collector leaves, and because the source is a StateFlow, a restart picks up its latest
     * value.
     */
    val uiState: StateFlow<MerchantProfileLandingUIState> =
        _uiState.asStateFlow()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                MerchantProfileLandingUIState()
            )

    /**
     * This is read once, at construction. pageModel is a getter with no backing field, so it can
     * be used here even though it is declared below.
     */
    var lastSelectedPosition: Int = pageModel.tab

    /**
     * The JSON is parsed again on every access. If the conversion returns null, a default
     * CmuProfileLandingPM is used.
     */
    val pageModel: CmuProfileLandingPM get() {
        val json = savedStateHandle.get<String>("pageBundleModel").orEmpty()
        return InternalDeepLink.convertStringToModel(json, CmuProfileLandingPM::class.java)
            ?: CmuProfileLandingPM()
    }

    fun updateSelectedTab(tab: String) {
        _uiState.update { it.copy(tabStatus = tab) }
    }

    fun updateLoginStatus(loginStatus: LoginStatus){
        _uiState.update { it.copy(loginStatus = loginStatus) }
    }

    fun getMerchantInfo(merchantId: String) {
        viewModelScope.launch {
            // Each call starts a new collecting coroutine in viewModelScope. A Success stores its
            // data, and any other result resets merchantInfo to null.
            getMerchantUserUseCase.invoke(merchantId).collect { resultInfo ->
                when (resultInfo) {
                    is FetchDataResult.Success -> {
                        _uiState.update { it.copy(merchantInfo = resultInfo.data) }
                    }

                    else -> {
                        _uiState.update { it.copy(merchantInfo = null) }
                    }
                }
            }
        }
    }

    companion object {
        @Retention(AnnotationRetention.RUNTIME)
        @Target(AnnotationTarget.TYPE)
        annotation class SelectedTab {
            /**
             * tabStatus is a plain String, so nothing limits it to these constants.
             */
            companion object {
                const val POST = "POST"
                const val MENSION = "MENSION"
                const val MAP = "MAP"
                const val ABOUT = "ABOUT"
                const val JETSO = "JETSO"
            }
        }
    }
}
