/*
 * Loads pages of TV channel videos for Jetpack Paging, using integer page keys that start at 0.
 * Each load logs an analytics event, asks the repository for the page, wraps every returned item
 * as a video row and appends it to a running list published through totalResultLiveData. Page 0
 * first clears the view model's slider lists and the running list, then puts one channel row
 * holding the series entry in front. Loading stops at the first page that yields no rows, and any
 * exception becomes a LoadResult.Error.
 */
package com.dorvarix.android.up.ui.tv.channel.adapter

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainerItem
import com.dorvarix.android.up.ui.tv.channel.TVChannelRepository
import com.dorvarix.android.up.ui.tv.channel.TVChannelViewModel

class TVChannelPagingSource(
    private var viewModel: TVChannelViewModel,
    private var totalResultLiveData: MutableLiveData<MutableList<SliderItem>>,
    private val seriesItem: VideoLandingContainerItem?,
    private val tvChannelRepo: TVChannelRepository,
    private val firebaseAnalytics: FirebaseAnalytics?,
    private val currentCategoryName: String,

    val baseUrl: String

) : PagingSource<Int, TVChannelPageAdapterItem>() {

    /** A refresh always starts again from page 0 (the series row comes first). */
    override fun getRefreshKey(state: PagingState<Int, TVChannelPageAdapterItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TVChannelPageAdapterItem> {

        return try {
            // A missing key means the initial load. Page 2 gets prevKey 1 and, when rows arrive,
            // nextKey 3.
            val currentLoadingPageKey = params.key ?: 0

            val prevKey: Int? = if (currentLoadingPageKey == 0) null else (currentLoadingPageKey - 1)

            if (currentLoadingPageKey == 0) {


                Log.i("test", "check currentLoadingPageKey reload")



                // Clears the lists in place before new data is fetched, so a reload does not
                // append to stale results.
                viewModel.videoFunctionSliderList.value?.clear()
                viewModel.videoFunctionSliderListFetchStatus.value?.clear()
                totalResultLiveData?.value?.clear()

            }

            run {

                val bundle = Bundle()
                // Logged for every page. The position field carries the page key as text, e.g.
                // "3".
                bundle.putString("screen_name", "video_category_scroll")
                bundle.putString("channel", "ulifestyle")
                bundle.putString("segment", currentCategoryName)

                bundle.putString("position", "${currentLoadingPageKey}")

                firebaseAnalytics?.logEvent(
                    "sv", bundle
                )
            }


            val result = tvChannelRepo.getTVChannelAdapterItemList(
                currentLoadingPageKey.toString(),
                baseUrl
            )

            val receivedAdapterItemList: MutableList<TVChannelPageAdapterItem> = mutableListOf()
            // A null result yields an empty page, which ends paging. A page 0 with an empty result
            // still holds the series row, so it continues to page 1.
            if (result != null) {
                // When the live data holds no list yet, a new one is used. Otherwise the existing
                // list is changed in place and then posted again.
                val existingItemList: MutableList<SliderItem> =
                    totalResultLiveData?.value ?: mutableListOf()
                if (currentLoadingPageKey == 0) {


                    //Add first item = series item



                    val sliderItem =
                        viewModel.videoLandingContainerLiveData.value?.find {
                            // If no container has this category, the series row is still added,
                            // with null itemData.
                            it.sliderItemsCategory == "videoSeries"

                        }

                    val item: TVChannelPageAdapterItem = TVChannelPageAdapterItem()
                    item.viewType = TVChannelPageAdapter.TYPE_CHANNEL
                    item.itemData = sliderItem

                    receivedAdapterItemList.add(item)
                }
                for (i in result) {
                    val item: TVChannelPageAdapterItem = TVChannelPageAdapterItem()
                    item.viewType = TVChannelPageAdapter.TYPE_VIDEO
                    item.itemData = i


                    existingItemList.add(i)
                    receivedAdapterItemList.add(item)
                }

                // postValue delivers on the main thread asynchronously, so observers can receive
                // the list after this page has been returned.
                totalResultLiveData?.postValue(existingItemList)



            }

            //nextKey == null if nothing was received
            LoadResult.Page(
                data = receivedAdapterItemList,
                prevKey = prevKey,
                nextKey = if (receivedAdapterItemList.size != 0) (currentLoadingPageKey + 1) else null
            )
        } catch (e: Exception) {

            // Any failure, including one from the repository call, is reported to Paging as an
            // error result instead of being thrown.
            LoadResult.Error(e)
        }
    }



}
