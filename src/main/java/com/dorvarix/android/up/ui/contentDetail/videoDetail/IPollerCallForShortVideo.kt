/*
 * Contract for fetching short-video details as a status flow and for stopping pending fetches.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import kotlinx.coroutines.flow.Flow

interface IPollerCallForShortVideo {
    fun pollCallDetail(mcListingModel: MCListingModel): Flow<MCListingModel>
    fun close()
}
