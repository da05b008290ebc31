/*
 * Keeps one AddPostContentUIState in a MutableStateFlow that every method changes through copy,
 * and exposes it read-only as uiState. initialize runs once per instance: it resets the state,
 * then loads template data through enableTemplateUseCase using currentSelectedThemeId and 0. The
 * theme id is read only when the launched load coroutine runs, so callers must set it before then.
 * An empty or null id skips the load. Success stores the template data, while an error fills the
 * popup fields, which offErrPopFlow later clears.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.addPostContent

import android.content.Context
import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.domain.community.EnableTemplateUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CmuAddPostContentViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val savedStateHandle: SavedStateHandle,
    private val enableTemplateUseCase: EnableTemplateUseCase
) : ViewModel() {

    /**
     * A second call to initialize returns at once, so the reset and load happen only once for each
     * instance.
     */
    private var initializeCalled = false
    fun initialize() {
        if (initializeCalled) return
        initializeCalled = true

        // clearData and setUpEntryUIStateModel each start their own coroutine, so this block only
        // starts them and does not wait for them.
        viewModelScope.launch {
            clearData()
            setUpEntryUIStateModel(savedStateHandle)
        }
    }

    private val _uiState: MutableStateFlow<AddPostContentUIState> =
        MutableStateFlow(
            AddPostContentUIState()
        )
    /**
     * WhileSubscribed(5000) keeps collecting _uiState until 5 seconds after the last subscriber
     * leaves, and the default initialValue shows until then.
     */
    val uiState: StateFlow<AddPostContentUIState> = _uiState.asStateFlow().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = AddPostContentUIState()
    )

    /**
     * The empty-string default is treated like null, so no template is loaded until a real id is
     * set.
     */
    var currentSelectedThemeId: String? = ""

    fun clearData(){
        viewModelScope.launch {
            _uiState.value = AddPostContentUIState()
        }
    }

    /**
     * Only the popup flag and the error fields are reset; isLoading and any template data stay as
     * they are.
     */
    fun offErrPopFlow() =
        _uiState.update {
            it.copy(
                isPopErrorMsg = false,
                errStatusCode = "",
                errTitle = "",
                errMsg = ""
            )
        }

    /**
     * errStatusCode is not set here, so a code left by an earlier onErrorPopUp stays until
     * offErrPopFlow clears it.
     */
    fun showErrorPop(title : String, msg : String) =
        _uiState.update {
            it.copy(
                isPopErrorMsg = true,
                errTitle = title,
                errMsg = msg
            )
        }

    /**
     * Nothing here sets isLoading back to false; only a success or an error from the template load
     * does.
     */
    fun onLoading() =
        _uiState.update {
            it.copy(
                isLoading = true
            )
        }

    private fun setUpEntryUIStateModel(savedStateHandle: SavedStateHandle) {
        viewModelScope.launch {
            // Only load the template when a theme has been selected
            if (!currentSelectedThemeId.isNullOrEmpty()) {
                enableTemplateUseCase(currentSelectedThemeId!!, 0).collect { result ->
                    Log.d("CmuAddPostContentViewModel", "setUpEntryUIStateModel: result: $result")
                    // Any other FetchDataResult type falls to the empty else branch and leaves the
                    // state unchanged.
                    when (result) {
                        is FetchDataResult.Success -> {
                            Log.d("CmuAddPostContentViewModel", "setUpEntryUIStateModel: result: Success!!!")
                            // Success clears the popup flag, but errTitle, errMsg and
                            // errStatusCode keep whatever values they had.
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    isPopErrorMsg = false,
                                    searchContentTemplateData = result.data
                                )
                            }
                        }

                        is FetchDataResult.Error -> {
                            onErrorPopUp(result)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * ServerError and AppFlowError supply their own statusCode and errMsg, and any other result
     * gives "" for both. errTitle is not touched, so after an earlier showErrorPop("A", "B") it
     * still reads "A".
     */
    private fun <T : Any> onErrorPopUp(fetchDataResult: FetchDataResult<T>) {
        _uiState.update {
            it.copy(
                isLoading = false,
                isPopErrorMsg = true,
                errStatusCode = when (fetchDataResult) {
                    is FetchDataResult.Error.ServerError -> fetchDataResult.statusCode
                    is FetchDataResult.Error.AppFlowError -> fetchDataResult.statusCode
                    else -> ""
                },
                errMsg = when (fetchDataResult) {
                    is FetchDataResult.Error.ServerError -> fetchDataResult.errMsg
                    is FetchDataResult.Error.AppFlowError -> fetchDataResult.errMsg
                    else -> ""
                }
            )
        }
    }
}
