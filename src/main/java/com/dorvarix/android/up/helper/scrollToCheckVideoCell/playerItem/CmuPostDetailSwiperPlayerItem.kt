/*
 * Connects a video slide in the image swiper of a community post detail screen to the shared
 * player framework. It gives the player the holder's layouts and source, tags the data with the
 * CmuDetail log type and the CmuPostDetail player type, loops playback and does not autoplay on
 * creation. Playback starts from the load-completion callback, and only when the owning
 * CmuPostDetailV2Fragment passes checkIsCurrentItemOfVP2 and the item allows play. Start and
 * resume register device volume monitoring, and pause unregisters the audio observer, so these
 * calls must stay paired. The overlay is a mute layout, which is also kept in
 * cmuListingMuteLayout.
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
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.RVVideoCellHelper.Companion.CmuListingMuteLayout
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.NoCachePlayerItem
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailV2Fragment
import com.dorvarix.android.up.ui.general.view.imageSwiper.holder.ImageSwiperVideoVH
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MatomoLogUtil.Companion.MatomoLogType
import com.dorvarix.android.up.util.pushLog.videoLog.toFBVideoLogModel

class CmuPostDetailSwiperPlayerItem(val vh: ImageSwiperVideoVH) : NoCachePlayerItem() {

    /**
     * Stays null until playerOverlayFragmentLayout is read while newPlayerManager is non-null, and
     * each such read replaces it with a new instance.
     */
    var cmuListingMuteLayout: CmuListingMuteLayout? = null

    /**
     * Computed on each read, so it always reflects the layouts the holder returns at that moment.
     */
    override val cellLayout: Pair<ConstraintLayout?, FrameLayout?> get() {
        return vh.getVideoLayout()
    }

    override val playerItemData: PlayerItemData? get() {
        // The pair's first value is the video source; the second fills both maTi and seriesName.
        // Each read builds a new PlayerItemData.
        val sourceMaPair = vh.getVideoInfo()
        val source = sourceMaPair.first
        val category = sourceMaPair.second  //Category should be maTi

        return PlayerItemData().apply {
            this.source = source
            this.maTi = category
            this.seriesName = category
            matomoType = MatomoLogType.CmuDetail
            playerType = PlayerType.CmuPostDetail
        }
    }

    //region config
    override val isRepeat: Boolean get() {
        return true
    }

    /**
     * With false here, the only start this class triggers is videoResume in the ON_LOAD_COMPLETION
     * branch below.
     */
    override val isAutoPlayWhenCreated: Boolean get() {
        return false
    }
    //endregion

    //region Override func
    override fun initPlayerObj() {
        super.initPlayerObj()

    }

    override val playerOverlayFragmentLayout: View? get() {
        // Returns null when there is no player manager; otherwise it builds a fresh mute layout
        // bound to that manager and stores it before returning its initialized view.
        return newPlayerManager?.run {
            CmuListingMuteLayout(this).apply {
                cmuListingMuteLayout = this
            }.initListingMuteLayout()
        }
    }

    override val playerEventCallBack: PlayerEventCallBack? get() {
        return object : PlayerEventCallBack {
            override fun statusEventCallBack(playerStatus: PlayerStatus, isFullscreen: Boolean,startPosition:Long,position: Long,isMute : Boolean) {
                when (playerStatus) {
                    // Start and resume both (re)register volume monitoring, which ON_PAUSE undoes,
                    // so a pause/resume cycle never leaves the observer off while playing.
                    PlayerStatus.ON_START, PlayerStatus.ON_RESUME -> {
                        newPlayerManager?.run {
                            monitorDeviceVolumeChange()
                        }
                    }
                    PlayerStatus.ON_PAUSE -> {
                        newPlayerManager?.run{
                            unregisterAudioContentObserver()
                        }
                    }
                    PlayerStatus.ON_LOAD_COMPLETION -> {
                        // getFragment is null when the owner is not a CmuPostDetailV2Fragment, and
                        // in that case the load completes without resuming.
                        getFragment().let { frag ->
                            if (frag != null && frag.checkIsCurrentItemOfVP2()) {
                                // A missing item, or one with isAllowPlay false, leaves the video
                                // loaded but paused.
                                vh.item?.run {
                                    if (isAllowPlay) {
                                        frag.videoResume()
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        //do nothing
                    }
                }
            }
            /**
             * Every other player event is deliberately ignored for this cell.
             */
            override fun audioCallBack(volume: Float) {}
            override fun onNext() {}
            override fun onPrevious() {}
            override fun onCountDownPlayNext() {}
            override fun onCountDownCancel() {}
            override fun onBackPage() {}
            override fun onCountDownCurrentPlayNext() {}
            override fun getVideoSize(width: Int, height: Int, isAdSize: Boolean) {}
            override fun onOrientationChange(isLandscape: Boolean) {}
        }
    }
    //endregion

    override val viewHolder: BaseViewHolder2? get() {
        return vh
    }

    override fun setVideoFBLogging() {
        LoggerUtil.devDebugLogger("tag", "vh.item ${vh.item}")
        vh.item?.run {
            // This uses imageSwiperViewListener, whereas getFragment uses imageSwiperViewInf, so
            // the two lookups can resolve different fragments.
            val fragment = vh.imageSwiperViewListener?.getRelatedFragment()

            // Takes only the first main tag and falls back to "" when no tag list is available. An
            // empty list that is not null also falls back to "".
            val firstTagName = (fragment as? CmuPostDetailV2Fragment)?.postDetailDataModel?.mainTagList?.firstOrNull()?.name ?: ""

            // Falls back to an empty title when the fragment is not a CmuPostDetailV2Fragment or
            // it returns null.
            val videoTitle = (fragment as? CmuPostDetailV2Fragment)?.getVideoGATitle() ?: ""

            // The model carries the "comm_detail" screen name, the first tag, the device UUID, the
            // member id (or "" when no member info is cached) and the title; the trailing false is
            // passed through unchanged.
            setVideoFBLogging(
                    toFBVideoLogModel(
                    "comm_detail",
                    firstTagName,
                    SystemUtils.getUUID(EpcApp.getContext()),
                    getCatchLoginStatusObj.getMemberInfo?.memberId ?: "",
                    videoTitle
                ),
                false
            )
        }
    }

    /**
     * Returns null either when the swiper interface is absent or when its owner is some other
     * fragment type.
     */
    fun getFragment(): CmuPostDetailV2Fragment? {
        return vh.imageSwiperViewInf?.getFragmentOwner() as? CmuPostDetailV2Fragment
    }
}
