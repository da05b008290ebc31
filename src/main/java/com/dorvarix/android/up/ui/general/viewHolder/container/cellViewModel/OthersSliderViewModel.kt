/*
 * Loads slider data for one container through MainContentRepo and picks the request by the
 * layoutType of containerItem. Square, personal-recommend and column-article layouts fetch a full
 * slider. The mini-program layout fetches a list and wraps it in a new GeneralFunctionalSlider
 * tagged with that layout type. Any other layout, or a null containerItem, returns null. Both
 * request paths append functionalSliderApi to one fixed base address and send the same two
 * parameters.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel

import android.util.Log
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralResponse
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerLayoutType
import javax.inject.Inject

class OthersSliderViewModel @Inject constructor() : BaseCellViewModel() {

    /**
     * Each view model instance creates its own repository.
     */
    val mainContentRepo = MainContentRepo()

    var othersFunctionalSlider: GeneralFunctionalSlider? = null

    override suspend fun callSliderApiLogic(): GeneralFunctionalSlider? {
        // A null containerItem gives a null layoutType, which matches no branch and falls through
        // to return null.
        when (containerItem?.layoutType) {
            ContainerLayoutType.SQUARE.layoutType, ContainerLayoutType.PERSONAL_RECOMMEND.layoutType, ContainerLayoutType.COLUMN_ARTICLE.layoutType -> {

                // String.plus turns a null functionalSliderApi into the text "null" in the
                // address.
                val baseUrl = "https://app.example".plus(containerItem?.functionalSliderApi)
                Log.d("OthersSlideViewModel", "baseUrl: $baseUrl")

                val params = HashMap<String, String>()
                params.apply {
                    put("apiVersionKey", "ulapp-android-4.50.1")
                    put("clientKey", "CLIENT_KEY_PLACEHOLDER")
                }

                // Exceptions become null, which the base class treats as no result, so
                // sliderResponse is left unchanged.
                return try {
                    val response =
                        mainContentRepo.functionalSliderWithOutHeader(baseUrl, params)
                    response

                } catch (e: Exception) {
                    null
                }


            }
            ContainerLayoutType.MINI_PROGRAM.layoutType -> {
                val baseUrl = "https://app.example".plus(containerItem?.functionalSliderApi)
                Log.d("OthersSlideViewModel", "baseUrl: $baseUrl")

                val params = HashMap<String, String>()
                params.apply {
                    put("apiVersionKey", "ulapp-android-4.50.1")
                    put("clientKey", "CLIENT_KEY_PLACEHOLDER")
                }

                // A failed call still yields a slider, with no list
                val miniList = try {
                    mainContentRepo.miniProgramListWithOutHeader(baseUrl, params)
                } catch (e: Exception) {
                    null
                }
                // This slider is never null, so this layout replaces sliderResponse even when the
                // list request failed; in that case its containerResponseList is null.
                val slider = GeneralFunctionalSlider().apply {
                    layoutType = containerItem?.layoutType
                    containerResponseList = miniList as MutableList<GeneralResponse>?
                }
                return slider
            }
        }

        return null

    }

    override fun getContainerType(): String {
        return "com.dorvarix.android.up.ui.general.viewHolder.container.OthersSliderContainer"
    }
}
