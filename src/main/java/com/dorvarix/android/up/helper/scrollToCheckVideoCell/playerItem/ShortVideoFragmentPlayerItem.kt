/*
 * Adapts a ShortVideoCoreFragment to the NoCachePlayerItem player contract. Layout, video info and
 * log data are read from the fragment each time a property is read, so nothing about the video is
 * held here. Player status events return through the callback object. That object acts on the
 * fragment only while it is visible: it wires the seek bar, hides loading, resumes if its page is
 * the current one, and asks for the next video on completion or repeat. Playback never starts on
 * creation, and the push*FBLog methods forward to the inherited log helper with the current player
 * manager.
 */
package com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem

import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvarix.android.customexoplayer.PlayerEventCallBack
import com.dorvarix.android.customexoplayer.PlayerStatus
import com.dorvarix.android.customexoplayer.PlayerType
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.PlayerItemData
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.NoCachePlayerItem
import com.dorvarix.android.up.ui.contentDetail.videoDetail.ShortVideoCoreFragment
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.pushLog.videoLog.toFBVideoLogModel

class ShortVideoFragmentPlayerItem(
    val fragment: ShortVideoCoreFragment
) : NoCachePlayerItem() {

    override val cellLayout: Pair<ConstraintLayout?, FrameLayout?> get() {
        return fragment.getVideoLayout()
    }

    /**
     * Builds a new PlayerItemData on every read from the fragment's triple, mapping first to
     * source, second to maTi and third to seriesName.
     */
    override val playerItemData: PlayerItemData get() {
        val videoInfo = fragment.getVideoInfo()
        val data = PlayerItemData()
        data.source = videoInfo.first
        data.maTi = videoInfo.second
        data.seriesName = videoInfo.third
        data.matomoType = MatomoLogUtil.Companion.MatomoLogType.VideoDetail
        data.playerType = PlayerType.ShortVideo
        return data
    }

    /**
     * A fragment-backed item has no recycler cell, so there is no view holder to report.
     */
    override val viewHolder: BaseViewHolder2? get() {
        return null
    }

    /**
     * The getter creates a new callback object each time the property is read.
     */
    override val playerEventCallBack: PlayerEventCallBack get() {
        return object: PlayerEventCallBack {

            override fun onBackPage() {
                //do nothing for fragment
            }

            override fun onPrevious() {
                //do nothing for fragment
            }

            override fun onNext() {
                //do nothing for fragment
            }

            override fun onCountDownCancel() {
                //do nothing for fragment
            }

            override fun onCountDownCurrentPlayNext() {
                //do nothing for fragment
            }

            override fun onCountDownPlayNext() {
                //do nothing for fragment
            }

            override fun statusEventCallBack(
                playerStatus: PlayerStatus,
                isFullscreen: Boolean,
                startPosition: Long,
                position: Long,
                isMute: Boolean
            ) {
                // Only the four statuses below are handled; every other status is ignored.
                when(playerStatus) {
                    PlayerStatus.ON_LOAD_COMPLETION -> {
                        // Each branch goes through checkFragmentIsVisible, so events that arrive
                        // once the fragment is no longer visible are dropped.
                        checkFragmentIsVisible()?.let { fragment ->
                            fragment.shortVideoPlayer.setSeekBarTimer(this@ShortVideoFragmentPlayerItem)
                            fragment.setLoadingView(false)

                            // Resumes only when this fragment is the current ViewPager2 page, so a
                            // preloaded neighbouring page finishes loading but stays paused.
                            if (fragment.checkIsCurrentItemOfVP2()) {
                                videoResume()
                            }
                        }
                    }
                    // Repeat and completion are treated alike, and both ask the fragment to
                    // advance.
                    PlayerStatus.ON_REPEAT -> {
                        checkFragmentIsVisible()?.callAutoPlayNext()
                    }

                    PlayerStatus.ON_COMPLETION -> {
                        checkFragmentIsVisible()?.callAutoPlayNext()
                    }

                    PlayerStatus.ON_RESUME,
                    PlayerStatus.ON_START -> {
                        // The play icon animation is shown only while the sub-page is actually on
                        // screen.
                        checkFragmentIsVisible()?.let { fragment ->
                            if (fragment.isViewPager2SubFragmentPageOnScreen) {
                                fragment.shortVideoPlayer
                                        .playerStatusAnimShow(
                                                R.drawable.utv_play_btn
                                        )
                            }
                        }
                    }
                    else -> {}
                }
            }

            override fun audioCallBack(volume: Float) {
                //do nothing for fragment
            }

            override fun getVideoSize(
                width: Int,
                height: Int,
                isAdSize: Boolean
            ) {
                //do nothing for fragment
            }

            override fun onOrientationChange(isLandscape: Boolean) {
                //do nothing for fragment
            }

        }
    }

    /**
     * Start-up playback comes from videoResume in the ON_LOAD_COMPLETION branch, not from
     * creation.
     */
    override val isAutoPlayWhenCreated: Boolean get() = false

    override val playerOverlayFragmentLayout: View? get() {
        return null
    }

    /**
     * Logs nothing when the fragment has no model; the member id becomes an empty string when
     * there is no member info.
     */
    override fun setVideoFBLogging() {
        fragment.model?.let { model ->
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
     * The safe call makes this a no-op while videoLogHelper is null; the same holds for the push
     * methods below.
     */
    fun pushFullScreenVideoFBLog() {
        videoLogHelper?.pushFullScreenVideoFBLog(newPlayerManager)
    }

    fun pushQuitVideoFBLog() {
        videoLogHelper?.pushQuitVideoFBLog(newPlayerManager)
    }

    fun pushAutoNextFBLog() {
        videoLogHelper?.pushAutoNextVideoFBLog(newPlayerManager)
    }

    fun pushNextFBLog() {
        videoLogHelper?.pushNextVideoFBLog(newPlayerManager)
    }

    fun pushPreviousFBLog() {
        videoLogHelper?.pushPreviousVideoFBLog(newPlayerManager)
    }

    /**
     * Runs the base setup before turning on volume monitoring, and the monitor call is skipped if
     * the manager is still null.
     */
    override fun initPlayerObj() {
        super.initPlayerObj()
        newPlayerManager?.monitorDeviceVolumeChange()
    }

    override val isRepeat get() = true

    /**
     * Re-applies the fragment's current layout pair; this is skipped when the frame (second) is
     * null, although the constraint layout (first) may be null.
     */
    fun reBaseLayout() {
        val cellLayout = cellLayout
        cellLayout.second?.let {
            reBaseLayout(cellLayout.first, it)
        }
    }

    /**
     * Returns the fragment only when isVisible is true and null otherwise, so callers can chain it
     * with ?. and skip work silently.
     */
    fun checkFragmentIsVisible(): ShortVideoCoreFragment? {
        return if (fragment.isVisible) {
            fragment
        } else {
            null
        }
    }
}
