/*
 * Plays one preview video inside an image-swiper cell without caching, since it uses
 * NoCachePlayerItem. Layout and video info come straight from the ImageSwiperVideoVH. Playback is
 * one-shot: repeat is off, and on completion the callback empties the video container and destroys
 * the player. Autoplay is controlled by the item's `isAllowPlay` flag.
 */
package com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem

import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvarix.android.customexoplayer.PlayerEventCallBack
import com.dorvarix.android.customexoplayer.PlayerStatus
import com.dorvarix.android.customexoplayer.PlayerType
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.PlayerItemData
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.NoCachePlayerItem
import com.dorvarix.android.up.ui.general.view.imageSwiper.holder.ImageSwiperVideoVH
import com.dorvarix.android.up.util.MatomoLogUtil.Companion.MatomoLogType

class PlaceDBPreviewPlayerItem(val vh:ImageSwiperVideoVH): NoCachePlayerItem() {


    override val cellLayout: Pair<ConstraintLayout?, FrameLayout?> get() = vh.getVideoLayout()

    /**
     * The PlaceDBPreview player type is always used, and MatomoLogType.NON is set for this
     * preview.
     */
    override val playerItemData: PlayerItemData get() {

        val videoInfo = vh.getVideoInfo()

        return  PlayerItemData().also {

            it.source = videoInfo.first
            it.maTi = videoInfo.second
            it.seriesName = videoInfo.third
            it.matomoType = MatomoLogType.NON
            it.playerType = PlayerType.PlaceDBPreview

        }

    }

    override fun initPlayerObj() {
        super.initPlayerObj()
    }

    override val playerEventCallBack: PlayerEventCallBack get() = object : PlayerEventCallBack {
        override fun statusEventCallBack(playerStatus: PlayerStatus, isFullScreen: Boolean, startPosition: Long, position: Long, volume: Boolean) {

            when(playerStatus) {
                PlayerStatus.ON_COMPLETION -> {
                    // The container's child views are removed first, then `videoDestroy()` runs,
                    // so the finished video leaves the cell empty.
                    cellLayout.second?.removeAllViews()
                    videoDestroy()
                }
                else -> {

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


    override val viewHolder: BaseViewHolder2? get() = vh

    override fun setVideoFBLogging() {
        vh.item?.also {

        }
    }

    override val playerOverlayFragmentLayout: View? get() = null



    /**
     * With repeat off, ON_COMPLETION is reached and triggers the teardown above.
     */
    override val isRepeat: Boolean get() = false


    /**
     * A holder with no item does not autoplay.
     */
    override val isAutoPlayWhenCreated: Boolean get() = vh.item?.isAllowPlay ?: false
}
