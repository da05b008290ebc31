/*
 * Restores a ChannelSliderPageModel from the string saved under "pageBundleModel" when the view
 * model is created. If that string is missing or does not convert to the model, pageModel stays at
 * its empty default.
 */
package com.dorvarix.android.up.ui.channelSlider

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ChannelSliderPageViewModel @Inject constructor(
    val preferencesUtils: PreferencesUtils,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {
    var pageModel = ChannelSliderPageModel()
    /**
     * Read once at construction, so it keeps its value even after init removes the saved entry.
     */
    val pageModelString: String = savedStateHandle["pageBundleModel"] ?: ""

    init {

        LoggerUtil.devInfoLogger("TAG","ChannelSliderViewModel selectTabName check  " +pageModelString)
        (InternalDeepLink.convertStringToModel(
            pageModelString,
            ChannelSliderPageModel::class.java
        ) as? ChannelSliderPageModel)?.let {
            // Only a successful conversion replaces the default model.
            pageModel = it
        }
        // consume the bundle argument so it is applied only once
        savedStateHandle.remove<String?>("pageBundleModel")

    }


    /**
     * Discards the restored selection, going back to an empty tab name.
     */
    fun resetData() {
        pageModel = ChannelSliderPageModel()
    }
}
