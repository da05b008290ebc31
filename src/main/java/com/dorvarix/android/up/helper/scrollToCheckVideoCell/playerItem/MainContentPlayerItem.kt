/*
 * Connects a main-listing video cell to the shared player machinery in CachePlayerItem. The cell
 * can be a MediaViewHolder or a CmuFullPostListingStyleViewHolder. Each property reads from `vh`
 * first, then from the Cmu holder, then uses a fixed fallback, so one item type serves both kinds
 * of cell. Playback status callbacks update the cell's play state and its embed layout. Autoplay
 * on creation waits until the RecyclerView is idle, the scroll listener allows it and no other
 * video is playing. Items are kept in the `playerCacheMap` passed in by the caller.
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
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.LoadingViewHolder
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.MediaViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.CmuFullPostListingStyleViewHolder
import com.dorvarix.android.up.util.MatomoLogUtil.Companion.MatomoLogType
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.util.pushLog.videoLog.toFBVideoLogModel

class MainContentPlayerItem(val vh: MediaViewHolder?,
                            val cmuFullPostListingStyleVH: CmuFullPostListingStyleViewHolder?,
                            val rv: RecyclerView,
                            val scrollToPlayVideoListenerOnRV: VideoRVScrollListener,
                            val playerCacheMap: MutableMap<String, BasePlayerItem>):
    CachePlayerItem() {


    /**
     * When neither holder is set, both the ConstraintLayout and the FrameLayout are null, so the
     * base class gets no layout to attach a player to.
     */
    override val cellLayout: Pair<ConstraintLayout?, FrameLayout?> get() =
            vh?.getVideoLayout() ?: cmuFullPostListingStyleVH?.getVideoLayout() ?: Pair(null, null)

    override val playerItemData: PlayerItemData get() {

        // This uses the same holder order as `cellLayout`. If both holders are null, the data has
        // an empty VideoPlayerSource and an empty title and series name.
        val videoInfoTriple = vh?.getVideoInfo() ?: cmuFullPostListingStyleVH?.getVideoInfo() ?: Triple(
                VideoPlayerSource(),
                "",
                ""
            )

        // Picks the player type. With `vh`, a short video uses FixWidthListing if `crop` is true
        // and FitListing otherwise, and any other video uses FixHeightListing. Without `vh`, a Cmu
        // cell uses CmuListing, and with no holder at all the type is FixHeightListing. Example:
        // `vh` holds a short video whose `crop` is null, so the type is FitListing.
        val playerType:PlayerType = if(vh!=null) {
            // A null listing model or a null `short_video` is checked as an empty string.
            val isShortVideo = ChannelArticleActivity.checkIsShortVideo(vh.getHolderMCListingModel()?.short_video ?: "")

            if(isShortVideo) {

                // A null `crop` counts as false, which gives FitListing.
                if(vh.getHolderMCListingModel()?.crop ?: false) PlayerType.FixWidthListing else PlayerType.FitListing
            }else PlayerType.FixHeightListing
        }else {
            if(cmuFullPostListingStyleVH!=null) PlayerType.CmuListing else PlayerType.FixHeightListing
        }

        return PlayerItemData().also {

            it.source = videoInfoTriple.first
            it.maTi = videoInfoTriple.second
            it.seriesName = videoInfoTriple.third
            it.matomoType = MatomoLogType.MainListing
            it.playerType = playerType

        }
    }

    /**
     * When neither holder is set, `LoadingViewHolder.create(rv)` runs on every read, because this
     * is a getter.
     */
    override val viewHolder: BaseViewHolder2? get() = vh ?: cmuFullPostListingStyleVH ?: LoadingViewHolder.create(rv)

    /**
     * Falls back to 0 when neither holder is set.
     */
    override val position: Int get() = vh?.absoluteAdapterPosition ?: cmuFullPostListingStyleVH?.absoluteAdapterPosition ?: 0

    /**
     * Returns the map passed to the constructor, so every item built with the same map reads and
     * writes the same cache.
     */
    override val playerMap: MutableMap<String, BasePlayerItem> get() = playerCacheMap

    /**
     * Only the MediaViewHolder path logs anything. An item with only a Cmu holder, or with no
     * listing model, sends no log.
     */
    override fun setVideoFBLogging() {

        vh?.getHolderMCListingModel()?.also {
            val uniqueId = SystemUtils.getUUID(EpcApp.getContext())
            // Uses an empty member id when no logged-in member info is cached.
            val loggedInUserId = getCatchLoginStatusObj.getMemberInfo?.memberId ?: ""
            // The video-theme flag chooses between the two screen names used in the log model.
            val screen_name = if (vh.isVideoTheme) "tv_listing" else "main_listing"
            setVideoFBLogging(it.toFBVideoLogModel(screen_name,it.fireBaseMainTabName ?: "",uniqueId,loggedInUserId),false)
        }

    }

    override fun initPlayerObj() {
        super.initPlayerObj()

    }


    /**
     * Because this is a getter, every read builds a new callback object.
     */
    override val playerEventCallBack: PlayerEventCallBack get() = object : PlayerEventCallBack {
        override fun statusEventCallBack(playerStatus: PlayerStatus, isFullScreen: Boolean, startPosition: Long, position: Long, volume: Boolean) {

            when(playerStatus) {
                PlayerStatus.ON_START -> {
                    // On start, `vh` moves into its playing state. The Cmu holder gets
                    // `embedLayoutControl(false)`, as it also does on resume and load completion;
                    // it gets true on pause and completion.
                    vh?.setToPlayVideo()
                    cmuFullPostListingStyleVH?.embedLayoutControl(false)
                }

                PlayerStatus.ON_RESUME -> {
                    cmuFullPostListingStyleVH?.embedLayoutControl(false)
                }

                PlayerStatus.ON_PAUSE -> {
                    cmuFullPostListingStyleVH?.embedLayoutControl(true)
                }

                PlayerStatus.ON_LOAD_COMPLETION -> {
                    cmuFullPostListingStyleVH?.embedLayoutControl(false)
                }

                PlayerStatus.ON_COMPLETION ->{
                    cmuFullPostListingStyleVH?.embedLayoutControl(true)
                }

                else -> {}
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
     * All three conditions must hold. A cell created during a fling or drag, or while another
     * video plays, does not start by itself.
     */
    override val isAutoPlayWhenCreated: Boolean get() = rv.scrollState == RecyclerView.SCROLL_STATE_IDLE && scrollToPlayVideoListenerOnRV.checkCanPlayVideo() && !checkHasPlayingVideo()

    override val playerOverlayFragmentLayout: View? get() = null

    /**
     * Listing videos loop.
     */
    override val isRepeat: Boolean get() = true

}
