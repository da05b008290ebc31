/*
 * Ties an article-detail web view video holder to a non-caching player item. The player data is
 * rebuilt on every read from vh.getVideoInfo() and from the holder's data model, which also
 * decides the player type. setVideoFBLogging builds a log model from that same data model, the
 * device UUID and the logged-in member id, then hands it to the base overload with false. The
 * status callback only makes the video player view visible once playback resumes, finishes loading
 * or starts.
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
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewVideoViewHolder
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.ShortVideoItemVH
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.pushLog.videoLog.toFBVideoLogModel

class ContentDetailEmbedPlayerItem(
    val vh: WebViewVideoViewHolder,
) : NoCachePlayerItem() {
    override val cellLayout: Pair<ConstraintLayout?, FrameLayout?>
        get() = vh.getVideoLayout()

    override val playerItemData: PlayerItemData
        get() {
            // Unlike the gallery item, this holder returns three values, so the series name is
            // kept separate from the title.
            val (videoPlayerSource, displayTitle, seriesName) = vh.getVideoInfo()
            return PlayerItemData().apply {
                this.source = videoPlayerSource
                this.maTi = displayTitle
                this.seriesName = seriesName
                this.matomoType = MatomoLogUtil.Companion.MatomoLogType.ArticleDetail
                // A null short_video is passed on as "". If checkIsShortVideo returns true and
                // crop is true, the type is DetailFixWidth. A null or false crop gives Detail, and
                // so does any video that is not short.
                this.playerType = if (ChannelArticleActivity.checkIsShortVideo(vh.webViewVideoViewHolderDataModel?.short_video ?: "")) {
                    if (vh.webViewVideoViewHolderDataModel?.crop ?: false)
                        PlayerType.DetailFixWidth
                    else
                        PlayerType.Detail
                } else {
                    PlayerType.Detail
                }
            }
        }

    override val playerOverlayFragmentLayout: View?
        get() = null

    override fun setVideoFBLogging() {
        // When the data model is null, nothing is logged.
        vh.webViewVideoViewHolderDataModel?.let { mediaModel ->
            setVideoFBLogging(
                mediaModel.toFBVideoLogModel(
                    "article_detail",
                    "",
                    SystemUtils.getUUID(EpcApp.getContext()),
                    getCatchLoginStatusObj.getMemberInfo?.memberId ?: ""
                ),
                false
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
                // Every status is logged, tagged with ShortVideoItemVH's simple name rather than
                // this class's name.
                LoggerUtil.devInfoLogger(ShortVideoItemVH.javaClass.simpleName, "statusEventCallBack $playerStatus")
                when (playerStatus) {
                    // Any of these three statuses reveals the player, whichever arrives first;
                    // every other status leaves the visibility unchanged.
                    PlayerStatus.ON_RESUME, PlayerStatus.ON_LOAD_COMPLETION, PlayerStatus.ON_START -> {
                        if (vh.binding.videoPlayer.visibility == View.GONE) {
                            vh.binding.videoPlayer.visibility = (View.VISIBLE)
                        }
                    }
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

    /**
     * The video starts playing as soon as the player is created and loops back to the start when
     * it ends.
     */
    override val isAutoPlayWhenCreated: Boolean
        get() = true
    override val isRepeat: Boolean
        get() = true
    /**
     * Returns the same holder that supplies the layout and data above.
     */
    override val viewHolder: BaseViewHolder2
        get() = vh

}
