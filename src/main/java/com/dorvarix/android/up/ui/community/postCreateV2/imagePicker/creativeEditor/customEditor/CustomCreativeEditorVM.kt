/*
 * A view model that keeps the custom creative editor's screen state in one StateFlow. initialize
 * stores the given model and starts collecting assets from the use case, which fill the state as
 * they arrive. Each setter changes one field by copying the current state inside a coroutine in
 * viewModelScope, so collectors only ever see whole snapshots. initialize runs its work once per
 * view model instance.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvarix.android.up.domain.community.GetCeSdkAssetsUseCase
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util.CeTypeModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

import ly.img.editor.design.DesignUiViewModel
import ly.img.editor.photo.PhotoUiViewModel

@HiltViewModel
class CustomCreativeEditorVM @Inject constructor(
    private val getCeSdkAssetsUseCase: GetCeSdkAssetsUseCase
) : ViewModel() {

    /**
     * Only this class writes the state; the screen reads it through the read-only view on the next
     * line.
     */
    private val _customCreativeEditorUiState = MutableStateFlow(CustomCreativeEditorUiState())
    val customCreativeEditorUiState: StateFlow<CustomCreativeEditorUiState> = _customCreativeEditorUiState.asStateFlow()
    /**
     * Set by the first initialize call and never reset, so a later call made on the same instance
     * neither replaces the model nor starts a second asset collection.
     */
    private var initializeCalled = false

    /**
     *  Stores the given model and starts loading the assets; later calls are ignored.
     */
    fun initialize(ceTypeModel: CeTypeModel?) {
        if (initializeCalled) return
        initializeCalled = true
        viewModelScope.launch {
            _customCreativeEditorUiState.update { it.copy(isLoading = true, ceTypeModel = ceTypeModel) }
        }
        callApi()
    }

    private fun callApi() {
        viewModelScope.launch {
            // Each emission replaces the whole asset list and clears isLoading; collectLatest
            // cancels unfinished handling of an older emission. If the flow never emits, isLoading
            // stays true.
            getCeSdkAssetsUseCase().collectLatest { ceSdkAssets ->
                _customCreativeEditorUiState.update { it.copy(isLoading = false, customAssetContentList = ceSdkAssets) }
            }
        }
    }

    fun openExitDialog() {
        viewModelScope.launch {
            _customCreativeEditorUiState.update { it.copy(isShowExitDialog = true) }
        }
    }

    fun closeExitDialog() {
        viewModelScope.launch {
            _customCreativeEditorUiState.update { it.copy(isShowExitDialog = false) }
        }
    }

    fun setShowCustomRootDockView(isShow: Boolean) {
        viewModelScope.launch {
            _customCreativeEditorUiState.update { it.copy(isShowCustomRootDockView = isShow) }
        }
    }

    fun setDesignUiViewModel(designUiViewModel: DesignUiViewModel) {
        viewModelScope.launch {
            _customCreativeEditorUiState.update { it.copy(designUiViewModel = designUiViewModel) }
        }
    }

    fun setPhotoUiViewModel(photoUiViewModel: PhotoUiViewModel) {
        viewModelScope.launch {
            _customCreativeEditorUiState.update { it.copy(photoUiViewModel = photoUiViewModel) }
        }
    }

    fun setCustomRootDockViewBGColor(color: Int) {
        viewModelScope.launch {
            _customCreativeEditorUiState.update { it.copy(customRootDockViewBGColor = color) }
        }
    }

    fun setShowCustomToolbar(isShow: Boolean) {
        viewModelScope.launch {
            _customCreativeEditorUiState.update { it.copy(isShowCustomToolbar = isShow) }
        }
    }

    fun setCustomToolbarBGColor(color: Int) {
        viewModelScope.launch {
            _customCreativeEditorUiState.update { it.copy(customToolbarBGColor = color) }
        }
    }

    fun setCustomToolbarHeight(height: Float) {
        // Zero or negative heights are dropped and the previous height is kept, so 0f or -5f
        // changes nothing while 48f is stored.
        if (height > 0f) {
            viewModelScope.launch {
                _customCreativeEditorUiState.update { it.copy(customToolbarHeight = height) }
            }
        }
    }
}
