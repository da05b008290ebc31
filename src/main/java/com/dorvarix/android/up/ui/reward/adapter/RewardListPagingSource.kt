/*
 * Loads reward rows one page at a time for a paging list, asking the view model's callPagingData
 * for the page whose number is the load key, starting at 0. An empty answer becomes a single
 * placeholder row that carries the view model's rewardListPM: a NoReward row on the first page and
 * a LAST row on any later page. A non-empty answer sets the next key. Any exception becomes a
 * LoadResult.Error.
 */
package com.dorvarix.android.up.ui.reward.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.reward.RewardListViewModel

class RewardListPagingSource(private val rewardListViewModel: RewardListViewModel) :  PagingSource<Int, GenAdapterModel>() {
    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? {
        // A refresh follows a type, tag or sort choice (or a pull): it starts again at the first page.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {
        return try {
            // A null key means the initial load, so paging starts at page 0. The previous key is
            // one less, and null at page 0, so nothing is ever requested before the first page.
            val nextPageNumber = params.key ?: 0
            val prevPageNumber = if (nextPageNumber == 0) null else nextPageNumber - 1
            val list = arrayListOf<GenAdapterModel>()
            val response = rewardListViewModel.callPagingData(nextPageNumber)
            list.addAll(response)

            // Example: an empty page 0 gives one NoReward row, and an empty page 3 gives one LAST
            // row.
            if(list.isEmpty() && nextPageNumber==0){
                list.add(
                    GenAdapterModel(
                        RewardListV2Adapter.RewardListType.NoReward.ordinal,
                        rewardListViewModel.rewardListPM
                    )
                )
            }else if(list.isEmpty() && nextPageNumber!=0){
                list.add(
                    GenAdapterModel(
                        RewardListV2Adapter.RewardListType.LAST.ordinal,
                        rewardListViewModel.rewardListPM
                    )
                )
            }

            // The next key is taken from response, not list, so a placeholder page ends paging.
            // For example, page 2 with items gives key 3, and an empty page 3 gives null.
            val nextKey = if (response.isNotEmpty()) nextPageNumber!!.plus(1) else null

            LoadResult.Page(list, prevPageNumber, nextKey)
        } catch (e: Exception) {
            e.fillInStackTrace()
            LoadResult.Error(e)
        }
    }
}
