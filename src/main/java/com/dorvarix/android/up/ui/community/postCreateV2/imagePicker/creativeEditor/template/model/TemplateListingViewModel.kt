/*
 * Drives the template listing screen through a single StateFlow of TemplateListingUiState.
 * initialize marks loading and starts collecting GetTemplateUseCase; a Success result stores its
 * data and clears loading, while any other result clears both loading and the stored model.
 * openSDKFlow and offSDKFlow set and clear the SDK flag with its chosen type, and clearData
 * returns every field to its default.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.domain.community.GetTemplateUseCase
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util.CeTypeModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TemplateListingViewModel @Inject constructor(
    private val getTemplateUseCase: GetTemplateUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(TemplateListingUiState())
    val uiState: StateFlow<TemplateListingUiState> = _uiState.asStateFlow()

    /**
     * The loading flag and the collection run in separate coroutines on viewModelScope, so the
     * fetch starts without waiting for the flag update.
     */
    fun initialize() {
        viewModelScope.launch {
            _uiState.update { it.copy(
                isLoading = true
            ) }
        }
        callApi()
    }

    private fun callApi() {
        viewModelScope.launch {
            // Each emission replaces the stored model, so a non-success result arriving after a
            // success wipes the templates already shown.
            getTemplateUseCase.invoke().collect {
                when(it) {
                    is FetchDataResult.Success -> {
                        _uiState.update { uiState -> uiState.copy(
                            isLoading = false,
                            ceTemplateModel = it.data
                        ) }
                    }
                    else -> {
                        _uiState.update { uiState -> uiState.copy(
                            isLoading = false,
                            ceTemplateModel = null
                        ) }
                    }
                }
            }
        }
    }

    /**
     * Unlike offSDKFlow, this also drops the fetched templates and the loading flag, leaving the
     * same values as a fresh TemplateListingUiState.
     */
    fun clearData() {
        viewModelScope.launch {
            _uiState.update { it.copy(
                isLoading = false,
                isOpenSDKFlow = false,
                ceTypeModel = null,
                ceTemplateModel = null
            ) }
        }
    }

    /**
     * Only the SDK flag and chosen type change; the fetched templates and loading flag are kept.
     */
    fun openSDKFlow(ceTypeModel: CeTypeModel) {
        viewModelScope.launch {
            _uiState.update { it.copy(
                isOpenSDKFlow = true,
                ceTypeModel = ceTypeModel,
            ) }
        }
    }

    fun offSDKFlow() {
        viewModelScope.launch {
            // Resets the flags on a copy of the current state
            _uiState.update { it.copy(
                isOpenSDKFlow = false,
                ceTypeModel = null
            ) }
        }
    }

}
