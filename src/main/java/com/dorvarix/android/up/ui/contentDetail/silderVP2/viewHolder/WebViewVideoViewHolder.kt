/*
 * A list item holder for an embedded video that implements VideoHolderInf, so outside scroll code
 * can ask whether it holds a video, which layouts to use and what source to play. onBind stores
 * the model, sets the top padding according to the item's position, loads the thumbnail, gives
 * player and thumbnail the same aspect ratio and wires the play button to videoPlay(true).
 * Playback runs through two objects, playerItem and holderNewPlayerManager. Neither is created in
 * this class, and every playback method silently skips whichever one is null. Resume and pause
 * only flip state that differs, and videoDestroy tears down both objects and clears the logging
 * data.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.SimpleExoPlayer
import com.dorvarix.android.customexoplayer.NewPlayerManager
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMainlistrevampWebviewVideoBinding
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.ContentDetailEmbedPlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.BasePlayerItem
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.WebViewVideoViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.ShortVideoItemVH
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.VideoHolderInf
import com.dorvarix.android.up.util.AudioControllUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.util.getVideoPlayerSource

class WebViewVideoViewHolder(val binding: ItemMainlistrevampWebviewVideoBinding,
                                   val context: Context, val activity: Activity) : BaseViewHolder2(binding.root), VideoHolderInf {

    /**
     * A second controller next to playerItem: resume, pause, destroy and
     * setPlayerObjIntoPlayerManager act on both.
     */
    var holderNewPlayerManager: NewPlayerManager? = null

    /**
     * Until this is assigned from outside, videoPlay, videoPause and videoDestroy do nothing
     * through it.
     */
    var playerItem: ContentDetailEmbedPlayerItem? = null

    private val audioControlUtil = AudioControllUtil.getInstance(context)

    internal var webViewVideoViewHolderDataModel: WebViewVideoViewHolderDataModel? = null

    /**
     * Reset to false on every bind and set true only by the thumbnail play button, so it records a
     * tap since the last bind.
     */
    var isUserClicked = false

    var preferencesUtils = PreferencesUtils.getInstance(context)

    var matomoLogUtil: MatomoLogUtil? = MatomoLogUtil(context)


    override fun onBind(position: Int, item: Any?) {
        if (item is WebViewVideoViewHolderDataModel) {
            this.webViewVideoViewHolderDataModel = item
            isUserClicked = false

            // The first adapter item gets zero top padding and every other item gets the dp_16
            // dimension in pixels; left, right and bottom padding are kept.
            if (absoluteAdapterPosition == 0) {
                binding.videoPlayerRoot.setPadding(binding.videoPlayerRoot.paddingLeft, 0, binding.videoPlayerRoot.paddingRight, binding.videoPlayerRoot.paddingBottom)
            } else {
                // 16dp to px
                binding.videoPlayerRoot.setPadding(
                    binding.videoPlayerRoot.paddingLeft,
                    context.resources.getDimensionPixelSize(R.dimen.dp_16), binding.videoPlayerRoot.paddingRight,
                    binding.videoPlayerRoot.paddingBottom
                )
            }

            FrescoUtil.setSimpleDraweeViewNormalCase(binding.thumbnail, webViewVideoViewHolderDataModel?.imageUrl ?: "")
            // Dashes become colons, for example "16-9" becomes "16:9", the W:H form that
            // dimensionRatio accepts; a null display_ratio yields "".
            val videoRatio = webViewVideoViewHolderDataModel?.display_ratio?.let {
                it.replace("-", ":")
            } ?: ""

            // Player and thumbnail get the same ratio so both occupy the same shape.
            val params = binding.videoPlayer.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = videoRatio

            val paramsThumb = binding.thumbnailLayout.layoutParams as ConstraintLayout.LayoutParams
            paramsThumb.dimensionRatio = videoRatio

            // Reassigned on every bind, so a recycled holder only ever acts on its current model.
            binding.thumbnailPlayBtn.setOnClickListener {
                isUserClicked = true
                LoggerUtil.devInfoLogger("TAG", "webViewVideoViewHolderDataModel onClick")
                videoPlay(true)
            }
        }
    }

    /**
     * Read through playerItem's manager, not holderNewPlayerManager.
     */
    fun getPlayerObj(): SimpleExoPlayer? {
        return playerItem?.newPlayerManager?.player
    }

    fun getBasePlayerItem(): BasePlayerItem? {
        return playerItem
    }

    /**
     * Puts the same player instance into both managers; passing null clears both.
     */
    fun setPlayerObjIntoPlayerManager(playerObj: SimpleExoPlayer?) {
        playerItem?.newPlayerManager?.player = playerObj
        holderNewPlayerManager?.player = playerObj
    }

    /**
     * Resumes if playerItem's manager has already set up its player view, otherwise initializes it
     * through playerItem; a null playerItem counts as not set up.
     */
    fun videoPlay(isAutoPlayWhenCreated: Boolean) {
        LoggerUtil.devDebugLogger("videoPlay", "check video play $playerItem")
        val hasInitPlayerView = playerItem?.newPlayerManager?.hasInitPlayerView() ?: false
        if (hasInitPlayerView) {
            videoResume()
        } else {
            initVideoPlayer()
        }
    }

    private fun initVideoPlayer() {
        LoggerUtil.devInfoLogger(
            ShortVideoItemVH.javaClass.simpleName,
            "initVideoPlayer ${absoluteAdapterPosition} ${
                holderNewPlayerManager?.hasInitPlayerView()
            }"
        )
        //initPlayerObj
        playerItem?.initPlayerObj()
    }

    fun createPlayerManager() {
    }

    fun getVideoPlayerLayout(): FrameLayout {
        return binding.videoPlayer
    }

    /**
     * Each step acts only when state differs: playerItem resumes only if it is not already
     * playing, and the manager's play-when-ready flag is set only while it is false.
     */
    fun videoResume() {
        if (playerItem?.checkHasPlayingVideo() == false) {
            playerItem?.videoResume()
        }

        if (holderNewPlayerManager?.playerGetPlayWhenReady() == false) {
            holderNewPlayerManager?.playerSetPlayWhenReady(true)
        }
    }

    /**
     * Mirrors videoResume: it pauses playerItem only while it is playing, and clears
     * play-when-ready only while that flag is true.
     */
    fun videoPause() {
        if (playerItem?.checkHasPlayingVideo() == true) {
            playerItem?.videoPause()
        }

        LoggerUtil.devInfoLogger("TAG", "videoPause run ")
        if (holderNewPlayerManager?.playerGetPlayWhenReady() == true) {
            LoggerUtil.devInfoLogger("TAG", "videoPause run true")
            holderNewPlayerManager?.playerSetPlayWhenReady(false)
        }
    }

    /**
     * Order of teardown: playerItem is destroyed, the player container is hidden, the manager is
     * released and its root view reset, logging state is cleared, and finally the container's
     * child views are removed.
     */
    fun videoDestroy() {
        playerItem?.videoDestroy()
        binding.videoPlayer.visibility = View.GONE
        holderNewPlayerManager?.apply {
            releasePlayer()
            resetVideoRootView()
        }
        matomoLogUtil?.resetPushLogData()
        matomoLogUtil?.matomoHandlerClear()
        binding.videoPlayer.removeAllViews()
    }


    companion object {
        fun create(parent: ViewGroup, activity: Activity): WebViewVideoViewHolder {
            val binding = ItemMainlistrevampWebviewVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WebViewVideoViewHolder(binding, parent.context, activity)
        }
    }

    /**
     * True only when a model is bound and it yields a video source.
     */
    override fun checkIsVideoItem(): Boolean {
        return webViewVideoViewHolderDataModel?.getVideoPlayerSource() != null
    }

    override fun getVideoLayout(): Pair<ConstraintLayout, FrameLayout?> {
        return Pair(binding.videoPlayerRoot, binding.videoPlayer)
    }

    /**
     * Missing values are replaced by a default VideoPlayerSource and empty strings, so the triple
     * never holds null.
     */
    override fun getVideoInfo(): Triple<VideoPlayerSource, String, String> {
        val data = webViewVideoViewHolderDataModel?.getVideoPlayerSource() ?: VideoPlayerSource()
        val maTi = webViewVideoViewHolderDataModel?.maTi ?: ""
        val seriesName = webViewVideoViewHolderDataModel?.seriesName ?: ""
        return Triple(data, maTi, seriesName)
    }
}
