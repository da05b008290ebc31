/*
 * Publishes a slider response, which may be null, through the view model's LiveData; setting value
 * requires the main thread.
 */
package com.dorvarix.android.up.ui.search.main

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider

private suspend fun setSearchFunctionalSliderValue(vm: SearchMainVM , searchFunctionSliderResponse: GeneralFunctionalSlider?) {
    vm.generalFunctionalSliderLiveData.value = searchFunctionSliderResponse
}
