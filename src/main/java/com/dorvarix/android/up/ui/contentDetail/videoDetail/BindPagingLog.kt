/*
 * Submits paging data to an optional adapter, logging the data before the submit and the snapshot
 * size after it.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import android.util.Log
import androidx.paging.PagingData
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.ShortVideoItemAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

suspend fun VideoDetailVM.bindPagingLog(
    data: PagingData<GenAdapterModel>,
    adapter: ShortVideoItemAdapter?,
) {
    Log.d("VideoDetailVM", "pagingData 1: $data")
    adapter?.submitData(data)

    // Null when no adapter is given, and the log then shows null.
    val size = adapter?.snapshot()?.size

    Log.d("VideoDetailVM", "pagingData: $size")
}
