/*
 * Adapts one slide of a video banner carousel to the NoCachePlayerItem contract, reading the
 * slide's data and view from the adapter at currentPos. Every overridden property is a getter, so
 * the data, the player container and the auto-play setting are looked up again on each access
 * rather than stored. Player status events flow back into the adapter to toggle that slide's
 * loading view. When a non-live video completes, they advance the carousel through autoPlayBack.
 */
package com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvarix.android.customexoplayer.PlayerEventCallBack
import com.dorvarix.android.customexoplayer.PlayerStatus
import com.dorvarix.android.customexoplayer.PlayerType
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.PlayerItemData
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.NoCachePlayerItem
import com.dorvarix.android.up.ui.tv.main.adapter.VideoBannerAdapter
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.VideoPlayerHelper
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.util.getVideoPlayerSource
import com.dorvarix.android.up.util.pushLog.videoLog.toFBVideoLogModel

/**
 * currentPos must be a valid index into both dataList and viewLists, and the dataList entry must
 * be a SliderItem, or the casts below throw.
 */
class VideoBannerPlayerItem(var context: Context, var videoBannerAdapter: VideoBannerAdapter, var currentPos: Int) : NoCachePlayerItem() {
    override val playerItemData: PlayerItemData get() {
        val playerItemData = PlayerItemData()
        val video = (videoBannerAdapter.dataList[currentPos] as SliderItem)
        // A slide whose source cannot be resolved gets an empty VideoPlayerSource rather than
        // null.
        playerItemData.source = video.getVideoPlayerSource() ?: VideoPlayerSource()
        // Missing Matomo title and series name both become empty strings.
        playerItemData.maTi = video.matomo_ma_ti ?: ""
        playerItemData.seriesName = video.series_name.orEmpty()
        playerItemData.matomoType = MatomoLogUtil.Companion.MatomoLogType.TVListing
        playerItemData.playerType = PlayerType.FixWidthListing
        return playerItemData
    }

    /**
     * Only the second slot is filled, with the slide's bannerPlayerViewLayout; the
     * ConstraintLayout slot is always null.
     */
    override val cellLayout: Pair<ConstraintLayout?, FrameLayout?> get() {
        ((videoBannerAdapter.viewLists[currentPos]) as View).findViewById<FrameLayout>(R.id.bannerPlayerViewLayout).let {
            return Pair(null, it)
        }
    }

    /**
     * No view holder is supplied, so the player container comes only from cellLayout.
     */
    override val viewHolder: BaseViewHolder2? get() {
        return null
    }

    override fun setVideoFBLogging() {
        // Tags the log model "tv_hero" with the adapter's segment, the device UUID and the member
        // id, which is empty when no member info is cached.
        setVideoFBLogging((videoBannerAdapter.dataList[currentPos] as SliderItem).toFBVideoLogModel("tv_hero", videoBannerAdapter.segment, SystemUtils.getUUID(EpcApp.getContext()), getCatchLoginStatusObj.getMemberInfo?.memberId ?: ""), false)
    }

    /**
     * Read from preferences on every access, so a changed setting applies the next time the item
     * is queried.
     */
    override val isAutoPlayWhenCreated: Boolean get() {
        PreferencesUtils.getInstance(EpcApp.getContext()).let {
            return VideoPlayerHelper.isAutoPlay(it, context)
        }
    }

    /**
     * A fresh callback object is built on each access.
     */
    override val playerEventCallBack: PlayerEventCallBack? get() {
        return object : PlayerEventCallBack {
            override fun statusEventCallBack(playerStatus: PlayerStatus, isFullscreen: Boolean, startPosition: Long, position: Long, isMute: Boolean) {
                LoggerUtil.devDebugLogger("HeroPlayerItem", "playerStatus $playerStatus")
                when (playerStatus) {
                    // These states pass false as the second flag to setUpLoadingView, while
                    // ON_BUFFERING passes true.
                    PlayerStatus.ON_START, PlayerStatus.ON_PAUSE, PlayerStatus.ON_RESUME, PlayerStatus.ON_LOAD_COMPLETION -> {
                        videoBannerAdapter.setUpLoadingView(currentPos, false, true)
                    }
                    PlayerStatus.ON_BUFFERING -> {
                        videoBannerAdapter.setUpLoadingView(currentPos, true, true)
                    }
                    PlayerStatus.ON_COMPLETION -> {
                        // Move on to the next banner unless the current item is a live stream
                        if (runCatching { (videoBannerAdapter.dataList[currentPos] as SliderItem).live ?: false }.getOrNull() != true)
                            // A live flag that is null or false advances the slide. If reading the
                            // item throws, runCatching yields null, which also advances. Nothing
                            // happens when autoPlayBack is null.
                            videoBannerAdapter.autoPlayBack?.let {
                                it.onVideoPlayed()
                            }
                    }
                    else -> {}
                }
            }

            /**
             * This and the remaining callbacks do nothing for banner slides.
             */
            override fun onPrevious() {
            }

            override fun onNext() {
            }

            override fun onBackPage() {
            }

            override fun getVideoSize(width: Int, height: Int, isAdSize: Boolean) {
            }

            override fun onCountDownCancel() {
            }

            override fun onCountDownPlayNext() {
            }

            override fun onCountDownCurrentPlayNext() {
            }

            override fun onOrientationChange(isLandscape: Boolean) {
            }

            override fun audioCallBack(volume: Float) {
            }
        }
    }

    /**
     * Banner slides supply no overlay view.
     */
    override val playerOverlayFragmentLayout: View? get() {
        return null
    }

    /**
     * Banner videos are never set to repeat.
     */
    override val isRepeat: Boolean get() {
        return false
    }
}
