/*
 * Connects a ContainerViewHolder cell in a RecyclerView to the CachePlayerItem playback machinery,
 * mirroring HeroPlayerItem. Getters read the holder on each access for layout, video info and
 * position. The injected map is exposed as playerMap, so items built with the same map share one
 * cache. It differs in logging: it takes the holder's existing log model and overwrites its
 * screen, tab and identity fields before handing it on.
 */
package com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem

import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.customexoplayer.PlayerEventCallBack
import com.dorvarix.android.customexoplayer.PlayerStatus
import com.dorvarix.android.customexoplayer.PlayerType
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.PlayerItemData
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.VideoRVScrollListener
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.BasePlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.CachePlayerItem
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerViewHolder
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MatomoLogUtil

class HotFoodVideoPlayerItem(
    val vh: ContainerViewHolder,
    val rv: RecyclerView,
    val scrollToPlayVideoListenerOnRV: VideoRVScrollListener,
    val playerCacheMap: MutableMap<String, BasePlayerItem>
) : CachePlayerItem() {

    override val cellLayout: Pair<ConstraintLayout?, FrameLayout?> get() {
        return vh.getVideoLayout()
    }

    /**
     * The holder's (source, title, series) triple is copied into a new PlayerItemData on every
     * read, with a fixed Matomo type and player type.
     */
    override val playerItemData: PlayerItemData get() {
        vh.getVideoInfo().let {
            return PlayerItemData().apply {
                source = it.first
                maTi = it.second
                seriesName = it.third
                matomoType = MatomoLogUtil.Companion.MatomoLogType.Hero
                playerType = PlayerType.FixWidthListing
            }
        }
    }

    override val position: Int get() {
        // As with any RecyclerView holder, this is -1 (NO_POSITION) while the holder is unbound.
        return vh.absoluteAdapterPosition
    }

    // Auto-play only while the list is idle, the listener allows it and nothing else is playing
    override val isAutoPlayWhenCreated: Boolean get() {
        return (rv.scrollState == 0 && scrollToPlayVideoListenerOnRV.checkCanPlayVideo()
                && !checkHasPlayingVideo())
    }

    override val playerMap: MutableMap<String, BasePlayerItem> get() {
        return playerCacheMap
    }

    override val isRepeat: Boolean get() = true

    override val playerOverlayFragmentLayout: View? get() = null

    override val viewHolder: BaseViewHolder2 get() {
        return vh
    }

    override fun setVideoFBLogging() {
        // If the holder supplies no log model, nothing is logged at all.
        vh.getFBVideoLogModel()?.let { fbLogModel ->

            val item = vh.cellViewModel?.sliderResponse?.value?.sliderItems?.getOrNull(0)

            // The holder's model is changed in place, so these four fields replace whatever values
            // the holder had put there.
            fbLogModel.apply {
                this.screen_name = "main_listing"
                this.main_tab = item?.fireBaseChannelName ?: ""
                this.aisid = SystemUtils.getUUID(EpcApp.getContext())
                var userId = ""
                // user_id is written as "" when no member info is available.
                getCatchLoginStatusObj.getMemberInfo?.let {
                    userId = it.memberId ?: ""
                }
                this.user_id = userId
            }
            setVideoFBLogging(fbLogModel, false)
        }
    }

    override fun initPlayerObj() {
        // Player setup is left entirely to the base class.
        super.initPlayerObj()

    }

    /**
     * Each read of this property builds a fresh callback object.
     */
    override val playerEventCallBack: PlayerEventCallBack get() {
        return object : PlayerEventCallBack {
            override fun statusEventCallBack(
                playerStatus: PlayerStatus,
                isFullscreen: Boolean,
                startPosition: Long,
                position: Long,
                isMute: Boolean
            ) {
                LoggerUtil.devDebugLogger("HeroPlayerItem", "playerStatus $playerStatus")
                when (playerStatus){
                    // The holder is only told when playback starts; all other statuses only
                    // produce the debug log line.
                    PlayerStatus.ON_START -> vh.setToPlayVideo()
                    else -> {}
                }
            }

            /**
             * The other callbacks are left as no-ops because the cell reacts to nothing beyond the
             * start of playback.
             */
            override fun getVideoSize(width: Int, height: Int, isAdSize: Boolean) {}

            override fun onNext() {}

            override fun onPrevious() {}

            override fun onOrientationChange(isLandscape: Boolean) {}

            override fun onBackPage() {

            }

            override fun audioCallBack(volume: Float) {}

            override fun onCountDownPlayNext() {}

            override fun onCountDownCurrentPlayNext() {}

            override fun onCountDownCancel() {}

        }
    }

}
