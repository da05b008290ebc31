/*
 * Adapts a CmuPostDetailSliderViewHolder to the NoCachePlayerItem contract, so the scroll-driven
 * video logic can play the slider's video inside that holder's layout. Every property is a getter,
 * so each read queries the holder again and builds new objects. The video source and title come
 * from the holder's video info pair. Player events get no reaction here, because all callback
 * handlers are empty. Playback loops, autoplay follows the user's stored preference, and
 * setVideoFBLogging turns the holder's post data into a log model and passes it to the base class
 * overload.
 */
package com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.customexoplayer.PlayerEventCallBack
import com.dorvarix.android.customexoplayer.PlayerStatus
import com.dorvarix.android.customexoplayer.PlayerType
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.PlayerItemData
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.VideoRVScrollListener
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.NoCachePlayerItem
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailSliderViewHolder
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.VideoPlayerHelper
import com.dorvarix.android.up.util.pushLog.videoLog.toFBVideoLogModel

class CmuPostDetailSliderPlayerItem(val vh: CmuPostDetailSliderViewHolder,
                                    val rv: RecyclerView,
                                    val scrollToPlayVideoListenerOnRV: VideoRVScrollListener) : NoCachePlayerItem() {

    override val cellLayout: Pair<ConstraintLayout?, FrameLayout?> get() = vh.getVideoLayout()

    /**
     * Each read builds a fresh PlayerItemData. The second element of the holder's pair fills both
     * maTi and seriesName, so the two always hold the same value.
     */
    override val playerItemData: PlayerItemData get() = vh.getVideoInfo().let { videoInfo ->
            PlayerItemData().apply {
                this.source = videoInfo.first
                this.maTi = videoInfo.second
                this.seriesName = videoInfo.second
                this.matomoType = MatomoLogUtil.Companion.MatomoLogType.CmuDetail
                playerType = PlayerType.CmuPostDetail
            }
        }

    /**
     * A new object is returned on each access. statusEventCallBack yields Unit for ON_COMPLETION,
     * ON_REPEAT and every other status, so nothing reacts to player state here.
     */
    override val playerEventCallBack get() = object : PlayerEventCallBack {

        override fun onOrientationChange(isLandscape: Boolean) {
        }

        override fun getVideoSize(width: Int, height: Int, isAdSize: Boolean) {

        }

        override fun onBackPage() {

        }

        override fun statusEventCallBack(
            playerStatus: PlayerStatus,
            isFullscreen: Boolean,
            startPosition: Long,
            position: Long,
            isMute: Boolean,
        ) = when (playerStatus) {
            PlayerStatus.ON_COMPLETION -> Unit
            PlayerStatus.ON_REPEAT -> Unit
            else -> Unit
        }

        override fun onCountDownPlayNext() {
        }

        override fun onCountDownCancel() {
        }

        override fun onCountDownCurrentPlayNext() {
        }

        override fun onPrevious() {
        }

        override fun onNext() {
        }

        override fun audioCallBack(volume: Float) {
        }
    }

    override val viewHolder get() = vh

    /**
     * Always true, so the video repeats after completion instead of stopping.
     */
    override val isRepeat get() = true

    /**
     * When preferencesUtils is null the elvis operator returns false at once, so the video does
     * not start by itself. Otherwise VideoPlayerHelper decides from the stored preferences.
     */
    override val isAutoPlayWhenCreated: Boolean get() {
        return VideoPlayerHelper.isAutoPlay(preferencesUtils ?: return false, EpcApp.getContext())
    }

    // The slider video has no overlay of its own.
    override val playerOverlayFragmentLayout: View? get() = null

    /**
     * Nothing is logged if postDetailDataModel is null or the conversion yields null. The member
     * id falls back to an empty string when no member info is available.
     */
    override fun setVideoFBLogging() {
        vh.postDetailDataModel?.toFBVideoLogModel("comm_detail", "", SystemUtils.getUUID(EpcApp.getContext()), getCatchLoginStatusObj.getMemberInfo?.memberId ?: "")?.let { it -> this.setVideoFBLogging(it, false) }
    }

}
