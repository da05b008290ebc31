/*
 * Backs a video slider cell: it loads slider data over the network, maps slider items into list
 * models, and opens a detail page when an item is tapped. Both network paths build a full address
 * by prefixing a fixed host to a relative API path, then add the same version and client keys, as
 * headers in one path and as URL parameters in the other. A tap on an item with the "videoDetail"
 * landing page fetches a second list and then navigates on the main thread.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.content.Context
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.helper.CoroutineScopeHelper
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.ToPageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single

class VideoSliderViewModel : BaseCellViewModel() {

    private val mainContentRepo = MainContentRepo()
    /**
     * Returns the fully qualified class name of the container that renders this cell, as a plain
     * string.
     */
    override fun getContainerType(): String =
        "com.dorvarix.android.up.ui.general.viewHolder.container.VideoSliderContainer"

    var isVideoDetail = false
    var noDataGoneView = true

    /**
     * Any exception from the repository call becomes null, so callers see a failed load as an
     * absent slider.
     */
    override suspend fun callSliderApiLogic(): GeneralFunctionalSlider? {
        val sliderApi = "https://app05.example" + this.containerItem?.functionalSliderApi
        val headers = HashMap<String, String>()
        headers["apiVersionKey"] = "ulapp-android-4.50.1"
        headers["clientKey"] = "YOUR_CLIENT_KEY"

        return try {
            mainContentRepo.functionalSliderWithOutHeader(sliderApi, headers)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Converts the stored slider response, giving an empty list when there is no response or it
     * has no items.
     */
    fun getConvertedMCObj(): List<MCListingModel> {
        return this.sliderResponse.value?.sliderItems
            ?.map { sliderItem ->
                sliderItem.toMCListing(false)
            }?.toMutableList() ?: mutableListOf()
    }

    /**
     * The flow emits exactly once, and single() suspends until that one list arrives, so this
     * returns like a plain suspend call run on the default dispatcher.
     */
    private suspend fun getMCListingFromServerFlow(baseUrl: String): List<MCListingModel> {
        return flow<List<MCListingModel>> {
            emit(withContext(Dispatchers.Default) {
                val sliderApi = "https://app05.example" + baseUrl
                // Query parameters already present in the address are kept, and a null result
                // falls back to an empty map; the two keys below overwrite any parameters with the
                // same names.
                val urlParamsMap = mainContentRepo.retrofitUtil.getUrlParamsMap(sliderApi) ?: HashMap<String, String>()
                urlParamsMap["apiVersionKey"] = "ulapp-android-4.50.1"
                urlParamsMap["clientKey"] = "YOUR_CLIENT_KEY"

                // A missing body or missing items gives an empty list rather than null.
                val sliderItems = mainContentRepo.videoFunctionalSlider(urlParamsMap)?.body()?.sliderItems?.map { sliderItem ->
                    sliderItem.toMCListing(false)
                }?.toMutableList() ?: mutableListOf()

                sliderItems
            })
        }.flowOn(Dispatchers.Default).single()
    }

    /**
     * Only the "videoDetail" landing page does anything; other values and a null item fall through
     * to the empty branch.
     */
    fun videoSliderOnClickHandle(context: Context, videoSliderItem: SliderItem?, containerItem: FuncContainerItem?) {
        LoggerUtil.devInfoLogger("videoSliderOnClickHandle", "check containerItem "+(containerItem?.layoutType ?: "")+".")
        LoggerUtil.devInfoLogger("videoSliderOnClickHandle", "check containerItem videoSliderItem "+(videoSliderItem?.title ?: "")+".")

        try {
            val helper = CoroutineScopeHelper.getInstance(context)
            helper.singleOnClickHandler {
                when (videoSliderItem?.landingPage ?: "") {
                    "videoDetail" -> {
                        val sliderItem = getMCListingFromServerFlow(videoSliderItem?.landingPageApi ?: "")

                        if (sliderItem.isNotEmpty()) {
                            // The first fetched item is opened, and the whole list goes along with
                            // it.
                            val item = sliderItem[0]
                            // Navigation has to happen on the main thread
                            withContext(Dispatchers.Main) {
                                (context.applicationContext as EpcApp).getCurrentActivity()?.let {
                                    // The cast holds because toMutableList on the mapped list
                                    // builds an ArrayList.
                                    ToPageUtil.toArticlePage(it, item,
                                        sliderItem as ArrayList<MCListingModel>, item.desc ?: "", false, videoSliderItem, containerItem)
                                }
                            }
                        }
                    }
                    else -> { }
                }
            }
        } catch (e: Exception) {
            // Exceptions reaching this catch are printed instead of being passed on to the click
            // caller.
            e.printStackTrace()
        }
    }

}
