/*
 * Adapts a CmuGalleryVideoViewHolder cell to CachePlayerItem for gallery videos. It uses the same
 * autoplay gate as the full-post item: idle scroll state, permission from the scroll listener, and
 * no other playing video. Unlike that item, it loops playback and shows no overlay. After the base
 * player setup it also tracks device volume changes and dismisses the user controller. Player
 * status events drive the holder's progress bar and, once loading completes, hand the player
 * object to the holder. Logging data comes from the holder's post model plus the primary tag of
 * the hosting CmuGalleryFragment, when that fragment can be resolved.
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
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.PlayerItemData
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.VideoRVScrollListener
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.BasePlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.CachePlayerItem
import com.dorvarix.android.up.ui.community.gallery.CmuGalleryFragment
import com.dorvarix.android.up.ui.community.gallery.viewHolder.CmuGalleryVideoViewHolder
import com.dorvarix.android.up.ui.general.model.getDisplayTitle
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.pushLog.videoLog.toFBVideoLogModel

/*
parameter:
playerCacheMap : cache player data
 */


class CmuGalleryPlayerItem(
    val vh: CmuGalleryVideoViewHolder,
    val rv: RecyclerView,
    val scrollToPlayVideoListenerOnRV: VideoRVScrollListener,
    val playerCacheMap: MutableMap<String, BasePlayerItem>
) : CachePlayerItem() {

    /**
     * This is read on every access: while the list is being dragged, scrollState is not idle, so
     * the cell does not start playing when created.
     */
    override val isAutoPlayWhenCreated: Boolean get() =
        rv.scrollState == RecyclerView.SCROLL_STATE_IDLE && scrollToPlayVideoListenerOnRV.checkCanPlayVideo()
                && !checkHasPlayingVideo()

    override val cellLayout: Pair<ConstraintLayout?, FrameLayout?> get() =
        vh.getVideoLayout()

    override val playerOverlayFragmentLayout: View? get() = null

    /**
     * The whole value is null when the holder has no video info, rather than a PlayerItemData with
     * missing fields.
     */
    override val playerItemData: PlayerItemData? get() {
        val (videoSource, maTi, seriesName) = vh.getVideoInfo() ?: return null
        return  PlayerItemData(source = videoSource, maTi = maTi, seriesName = seriesName, matomoType = MatomoLogUtil.Companion.MatomoLogType.CmuGallery, playerType = PlayerType.CmuGallery)
    }

    /**
     * Gallery videos loop, so completion does not tear the player down here.
     */
    override val isRepeat: Boolean get() {
        return true
    }

    override val position: Int get() = vh.absoluteAdapterPosition

    override val playerMap: MutableMap<String, BasePlayerItem> get() = playerCacheMap

    override val viewHolder: BaseViewHolder2 get() {
        return vh
    }

    /**
     * The base setup runs first because the two calls below act on newPlayerManager as it stands
     * afterwards. Both calls are skipped if it is still null.
     */
    override fun initPlayerObj() {
        super.initPlayerObj()
        newPlayerManager?.monitorDeviceVolumeChange()
        newPlayerManager?.disMissUserController()
    }

    /**
     * Nothing is logged when the holder has no post model.
     */
    override fun setVideoFBLogging() {
        vh.cmuPostMediaDataModel?.let { postModel ->
            val discoverFragment: CmuGalleryFragment? =
                vh.viewHolderCatchContainerInf?.getHolderFragment() as? CmuGalleryFragment
            // The tag falls back to an empty string when the holder's fragment is not a
            // CmuGalleryFragment, its PM is null, or it has no first main tag.
            val primaryTag = discoverFragment?.cmuGalleryPM?.firstMainTag?.name ?: ""
            LoggerUtil.devInfoLogger("TAG", "check setVideoFBLogging $discoverFragment $primaryTag")
            // The log model uses the "comm_gallery" label, the device UUID, the display title, and
            // the cached member id, which falls back to an empty string when no member info is
            // cached.
            setVideoFBLogging(
                postModel.toFBVideoLogModel(
                    "comm_gallery",
                    "$primaryTag",
                    SystemUtils.getUUID(EpcApp.getContext()),
                    getCatchLoginStatusObj.getMemberInfo?.memberId ?: "",
                    postModel.getDisplayTitle(),
                ), true
            )
        }
    }

    override val playerEventCallBack: PlayerEventCallBack get() {
        return object : PlayerEventCallBack {
            override fun onOrientationChange(isLandscape: Boolean) {
            }

            override fun onPrevious() {
            }

            override fun onCountDownPlayNext() {
            }

            override fun onCountDownCurrentPlayNext() {
            }

            override fun onCountDownCancel() {
            }

            override fun onBackPage() {
            }

            override fun onNext() {
            }

            override fun audioCallBack(volume: Float) {
            }

            override fun statusEventCallBack(
                playerStatus: PlayerStatus,
                isFullscreen: Boolean,
                startPosition: Long,
                position: Long,
                isMute: Boolean
            ) {
                when (playerStatus) {
                    // The spinner is shown only while buffering. The branches below decide when it
                    // is hidden again.
                    PlayerStatus.ON_BUFFERING -> {
                        vh.progressBarControl(true)
                    }
                    PlayerStatus.ON_LOAD_COMPLETION -> {
                        // The holder keeps a reference to the loaded player. It becomes null if
                        // newPlayerManager is null at this point.
                        vh.exoPlayerCore = newPlayerManager?.player
                        vh.progressBarControl(false)
                    }
                    PlayerStatus.ON_RESUME, PlayerStatus.ON_START -> {
                        vh.progressBarControl(false)
                    }
                    // Pause, completion and repeat leave the progress bar as it is, so a spinner
                    // shown during buffering stays visible through these states.
                    PlayerStatus.ON_PAUSE, PlayerStatus.ON_COMPLETION, PlayerStatus.ON_REPEAT -> {

                    }
                    else -> {
                        // Any other status hides the progress bar, so an unexpected state cannot
                        // leave the spinner stuck on screen.
                        vh.progressBarControl(false)
                    }
                }
            }

            override fun getVideoSize(width: Int, height: Int, isAdSize: Boolean) {
            }
        }
    }
}
