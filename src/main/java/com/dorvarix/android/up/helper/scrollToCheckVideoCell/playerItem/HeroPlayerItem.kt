/*
 * Connects a HeroViewHolder cell in a RecyclerView to the CachePlayerItem playback machinery. Each
 * overridden getter reads the holder again on every access, so layout, video info and position
 * reflect whatever the holder is bound to when the base class asks. The map passed in is exposed
 * as playerMap, so items built with the same map share one player cache. Playback loops with no
 * overlay, and only the player's ON_START status is forwarded back to the holder.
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
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.HeroViewHolder
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.pushLog.videoLog.toFBVideoLogModel

class HeroPlayerItem(
    val vh: HeroViewHolder,
    val rv: RecyclerView,
    val scrollToPlayVideoListenerOnRV: VideoRVScrollListener,
    val playerCacheMap: MutableMap<String, BasePlayerItem>
) : CachePlayerItem() {

    override val cellLayout: Pair<ConstraintLayout?, FrameLayout?> get() {
        return vh.getVideoLayout()
    }

    /**
     * A new PlayerItemData is built on every read from the holder's (source, title, series)
     * triple; only the Matomo type and player type are fixed here.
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
        // This can be RecyclerView.NO_POSITION (-1) when the holder is not currently bound to an
        // adapter item.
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
        // Nothing is logged when the holder has no listing model; a missing tab or member id
        // becomes an empty string rather than null.
        vh.holderMCListingModel?.let {
            val tab = it.fireBaseMainTabName ?: ""
            val aisId = SystemUtils.getUUID(EpcApp.getContext())
            var userId = ""
            // userId stays empty when no member info is available, such as when no member is
            // logged in.
            getCatchLoginStatusObj.getMemberInfo?.let {
                userId = it.memberId ?: ""
            }
            // The screen name "main_hero" is passed in here, while HotFoodVideoPlayerItem sets its
            // screen name on an existing model instead.
            val model = it.toFBVideoLogModel("main_hero", tab, aisId, userId)
            setVideoFBLogging(model, false)
        }
    }

    override fun initPlayerObj() {
        // Adds no behaviour of its own, so player setup is exactly the base class's.
        super.initPlayerObj()

    }

    /**
     * A new anonymous callback is created on each read of this property, so no state is kept
     * between reads.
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
                    // Only ON_START reaches the holder, letting it switch to its playing state;
                    // every other status is just logged.
                    PlayerStatus.ON_START -> vh.setToPlayVideo()
                    else -> {}
                }
            }

            /**
             * The remaining callbacks are deliberate no-ops because this list cell has no
             * fullscreen, navigation or countdown behaviour.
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
