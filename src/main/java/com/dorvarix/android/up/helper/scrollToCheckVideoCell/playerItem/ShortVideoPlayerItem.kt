/*
 * Adapts a RecyclerView cell, ShortVideoItemVH, to the CachePlayerItem contract, so each list row
 * can own a cached player. Items are registered through playerCacheMap, which the caller passes
 * in, so every item built with the same map shares one cache keyed by string. Status events update
 * the holder directly: on load completion it receives the player and updates the seek bar and
 * loading view, while completion or repeat triggers callAutoPlayNext. The decision to play at
 * creation sits in isAutoPlayWhenCreated, which may resume the holder itself but always reports
 * false to the base class.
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
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.ShortVideoItemVH
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.util.getVideoPlayerSource
import com.dorvarix.android.up.util.pushLog.videoLog.toFBVideoLogModel

class ShortVideoPlayerItem(
    val vh: ShortVideoItemVH,
    val rv: RecyclerView,
    val scrollToPlayVideoListenerOnRV: VideoRVScrollListener,
    val playerCacheMap: MutableMap<String, BasePlayerItem>
) : CachePlayerItem() {

    /**
     * The cell supplies only its player frame, so the constraint-layout slot is always null.
     */
    override val cellLayout: Pair<ConstraintLayout?, FrameLayout?> get() {
        return Pair(null, vh.getPlayerFrameLayout())
    }

    /**
     * A missing model yields a default VideoPlayerSource and empty strings, so every field is
     * filled even before the holder is bound.
     */
    override val playerItemData: PlayerItemData get() {
        val data = PlayerItemData()
        data.source = vh.model?.getVideoPlayerSource() ?: VideoPlayerSource()
        data.maTi = vh.model?.ma_ti ?: ""
        data.seriesName = vh.model?.seriesName ?: ""
        data.matomoType = MatomoLogUtil.Companion.MatomoLogType.VideoDetail
        data.playerType = PlayerType.ShortVideo
        return data
    }

    override val playerEventCallBack: PlayerEventCallBack get() {
        return object: PlayerEventCallBack {

            override fun onBackPage() {
                //do nothing for rv
            }

            override fun onPrevious() {
                //do nothing for rv
            }

            override fun onNext() {
                //do nothing for rv
            }

            override fun onCountDownCancel() {
                //do nothing for rv
            }

            override fun onCountDownCurrentPlayNext() {
                //do nothing for rv
            }

            override fun onCountDownPlayNext() {
                //do nothing for rv
            }

            override fun statusEventCallBack(
                playerStatus: PlayerStatus,
                isFullscreen: Boolean,
                startPosition: Long,
                position: Long,
                isMute: Boolean
            ) {
                when(playerStatus) {
                    PlayerStatus.ON_LOAD_COMPLETION -> {
                        // Stores the player on the holder before setSeekBarTimer runs; the value
                        // is null if newPlayerManager is null.
                        vh.exoPlayerCore = newPlayerManager?.player
                        vh.setSeekBarTimer()
                        vh.setLoadingView(false)
                    }

                    // Unlike the fragment item, these branches are not gated on visibility and
                    // always call the holder.
                    PlayerStatus.ON_REPEAT -> {
                        vh.callAutoPlayNext()
                    }

                    PlayerStatus.ON_COMPLETION -> {
                        vh.callAutoPlayNext()
                    }

                    else -> {}
                }
            }

            override fun audioCallBack(volume: Float) {
                //do nothing for rv
            }

            override fun getVideoSize(
                width: Int,
                height: Int,
                isAdSize: Boolean
            ) {
                //do nothing for rv
            }

            override fun onOrientationChange(isLandscape: Boolean) {
                //do nothing for rv
            }

        }
    }

    override val viewHolder: BaseViewHolder2? get() {
        return vh
    }

    /**
     * Same log setup as the fragment item: nothing is logged without a model, and the member id
     * falls back to an empty string.
     */
    override fun setVideoFBLogging() {
        vh.model?.let { model ->
            setVideoFBLogging(
                model.toFBVideoLogModel(
                    "video_detail",
                    "",
                    SystemUtils.getUUID(EpcApp.getContext()),
                    getCatchLoginStatusObj.getMemberInfo?.memberId ?: ""
                ), true
            )
        }
    }

    /**
     * Runs the base setup first; volume monitoring is skipped if the manager is still null.
     */
    override fun initPlayerObj() {
        super.initPlayerObj()
        newPlayerManager?.monitorDeviceVolumeChange()
    }

    /**
     * absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is not bound to an
     * adapter position.
     */
    override val position: Int get() = vh.absoluteAdapterPosition

    /**
     * Returns the constructor's map reference itself, so entries changed through one item are seen
     * by all items sharing that map.
     */
    override val playerMap: MutableMap<String, BasePlayerItem> get() = playerCacheMap

    /**
     * This getter has a side effect: it resumes the holder only when the list is idle, the scroll
     * listener allows playback, and no other item is playing. For example, a read during a fling
     * (SCROLL_STATE_SETTLING) skips the resume. It always returns false, so the base class never
     * starts playback on its own.
     */
    override val isAutoPlayWhenCreated: Boolean get() {
        if (rv.scrollState == RecyclerView.SCROLL_STATE_IDLE
            && scrollToPlayVideoListenerOnRV.checkCanPlayVideo()
            && !checkHasPlayingVideo()) {
            vh.videoResume()
        }
        return false
    }

    override val playerOverlayFragmentLayout: View? get() {
        return null
    }

    /**
     * Looping stays on, which is why ON_REPEAT can fire and advance the list.
     */
    override val isRepeat get() = true
}
