package com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvarix.android.customexoplayer.PlayerEventCallBack
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.PlayerItemData
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.VideoPlayerSource

abstract class CachePlayerItem : BasePlayerItem() {
    /**
     * Reuses the player item cached under this cell's position key, or creates one and caches it.
     * The map key is the position written as a decimal string, e.g. position 3 gives key "3".
     */
    override fun initPlayerObj() {
        val cellLayout = this.cellLayout
        // CACHE
        // 1. Get the 'cell' player object which exists in the 'playerMap'
        //    NOTE: position is the position of this 'cell' data in the list
        val hasRecord = playerMap.keys.firstOrNull { it == "$position" }
        LoggerUtil.devInfoLogger("videoPlayerLog", "player hasRecord $hasRecord")
        if (hasRecord != null) {
            // 2.0 Check if this position player obj cached in map before
            // 2.1 If exists, just rebind the player obj under this 'cell' mapping
            val layoutInfo = cellLayout.second ?: return
            LoggerUtil.devInfoLogger("videoPlayerLog", "player map check before $playerMap")
            val existedPlayerCell = playerMap[position.toString()]
            existedPlayerCell ?: return
            LoggerUtil.devInfoLogger(
                "videoPlayerLog",
                "check player item ${existedPlayerCell.checkHasPlayingVideo()}"
            )
            // when a cell not control by scrollToCheckVideoUtils, it will auto reuse playerObj from map primary key
            // when user click play button, an exist 'cell' (even with reused player obj) will rebind the correct player obj
            // in this case we need to ignore the re-binding playerObj
            if (!existedPlayerCell.checkHasPlayingVideo()) {
                // set fb log
                setVideoFBLogging()

                // The cached item, not this one, receives the new layouts and the resume call. The
                // Firebase log is set on this item.
                existedPlayerCell.reBasePlayerView(
                    cellLayout.first,
                    layoutInfo
                )
                if (isAutoPlayWhenCreated) {
                    existedPlayerCell.videoResume()
                }
            }
        } else {
            // 2.2 If not exists, init the player obj and add to map
            val layoutInfo = cellLayout.second
            LoggerUtil.devInfoLogger(
                "videoPlayerLog",
                "player creating check count ${layoutInfo?.childCount}"
            )
            // to save time and not re-create player
            if (layoutInfo != null && layoutInfo.childCount == 0) {
                LoggerUtil.devInfoLogger("videoPlayerLog", "player creating ")
                // initPlayerView must come before setPlayerConfig, since config is skipped when no
                // manager exists.
                initPlayerView(layoutInfo.context, cellLayout.first, layoutInfo)

                // set fb log
                setVideoFBLogging()

                // set player
                playerItemData?.apply {
                    setPlayerConfig(
                        playerType,
                        maTi ?: "",
                        seriesName ?: "",
                        matomoType,
                        source ?: VideoPlayerSource(),
                        isRepeat,
                        playerEventCallBack
                    )
                    // Passes the player to the view holder only after setUpPlayer has run in
                    // setPlayerConfig.
                    viewHolder?.exoPlayerCore = newPlayerManager?.player
                    if (isAutoPlayWhenCreated) {
                        videoResume()
                    }
                }
                // Registered after setup, so later cells at this position reuse this item. An
                // existing entry with the same key is overwritten.
                playerMap.put(position.toString(), this)
            }
        }
    }

    abstract fun setVideoFBLogging()
    abstract val playerItemData: PlayerItemData?
    abstract val isRepeat: Boolean
    abstract val isAutoPlayWhenCreated: Boolean
    abstract val position: Int
    abstract val cellLayout: Pair<ConstraintLayout?, FrameLayout?>
    abstract val playerEventCallBack: PlayerEventCallBack?
    abstract val viewHolder: BaseViewHolder2?
    abstract val playerMap: MutableMap<String, BasePlayerItem>
}
