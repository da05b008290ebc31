/*
 * Loads slider items for a relative path and emits them into the given flow collector. The path is
 * appended to a fixed host, its query string is read into a map, and fixed keys are added before
 * the repository call.
 */
package com.dorvarix.android.up.ui.search.main

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun getArticleListFromServer(
    it: FlowCollector<List<SliderItem>?>,
    baseUrl: String,
    retrofitUtil: RetrofitUtil,
    vm: SearchMainVM,
) {
    try {
        val apiUrl = "https://api.media-portal.example$baseUrl"
        // A null parse result falls back to an empty map, so the fixed keys are still sent.
        val mapParam = retrofitUtil.getUrlParamsMap(apiUrl) ?: hashMapOf()

        mapParam["apiVersionKey"] = "ulapp-android-4.50.1"
        mapParam["clientKey"] = "CLIENT_KEY_PLACEHOLDER"

        val response: Response<GeneralFunctionalSlider>? =
            vm.mainContentRepo.videoFunctionalSlider(mapParam)
        val data = response?.body()

        // Missing body or items emit an empty list, while null is emitted only after an exception,
        // so collectors can tell no data from failure.
        it.emit(data?.sliderItems ?: mutableListOf())
    } catch (e: Exception) {
        it.emit(null)
    }
}
