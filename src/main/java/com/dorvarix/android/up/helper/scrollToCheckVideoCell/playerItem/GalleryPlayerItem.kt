/*
 * Ties a community gallery video holder to a non-caching player item. playerItemData returns null
 * when the holder has no video info, instead of building data with empty fields. setVideoFBLogging
 * takes the first main tag from the holder's fragment when that fragment is a CmuGalleryFragment,
 * and passes it together with the display title into the log model, handing true to the base
 * overload. The status callback reacts to no status at all; initPlayerObj adds device volume
 * monitoring after the base setup.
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
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.PlayerItemData
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.NoCachePlayerItem
import com.dorvarix.android.up.ui.community.gallery.CmuGalleryFragment
import com.dorvarix.android.up.ui.community.gallery.viewHolder.CmuGalleryVideoViewHolder
import com.dorvarix.android.up.ui.general.model.getDisplayTitle
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.pushLog.videoLog.toFBVideoLogModel

class GalleryPlayerItem(
    val vh: CmuGalleryVideoViewHolder,
) : NoCachePlayerItem() {
    override val cellLayout: Pair<ConstraintLayout?, FrameLayout?>
        get() = vh.getVideoLayout()

    override val playerItemData: PlayerItemData?
        get() {
            // When getVideoInfo returns null, the getter returns null right away and no
            // PlayerItemData is built.
            val (videoPlayerSource, displayTitle, seriesName) = vh.getVideoInfo() ?: return null
            return PlayerItemData().apply {
                this.source = videoPlayerSource
                this.maTi = displayTitle
                this.seriesName = seriesName
                // Both the Matomo type and the player type are fixed to the gallery values,
                // whatever the media.
                this.matomoType = MatomoLogUtil.Companion.MatomoLogType.CmuGallery
                this.playerType = PlayerType.CmuGallery
            }
        }

    override val playerOverlayFragmentLayout: View?
        get() = null

    override fun setVideoFBLogging() {
        // When the media data model is null, nothing is logged.
        vh.cmuPostMediaDataModel?.let { mediaModel ->
            val tag = (vh.viewHolderCatchContainerInf?.getHolderFragment() as? CmuGalleryFragment)?.cmuGalleryPM?.firstMainTag?.name ?: ""
            // This logs the resolved fragment and tag so that a missing tag can be traced.
            LoggerUtil.devInfoLogger("TAG", "check setVideoFBLogging ${(vh.viewHolderCatchContainerInf?.getHolderFragment() as? CmuGalleryFragment)} $tag")
            // The base overload gets true here, while the article-detail item passes false.
            setVideoFBLogging(
                mediaModel.toFBVideoLogModel(
                    "comm_gallery",
                    tag,
                    SystemUtils.getUUID(EpcApp.getContext()),
                    getCatchLoginStatusObj.getMemberInfo?.memberId ?: "",
                    mediaModel.getDisplayTitle(),
                ),
                true
            )
        }
    }

    override val playerEventCallBack: PlayerEventCallBack
        get() = object : PlayerEventCallBack {
            override fun onBackPage() {
            }

            override fun statusEventCallBack(
                playerStatus: PlayerStatus,
                isFullscreen: Boolean,
                startPosition: Long,
                position: Long,
                isMute: Boolean
            ) {
                // With only an else branch, every status is ignored, so this item changes no view
                // visibility on player events.
                when (playerStatus) {

                    else -> {}
                }
            }

            override fun audioCallBack(volume: Float) {}
            override fun getVideoSize(width: Int, height: Int, isAdSize: Boolean) {}

            override fun onNext() {
            }

            override fun onPrevious() {
            }

            override fun onCountDownPlayNext() {
            }

            override fun onCountDownCurrentPlayNext() {
            }

            override fun onCountDownCancel() {
            }

            override fun onOrientationChange(isLandscape: Boolean) {
            }
        }
    override val viewHolder: BaseViewHolder2
        get() = vh

    override fun initPlayerObj(){
        // The base setup runs first; if newPlayerManager is still null afterwards, no volume
        // monitoring is started.
        super.initPlayerObj()
        newPlayerManager?.monitorDeviceVolumeChange()
    }

    /**
     * The video starts as soon as the player is created and loops back to the start when it ends.
     */
    override val isAutoPlayWhenCreated: Boolean
        get() = true
    override val isRepeat: Boolean
        get() = true

}
