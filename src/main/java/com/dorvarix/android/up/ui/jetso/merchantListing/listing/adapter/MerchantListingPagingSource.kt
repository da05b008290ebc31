package com.dorvarix.android.up.ui.jetso.merchantListing.listing.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingViewModel

import kotlinx.coroutines.flow.collect

class MerchantListingPagingSource(private val viewModel: MerchantListingViewModel) :
    PagingSource<Int, GenAdapterModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {
        return try {
            // Start refresh at page 0 if undefined.
            val nextPageNumber = params.key ?: 0
            // Page 0 has no previous page, so loading backward stops there.
            val prevKey = if (nextPageNumber == 0) null else nextPageNumber - 1
            var currentKey: Int? = null

            var list = ArrayList<GenAdapterModel>()
            if (nextPageNumber == 0) {
                // A refresh empties the view model's live list first, so pages from the earlier
                // load are not kept alongside the new ones.
                (viewModel.merchantListTypeLiveData.value as? MutableList)?.clear()
            }

            // Every emission is collected until the flow completes, so the page holds all values
            // emitted for this page number.
            viewModel.callMerchantListing(nextPageNumber, true).collect { it ->
                it?.let { data ->
                    list.addAll(data.map {
                        GenAdapterModel().apply {
                            itemType = MerchantListingAdapter.MerchantListingAdapterType.ITEM.ordinal
                            itemData = it
                        }
                    })
                    // An empty result leaves nextKey null, which tells Paging this is the last
                    // page; e.g. page 3 with data gives nextKey 4.
                    if (data.isNotEmpty()) {
                        currentKey = nextPageNumber + 1
                    }
                }
            }

            LoadResult.Page(
                data = list, prevKey = prevKey, nextKey = currentKey
            )
        } catch (e: Exception) {
            // Any failure while loading becomes a LoadResult.Error.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? {
        // Find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Derives the anchor page's own key from a neighbour: prevKey 2 gives 3, or nextKey 4
            // gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
