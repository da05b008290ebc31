/*
 * Adapts a CmuFullPostViewHolder cell to the CachePlayerItem base. Each overridden getter reads
 * live state from the view holder or RecyclerView at call time, so the base class always sees the
 * cell's current layout, adapter position and video info. Autoplay needs three things: the list is
 * idle, the scroll listener allows playback, and no other video is playing. The playerCacheMap
 * passed in is handed back as playerMap, so items built with the same map share one cache. When
 * playback completes, the callback clears the video container and destroys the player instead of
 * looping.
 */
package com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem

import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.customexoplayer.PlayerEventCallBack
import com.dorvarix.android.customexoplayer.PlayerStatus
import com.dorvarix.android.customexoplayer.PlayerType
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.PlayerItemData
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.RVVideoCellHelper.Companion.CmuListingMuteLayout
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.VideoRVScrollListener
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.BasePlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.CachePlayerItem
import com.dorvarix.android.up.ui.general.viewHolder.CmuFullPostViewHolder
import com.dorvarix.android.up.util.MatomoLogUtil

/*
parameter:
    vh : so that can remove video layer when play complete
playerCacheMap : cache player data
 */


class CmuFullPostPlayerItem(
    val vh: CmuFullPostViewHolder,
    val rv: RecyclerView,
    val scrollToPlayVideoListenerOnRV: VideoRVScrollListener,
    val playerCacheMap: MutableMap<String, BasePlayerItem>
) : CachePlayerItem() {
    /**
     * This is evaluated on every read, not once: while the list is still flinging, scrollState is
     * not idle, so the result is false even when no other video plays.
     */
    override val isAutoPlayWhenCreated: Boolean get() =
        rv.scrollState == RecyclerView.SCROLL_STATE_IDLE && scrollToPlayVideoListenerOnRV.checkCanPlayVideo()
                && !checkHasPlayingVideo()

    override val cellLayout: Pair<ConstraintLayout?, FrameLayout?> get() =
        vh.getVideoLayout()

    var cmuListingMuteLayout: CmuListingMuteLayout? = null

    /**
     * Each read builds a fresh CmuListingMuteLayout and replaces the stored one, so reading it
     * twice leaves cmuListingMuteLayout pointing at the second instance. It returns null while
     * newPlayerManager is null.
     */
    override val playerOverlayFragmentLayout: View? get() {
        val newPlayerManager = this.newPlayerManager ?: return null
        cmuListingMuteLayout = CmuListingMuteLayout(newPlayerManager)
        return cmuListingMuteLayout?.initListingMuteLayout()
    }

    override val playerItemData: PlayerItemData get() {
        val (videoSource, maTi, seriesName) = vh.getVideoInfo()
        // Profile landing cells are logged as CmuProfile and all other cells as CmuListing, while
        // the player type is CmuListing in both cases.
        return  PlayerItemData(source = videoSource, maTi = maTi, seriesName = seriesName, matomoType = if(vh.checkIsProfileLandingIn()) {
            MatomoLogUtil.Companion.MatomoLogType.CmuProfile}else{
            MatomoLogUtil.Companion.MatomoLogType.CmuListing}, playerType = PlayerType.CmuListing)
    }

    override fun setVideoFBLogging() {
    }

    /**
     * With no looping, ON_COMPLETION below ends this cell's playback for good.
     */
    override val isRepeat: Boolean get() = false

    /**
     * The value can be RecyclerView.NO_POSITION (-1) while the holder is unbound or being removed.
     */
    override val position: Int get() = vh.absoluteAdapterPosition

    override val playerMap: MutableMap<String, BasePlayerItem> get() = playerCacheMap

    override fun initPlayerObj() {
        super.initPlayerObj()
    }

    override val viewHolder: BaseViewHolder2 get() {
        return vh
    }

    /**
     * A new callback object is created on each read, and only statusEventCallBack reacts to
     * anything.
     */
    override val playerEventCallBack get() = object : PlayerEventCallBack {
        override fun onBackPage() {
        }

        override fun onNext() {
        }

        override fun onPrevious() {
        }

        override fun getVideoSize(width: Int, height: Int, isAdSize: Boolean) {
        }

        override fun onOrientationChange(isLandscape: Boolean) {}

        override fun audioCallBack(volume: Float) {}

        override fun statusEventCallBack(
            playerStatus: PlayerStatus,
            isFullscreen: Boolean,
            startPosition: Long,
            position: Long,
            isMute: Boolean
        ) {
            when (playerStatus) {
                PlayerStatus.ON_COMPLETION -> {
                    // The player's views are removed from the cell's FrameLayout before
                    // videoDestroy, so the finished video does not stay visible in the cell.
                    cellLayout.second?.removeAllViews()
                    videoDestroy()
                }
                else -> {}
            }
        }

        override fun onCountDownPlayNext() {
        }

        override fun onCountDownCurrentPlayNext() {
        }

        override fun onCountDownCancel() {
        }

    }
}
