/*
 * Holds the state for a paged merchant listing screen. It keeps a page-status LiveData that starts
 * at Loading, the query parameters in merchantListingPM, and a cached Pager whose paging source is
 * built with this view model. callMerchantListing fetches one page of 10 merchants through
 * MainContentRepo. It filters either by the search name or by the selected tag and sort, runs
 * fullCustomVariable on each result, and emits the list, or null on failure.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.listing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorvarix.android.up.model.MerchantListingM
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.repository.apollo.ApoJetSoRepo
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.adapter.MerchantListingPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class MerchantListingViewModel @Inject constructor(val repository: ApoJetSoRepo) : ViewModel() {

    private val mainContentRepo = MainContentRepo()

    enum class PageStatus {
        Loading, NoNetwork, Normal, EmptyData
    }

    companion object {

        const val TAG = "MerchantListingViewModel"
    }

    var merchantListUiStateLiveData: MutableLiveData<PageStatus> = MutableLiveData()
    var merchantListTypeLiveData: MutableLiveData<List<MerchantListingM>> = MutableLiveData()



    init {

        // Setting Loading here means observers see a status before any fetch runs.
        merchantListUiStateLiveData.value = PageStatus.Loading
    }


    var merchantListingPM: MerchantListingPM = MerchantListingPM()



    var defaultMap: HashMap<String, String>? = null

    fun setUpPageStatus(pageStatus: PageStatus) {
        merchantListUiStateLiveData.value = pageStatus
    }

    /**
     * Each call builds a new Pager, and cachedIn(viewModelScope) shares that Pager's loaded pages
     * among its collectors until the view model is cleared.
     */
    fun pagingAdapterListData(): Flow<PagingData<GenAdapterModel>> = Pager(
        config = PagingConfig(pageSize = 1, prefetchDistance = 5),
        pagingSourceFactory = { MerchantListingPagingSource(this) }
    ).flow
        .cachedIn(viewModelScope)

    /**
     * The flow emits exactly one value: the list, or null when the repository call or
     * fullCustomVariable throws.
     */
    fun callMerchantListing(page: Int, isHot: Boolean): Flow<List<MerchantListingM>?> = flow {

        kotlin.runCatching {
            var merchantListing: List<MerchantListingM>? = null

            // A search name takes precedence over the selected tags
            merchantListing = if (merchantListingPM.mSearchName.isNotEmpty()) {
                mainContentRepo.merchantList(merchantListingPM.mSearchName, isHot,
                        10, page, "", "")

            } else {

                var tagIdStr = ""

                var sortId = ""

                // Every selected child overwrites tagIdStr, so the last selected child wins. For
                // example, with mTagID 3 and selected children [id 0 with sortby "x", id 5], the
                // first child sets tagIdStr "3" and sortId "x", and the second child then sets
                // tagIdStr "5".
                merchantListingPM.merchantTag?.children ?.let{
                    for( item in it){
                        if(item.isSelected){
                            if(item.id == 0  && !item.sortby.isNullOrEmpty()){

                                // A zero mTagID leaves tagIdStr empty rather than sending "0".
                                if(merchantListingPM.mTagID != 0){
                                    tagIdStr = merchantListingPM.mTagID.toString()
                                }
                                sortId = item.sortby!!
                            }else if(item.id == 0){
                                if(merchantListingPM.mTagID != 0){
                                    tagIdStr = merchantListingPM.mTagID.toString()
                                }
                            }else{
                                tagIdStr = item.id.toString()
                            }
                        }
                    }

                }


                // mSearchName is always empty on this branch, so the request is filtered only by
                // the tag and sort strings.
                mainContentRepo.merchantList(merchantListingPM.mSearchName, isHot, 10, page, tagIdStr, sortId)

            }


            // Each merchant is post-processed before the list is emitted, so collectors receive
            // completed items.
            merchantListing?.forEach {
                it.fullCustomVariable()
            }


            merchantListing
        }.onSuccess {
            emit(it)
        }.onFailure {
            emit(null)
        }.getOrNull()
    }
}
