/*
 * Carries what a video player item needs: the video source, two plain strings, a Matomo log type
 * and a player layout type. Every field has a default, so an empty instance can be built and
 * filled in later.
 */
package com.dorvarix.android.up.helper.scrollToCheckVideoCell

import com.dorvarix.android.customexoplayer.PlayerType
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.VideoPlayerSource

data class PlayerItemData(
    var source:VideoPlayerSource = VideoPlayerSource(),
    var maTi:String = "",
    var seriesName:String = "",
    var matomoType: MatomoLogUtil.Companion.MatomoLogType = MatomoLogUtil.Companion.MatomoLogType.MainListing,
    var playerType: PlayerType = PlayerType.FixWidthListing,
)
