/*
 * Loads hashtag posts page by page from HashTagVM.callHashTagListing, using integer page keys that
 * start at zero. Each result is wrapped in a GenAdapterModel. An empty page ends forward paging,
 * and any exception becomes an error result that the footer can retry.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagVM
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

class CmuHashTagListPagingSource(private var hashTagVM: HashTagVM) :
    PagingSource<Int, GenAdapterModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {

        // The first load has no key and starts at page 0, and page 0 has no previous key.
        val page = params.key ?: 0


        val previousPage = if (page == 0) null else page - 1
        val responseData: ArrayList<
                GenAdapterModel>


        try {
            responseData = arrayListOf<GenAdapterModel>()


            // collect returns only once the flow completes, so the flow must finish or this load
            // never returns. Every emission is appended, and null emissions are skipped.
            hashTagVM.callHashTagListing(page)
                .collect { getPostResult ->
                    getPostResult?.let {

                        for (listModel in getPostResult) {
                            val genAdapterModel = GenAdapterModel()
                            genAdapterModel.itemData = listModel
                            responseData.add(genAdapterModel)
                        }
                    }
                }

            // For page 2 with 10 items, the keys are prev 1 and next 3; an empty page gives next
            // null.
            val nextPage = if (responseData.size != 0) page.plus(1) else null

            return LoadResult.Page(
                data = responseData,
                prevKey = previousPage,
                nextKey = nextPage
            )
        } catch (e: Exception) {
            e.fillInStackTrace()
            return LoadResult.Error(e)
        }


    }

    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? {
        // Maps the anchor item position to the page that holds it, so a refresh reloads that page.
        return state.anchorPosition?.let { anchor ->
            val closestPage = state.closestPageToPosition(anchor)
            // If the closest page has prevKey 2, the refresh key is 3. For page 0, prevKey is null
            // and nextKey 1 gives 0.
            closestPage?.prevKey?.plus(1) ?: closestPage?.nextKey?.minus(1)
        }
    }
}
