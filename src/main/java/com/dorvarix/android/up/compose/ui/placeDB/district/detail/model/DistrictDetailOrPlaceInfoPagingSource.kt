/*
 * Feeds article listings for one district or place into Paging, picking the query from the view
 * model's current payload and carrying the cursor between pages in PageObject. Each load reads the
 * current uiState, collects one result from the use case, maps its articles to adapter rows and
 * derives the next key from the result's paging info. Only district payloads get a next key, so a
 * place loads a single page.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.model

import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorvarix.android.ul.ulifestyle.search.CombineSearchResult
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.domain.place.GetPlaceInfoPagingListUseCase
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.placeDB.info.model.isDistrict
import com.dorvarix.android.up.ui.placeDB.info.model.isPlaceType
import com.dorvarix.android.up.ui.placeDB.landingV2.adapter.PageObject
import com.dorvarix.android.up.ui.placeDB.landingV2.adapter.nextPage
import com.dorvarix.android.up.util.ModelConverter.toMCListing
import com.dorvarix.android.up.util.ModelConverter.toPageModel

import kotlinx.coroutines.flow.first

class DistrictDetailOrPlaceInfoPagingSource(
    var getPlaceInfoPagingListUseCase: GetPlaceInfoPagingListUseCase,
    var viewModel: DistrictDetailOrPlaceInfoVM
) : PagingSource<PageObject, GenAdapterModel>() {

    /**
     * Refresh ignores the anchor position and always restarts from a fresh PageObject.
     */
    override fun getRefreshKey(state: PagingState<PageObject, GenAdapterModel>): PageObject {
        return PageObject()
    }

    override suspend fun load(
        params: LoadParams<PageObject>
    ): LoadResult<PageObject, GenAdapterModel> {
        return try {
            val pageObject = params.key?.nextPage() ?: PageObject()
            // A page-0 object gets no previous key, so Paging never loads backwards past the first
            // page.
            val currentLoadingPageKey = if (pageObject.page == 0) null else params.key
            Log.d("DistrictDetailOrPlaceInfoPagingSource","currentLoadingPageKey check: $pageObject")
            val model = ArrayList<GenAdapterModel>()
            val currentCursor = pageObject.currentCursor ?: ""
            Log.d("DistrictDetailOrPlaceInfoPagingSource","getNearByListUseCase currentCursor check: $currentCursor")

            // Both names are read on every load, so payload changes between pages affect later
            // requests; a payload that is neither kind sends two empty strings.
            val districtName = if (isDistrict(viewModel.uiState.value.districtOrPlaceDataModel.payload)) {
                viewModel.uiState.value.districtOrPlaceDataModel.payload.districtInfo?.districtName ?: ""
            } else {
                ""
            }

            val placeId = if (isPlaceType(viewModel.uiState.value.districtOrPlaceDataModel.payload)) {
                viewModel.uiState.value.districtOrPlaceDataModel.payload.placeId
            } else {
                ""
            }
            val flow = getPlaceInfoPagingListUseCase.invoke(districtName, placeId, currentCursor)
            // Only the first emission is used; later ones from the flow are ignored.
            val cursorModel = flow.first().let {
                if (it is FetchDataResult.Success) {
                    // A success whose data is not a CombineSearchResult throws here and ends up as
                    // LoadResult.Error.
                    val data = it.data as CombineSearchResult?
                    data?.article?.forEach { result ->
                        model.add(GenAdapterModel(0, result.toMCListing()))
                    }
                    val pageModel = data?.let { searchResult -> searchResult.toPageModel(pageObject.page) }
                    // a successful result without data still yields a key, but one that stops paging
                    pageObject.copy().apply {
                        afterCursor = pageModel?.afterCursor ?: ""
                        enableCallNext = pageModel?.enableCallNext ?: false
                    }
                } else {
                    // A failed fetch gives an empty page with no next key, ending paging quietly
                    // instead of reporting an error.
                    null
                }
            }
            // The page counter advances only when more data exists, e.g. page 2 with
            // enableCallNext true becomes page 3.
            cursorModel?.apply {
                if (enableCallNext) {
                    page += 1
                }
            }
            Log.d("DistrictDetailOrPlaceInfoPagingSource","nextKey check: $cursorModel")
            LoadResult.Page(
                model,
                currentLoadingPageKey,
                if ((cursorModel?.enableCallNext ?: false) && isDistrict(viewModel.uiState.value.districtOrPlaceDataModel.payload)) cursorModel else null
            )
        } catch (e: Exception) {
            // Any exception, including the cast above, is passed to Paging as a load error.
            LoadResult.Error(e)
        }
    }
}
