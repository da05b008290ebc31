/*
 * Turns cursor-based server responses into pages of GenAdapterModel items for Paging. Each load
 * reads the view model when it runs: isLocation picks the nearby list, which uses the latitude and
 * longitude in the UI state, or the discover list, which gets a community banner ahead of its
 * first page. The key it returns keeps the used cursor and stores the new one in afterCursor, and
 * nextPage() shifts them when Paging passes that key back.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.adapter

import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.domain.place.GetCommunityBannerUseCase
import com.dorvarix.android.up.domain.place.GetDiscoverListUseCase
import com.dorvarix.android.up.domain.place.GetNearByListUseCase
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.placeDB.landingV2.`object`.toImageSwiper
import com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainV2ViewModel
import com.dorvarix.android.up.util.ModelConverter.toMCListing
import com.dorvarix.android.up.util.ModelConverter.toPageModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil

import kotlinx.coroutines.flow.first

// Moves the cursors forward so the key points at the following page.
fun PageObject.nextPage() : PageObject
{
    // page and enableCallNext carry over unchanged, and load advances page. afterCursor is cleared
    // so the shifted key holds no cursor until the next response fills it.
    return PageObject(
        page = page,
        currentCursor = afterCursor,
        afterCursor = "",
        beforeCursor = currentCursor,
        enableCallNext = enableCallNext
    )
}

class PlaceDbMainV2PagingSource (
    var pushLogCallBack: PushLogCallBack,
    var pushLogUtil: PushLogUtil,
    var getCommunityBannerUseCase: GetCommunityBannerUseCase,
    var getDiscoverListUseCase: GetDiscoverListUseCase,
    var getNearByListUseCase: GetNearByListUseCase,
    var viewModel: PlaceDBMainV2ViewModel
) : PagingSource<PageObject, GenAdapterModel>() {

    /**
     * Every refresh restarts from a new default PageObject whatever the anchor position. load
     * still shifts that key with nextPage(), but uses the null key of a first load as is.
     */
    override fun getRefreshKey(state: PagingState<PageObject, GenAdapterModel>): PageObject {
        return PageObject()
    }

    override suspend fun load(params: LoadParams<PageObject>): LoadResult<PageObject, GenAdapterModel> {
        val currentPageCursor = params.key
        try {
            // Example: the stored key {page 1, currentCursor c0, afterCursor A} becomes {page 1,
            // currentCursor A, afterCursor "", beforeCursor c0}, so A is the cursor sent to the
            // server.
            val currentLoadingPageKey = currentPageCursor?.nextPage() ?: PageObject()
            // Page 0 reports no previous page. Any other page reports the key it was loaded with.
            val prevKey = if(currentLoadingPageKey.page == 0) null else params.key
            Log.d("PlaceDbMainV2PagingSource","currentLoadingPageKey check: $currentLoadingPageKey")

            val itemList = mutableListOf<GenAdapterModel>()

            Log.d("PlaceDbMainV2PagingSource","viewModel.isLocation check: ${viewModel.isLocation}")

            var nextKey : PageObject? = null

            // The flag is read on each load, so a change applies only to later loads.
            if (viewModel.isLocation){
                val currentCurs = currentLoadingPageKey.currentCursor ?: ""
                Log.d("PlaceDbMainV2PagingSource","getNearByListUseCase currentCursor check: $currentCurs")
                // Missing coordinates are sent as empty strings. first() takes only the flow's
                // first emission.
                val nearByListResult = getNearByListUseCase(viewModel.uiState.value.latitude ?: "", viewModel.uiState.value.longitude ?: "", currentCurs).first()
                Log.d("PlaceDbMainV2PagingSource","getNearByListUseCase discoverListResult 1 : $nearByListResult")
                if (nearByListResult is FetchDataResult.Success) {
                    Log.d("PlaceDbMainV2PagingSource","getNearByListUseCase discoverListResult: ${nearByListResult.data}")
                    // Only afterCursor and enableCallNext of this model are used. A null body
                    // leaves afterCursor empty and enableCallNext false, which ends paging after
                    // this page.
                    val nextKeyModel = nearByListResult.data?.let { it.toPageModel(currentLoadingPageKey.page) }
                    Log.d("PlaceDbMainV2PagingSource","getNearByListUseCase nextKeyFromServer check: $nextKeyModel")
                    nextKey = currentLoadingPageKey.copy().apply {
                        afterCursor =  nextKeyModel?.afterCursor ?: ""
                        enableCallNext = (nextKeyModel?.enableCallNext == true)
                    }

                    nearByListResult.data?.article?.let {
                        it.forEach {
                            itemList.add(GenAdapterModel(itemType = 1, itemData = it.toMCListing()))
                        }
                    }
                } else {
                    // The catch below turns this into LoadResult.Error.
                    throw IllegalStateException("Nearby list fetch failed: $nearByListResult")
                }

            }else{
                // The banner is requested only for page 0 and goes first, with itemType 0. A
                // failed banner adds nothing, and the discover list still loads.
                if (currentLoadingPageKey.page == 0){
                    val communityBannerResult = getCommunityBannerUseCase().first()
                    if (communityBannerResult is FetchDataResult.Success){
                        itemList.add(GenAdapterModel(itemType = 0, itemData = communityBannerResult.data?.toImageSwiper()))
                    }
                }

                val currentCursor = currentLoadingPageKey.currentCursor ?: ""
                Log.d("PlaceDbMainV2PagingSource","getDiscoverListUseCase currentCursor check: $currentCursor")
                val discoverListResult = getDiscoverListUseCase(currentCursor).first()
                Log.d("PlaceDbMainV2PagingSource","getDiscoverListUseCase discoverListResult 1 : $discoverListResult")
                if (discoverListResult is FetchDataResult.Success) {
                    Log.d("PlaceDbMainV2PagingSource","getDiscoverListUseCase discoverListResult: ${discoverListResult.data}")
                    val nextKeyModel = discoverListResult.data?.let { it.toPageModel(currentLoadingPageKey.page) }
                    Log.d("PlaceDbMainV2PagingSource","getDiscoverListUseCase nextKeyFromServer check: $nextKeyModel")
                    nextKey = currentLoadingPageKey.copy().apply {
                        afterCursor = nextKeyModel?.afterCursor ?: ""
                        enableCallNext = (nextKeyModel?.enableCallNext == true)
                    }

                    discoverListResult.data?.article?.let {
                        it.forEach {
                            itemList.add(GenAdapterModel(itemType = 1, itemData = it.toMCListing()))
                        }
                    }
                } else {
                    throw IllegalStateException("Discover list fetch failed: $discoverListResult")
                }
            }
            // page advances only when another call is allowed. For example, a page-0 response with
            // enableCallNext true gives a page-1 key that carries the new afterCursor.
            if (nextKey != null && nextKey.enableCallNext){
                nextKey.page += 1
            }
            Log.d("PlaceDbMainV2PagingSource","nextKey check: $nextKey")
            return LoadResult.Page(
                data = itemList,
                prevKey = prevKey,
                nextKey = if (nextKey != null) {
                    // A page key is handed to Paging only when the server allows another call.
                    // Otherwise null ends appending.
                    if (nextKey.enableCallNext == true) {
                        nextKey
                    } else {
                        null
                    }
                } else {
                    null
                },
            )
        } catch (e: Exception) {
            // An exception from any use case or conversion also becomes an error result instead of
            // propagating to Paging.
            return LoadResult.Error(e)
        }
    }
}
