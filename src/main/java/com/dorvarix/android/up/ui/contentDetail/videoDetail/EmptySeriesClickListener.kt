/*
 * A series-item click listener whose default-click handler does nothing, so series clicks have no
 * effect wherever this object is installed.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailSeriesAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel

internal object EmptySeriesClickListener : VideoDetailSeriesAdapter.VideoDetailSeriesOnClickListener {
    override fun onVideoDetailSeriesDefaultClick(position: Int, videoDetailSeriesModel: MCListingModel?) {

    }
}
