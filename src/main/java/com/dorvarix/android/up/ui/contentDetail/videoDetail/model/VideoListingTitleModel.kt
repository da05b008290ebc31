/*
 * Holds listing header state: the current listing type (DetailSeries by default), a series name
 * (empty by default) and a related-video flag (false by default).
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.model

import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM

data class VideoListingTitleModel (
    var currentListingType: VideoDetailVM.VideoDetailListingType =
        VideoDetailVM.VideoDetailListingType.DetailSeries,
    var videoSeriesName: String = "",
    var isShowRelatedVideo: Boolean = false
)
