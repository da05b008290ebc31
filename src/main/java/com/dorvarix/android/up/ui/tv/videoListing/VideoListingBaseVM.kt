/*
 * Fetches the video listing's functional slider from MainContentRepo in a coroutine and publishes
 * it through a LiveData for the UI to observe. Each call starts one fetch, and only a successful
 * fetch replaces the current value.
 */
package com.dorvarix.android.up.ui.tv.videoListing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.repository.MainContentRepo
import kotlinx.coroutines.launch

class VideoListingBaseVM: ViewModel() {

    private val mainContentRepo = MainContentRepo()

    var videoListingFunctionalSliderLiveData = MutableLiveData<GeneralFunctionalSlider>()

    fun getVideoListingFunctionalSlider() {
        // viewModelScope cancels the fetch when this ViewModel is cleared, and it runs on the main
        // dispatcher, so the result can be assigned through value rather than postValue.
        viewModelScope.launch {
            var result: GeneralFunctionalSlider? = null
            try {
                result = mainContentRepo.getVideoMenuFunctionalSlider()
            } catch (e: Exception) {
                // leave the current value untouched when loading fails
                return@launch
            }
            try {
                videoListingFunctionalSliderLiveData.value = result
            } catch (e: Exception) {
            }
        }
    }
}
