/*
 * ViewModel that supplies a paged short-video listing for a tag or series, checks whether such a
 * listing has any items, and fetches a series description. Request state lives on the ViewModel:
 * tagId, searchType and type. The Pager hands this ViewModel itself to
 * ShortVideoListingPagingSource. type is set only by getDefaultCallShortVideoListingAPIString and
 * is then read by callShortVideoListing and checkVideoListingExists, so calling it first decides
 * between tag and series requests. The description arrives asynchronously through
 * seriesDescLiveData.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.ShortVideoListingPagingSource
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class VideoDetailVideoListingVM @Inject constructor(
    val preferencesUtils: PreferencesUtils,
    val ulEncryptUtil: ULEncryptUtil
) : ViewModel() {
    private val repo = MainContentRepo()
    private var seriesList: MutableList<MCListingModel> = mutableListOf()
    var tagNameForFirebase: String = ""
    var tagId: String? = ""
    var searchType: String = "videoListing"
    var type: String = "tag"
    val seriesDescLiveData: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Each call creates a new Pager; cachedIn keeps that flow's loaded pages for the ViewModel's
     * lifetime. With pageSize 1 and prefetchDistance 5, more data is requested once the user is
     * within five items of the loaded end.
     */
    fun pagingAdapterListDataForShortVideoListing(): Flow<PagingData<GenAdapterModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = 1,
                prefetchDistance = 5
            ),
            pagingSourceFactory = { ShortVideoListingPagingSource(this@VideoDetailVideoListingVM) }
        ).flow.cachedIn(viewModelScope)
    }

    // when want to get Video listing
    fun getDefaultCallShortVideoListingAPIString(isHashTag: Boolean? = false): String {
        val currentTagId = this.tagId ?: ""

        // This side effect persists: a null or false isHashTag stores "series", which later
        // listing calls reuse.
        type = if (isHashTag == true) "tag" else "series"

        var strAPI = ""
        // A null or empty tagId yields an empty string. For example, tagId "42" with isHashTag
        // true gives a query ending "tagId=42&page=0&type=tag&layout=videoListing&deviceId=" plus
        // the device UUID.
        if (currentTagId.isNotEmpty()) {
            val deviceId = SystemUtils.getUUID(EpcApp.getContext())

            strAPI =
                "/ulifestyle-app/functionalslider" + "?category=videoListing&size=12&tagId=" + currentTagId + "&page=0&type=" + type + "&layout=" + searchType + "&deviceId=" + deviceId
        }
        return strAPI
    }


    suspend fun callShortVideoListing(tagId: String?, page: Int): List<MCListingModel> {
        var result = mutableListOf<MCListingModel>()
        // Page 0 marks a fresh load, so the accumulated list is reset rather than appended to
        // stale items.
        if (page == 0) {
            seriesList.clear()
        }

        val functionSlider = repo.getShortVideoListingFunctionalSlider(
            SystemUtils.getUUID(EpcApp.getContext()),
            tagId.orEmpty(), searchType, type, page.toString()
        )

        // A null slider or null sliderItems becomes an empty list instead of failing.
        result =
            functionSlider?.sliderItems?.map { it.toMCListing(false) }?.toMutableList()
                ?: mutableListOf()

        // seriesList holds every page loaded since the last page-0 call.
        seriesList.addAll(result)

        return result
    }

    suspend fun checkVideoListingExists(tagId: String?): Boolean {
        // This probe always sends layout "videoListing" and page "0", ignoring searchType, but it
        // uses whatever type was last set.
        val functionSlider = repo.getShortVideoListingFunctionalSlider(
            SystemUtils.getUUID(EpcApp.getContext()),
            tagId.orEmpty(),
            "videoListing",
            type,
            "0"
        )

        val result: MutableList<MCListingModel> =
            functionSlider?.sliderItems?.map { it.toMCListing(false) }?.toMutableList()
                ?: mutableListOf()

        Log.d("VideoDetailVideoListingVM", "checkVideoListingExists size: " + result.size)
        // Returns true only when the first page has at least one item.
        return result.size > 0
    }

    fun getShortVideoSeriesDesc(tagId: String) {
        viewModelScope.launch {
            // Get the functional slider data for the given tagId and deviceId
            repo.let {
                // Call the getShortVideoListingDescFunctionSlider method with the given tagId and deviceId and get the GeneralFunctionalSlider
                val functionSlider = it.getShortVideoListingDescFunctionSlider(
                    tagId,
                    SystemUtils.getUUID(EpcApp.getContext())
                )

                // Convert the sliderItems of the functionSlider into MCListingModel objects
                val result =
                    functionSlider?.sliderItems?.map { it.toMCListing(false) }
                        ?.toMutableList()
                        ?: mutableListOf()


                // Only the first item's videoDesc is used; an empty result publishes an empty
                // string.
                val desc: String = result.getOrNull(0)?.videoDesc ?: ""

                // LiveData.setValue must run on the main thread, so the result is switched there
                // before it is posted.
                withContext(Dispatchers.Main) {
                    Log.d("VideoDetailVideoListingVM", "getShortVideoSeriesDesc: $desc")
                    seriesDescLiveData.value = desc
                }
            }
        }
    }
}
