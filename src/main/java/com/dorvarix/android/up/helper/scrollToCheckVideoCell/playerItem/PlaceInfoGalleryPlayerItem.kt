/*
 * Plays a video in a place-info gallery cell, with items cached in a shared `playerCacheMap`
 * through CachePlayerItem. Video data comes from the PlaceInfoGalleryVideoViewHolder, and no
 * player data is produced when the holder has none. After the base player setup, `initPlayerObj`
 * turns on device-volume monitoring and hides the user controller. The status callback drives the
 * holder's progress bar and gives the holder the player object once loading completes. Autoplay
 * uses the same idle-scroll, listener and no-other-playing checks as the main listing.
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
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.VideoRVScrollListener
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.BasePlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.CachePlayerItem
import com.dorvarix.android.up.ui.placeDB.info.gallery.holder.PlaceInfoGalleryVideoViewHolder
import com.dorvarix.android.up.util.MatomoLogUtil.Companion.MatomoLogType

class PlaceInfoGalleryPlayerItem(val vh: PlaceInfoGalleryVideoViewHolder,
                                 val rv: RecyclerView,
                                 val scrollToPlayVideoListenerOnRV: VideoRVScrollListener,
                                 val playerCacheMap: MutableMap<String, BasePlayerItem>
): CachePlayerItem() {




    override val cellLayout: Pair<ConstraintLayout?, FrameLayout?> get() = vh.getVideoLayout()

    /**
     * Nullable here, unlike the main listing item.
     */
    override val playerItemData: PlayerItemData? get() {

        // Returns null when the holder has no video info, rather than building data with an empty
        // source.
        val videoInfoTriple = vh.getVideoInfo() ?: return null

        return PlayerItemData().also {

            it.source = videoInfoTriple.first
            it.maTi = videoInfoTriple.second
            it.seriesName = videoInfoTriple.third
            it.matomoType = MatomoLogType.NON
            it.playerType = PlayerType.CmuGallery

        }

    }


    override val viewHolder: BaseViewHolder2? get() = vh

    override fun setVideoFBLogging() {

    }
    /**
     * There is no fallback; the holder's absolute adapter position is used as is.
     */
    override val position: Int get() = vh.absoluteAdapterPosition

    override val playerMap: MutableMap<String, BasePlayerItem> get() = playerCacheMap

    /**
     * The base setup runs first, so `newPlayerManager` exists before the extra calls. If it is
     * still null, the safe calls skip both steps.
     */
    override fun initPlayerObj() {
        super.initPlayerObj()
        newPlayerManager?.monitorDeviceVolumeChange()
        newPlayerManager?.disMissUserController()

    }

    override val playerOverlayFragmentLayout: View? get() = null


    override val playerEventCallBack: PlayerEventCallBack get() = object : PlayerEventCallBack {
        override fun statusEventCallBack(playerStatus: PlayerStatus, isFullScreen: Boolean, startPosition: Long, position: Long, volume: Boolean) {

            when(playerStatus) {
                // Buffering is the only status that shows the progress bar.
                PlayerStatus.ON_BUFFERING -> {
                    vh.progressBarControl(true)
                }

                PlayerStatus.ON_LOAD_COMPLETION -> {
                    // The holder receives the manager's player once loading completes, before the
                    // bar is hidden.
                    vh.exoPlayerCore = newPlayerManager?.player
                    vh.progressBarControl(false)
                }

                PlayerStatus.ON_START, PlayerStatus.ON_RESUME -> {
                    vh.progressBarControl(false)
                }

                // Pause, completion and repeat leave the bar as it was, so a looping video does
                // not flicker the bar between runs.
                PlayerStatus.ON_PAUSE, PlayerStatus.ON_COMPLETION , PlayerStatus.ON_REPEAT -> {
                    // progress bar state is left unchanged
                }

                else -> {
                    // Any other status hides the bar.
                    vh.progressBarControl(false)
                }
            }

        }

        override fun onBackPage() {

        }

        override fun onPrevious() {

        }

        override fun onNext() {

        }

        override fun onOrientationChange(isLandscape: Boolean) {

        }

        override fun audioCallBack(value: Float) {

        }

        override fun onCountDownPlayNext() {

        }

        override fun onCountDownCurrentPlayNext() {

        }

        override fun onCountDownCancel() {

        }

        override fun getVideoSize(width: Int, height: Int, autoAdjust: Boolean) {

        }

    }

    /**
     * Gallery videos loop, which is why ON_REPEAT is handled above.
     */
    override val isRepeat: Boolean get() = true

    /**
     * Autoplay needs an idle RecyclerView, permission from the scroll listener and no video
     * already playing.
     */
    override val isAutoPlayWhenCreated: Boolean get() = rv.scrollState == RecyclerView.SCROLL_STATE_IDLE && scrollToPlayVideoListenerOnRV.checkCanPlayVideo() && !checkHasPlayingVideo()
}
