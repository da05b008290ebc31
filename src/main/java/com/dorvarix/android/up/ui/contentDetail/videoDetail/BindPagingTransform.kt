/*
 * Passes paging data through as it is: the returned PagingData is the same instance the caller
 * supplied, with no items added or removed.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.paging.PagingData
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

suspend fun VideoDetailVM.bindPagingTransform(
    data: PagingData<GenAdapterModel>,
    categoryVideoList: List<MCListingModel>,
): PagingData<GenAdapterModel> = data
