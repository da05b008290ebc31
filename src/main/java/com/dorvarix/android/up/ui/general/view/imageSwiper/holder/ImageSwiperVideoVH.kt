/*
 * Shows one media entry of an image swiper inside a list cell, either playing its video inline or
 * showing its thumbnail with a play icon. onBind picks the mode from the entry's isAllowPlay flag.
 * For playable entries, initVideoPlayer builds a player item, of one of two kinds chosen by
 * isDynamic, and always tears down the previous player first. A touch-up either toggles pause and
 * resume or just reports the tap to the swiper listener, and the VideoHolderInf overrides hand the
 * player container and source details to whoever asks.
 */
package com.dorvarix.android.up.ui.general.view.imageSwiper.holder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.dorvarix.android.customexoplayer.NewPlayerManager
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemPlacedbImageSwiperVideoBinding
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.CmuPostDetailSwiperPlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.PlaceDBPreviewPlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.BasePlayerItem
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.VideoHolderInf
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.view.imageSwiper.ImageSwiperViewInf
import com.dorvarix.android.up.ui.general.view.imageSwiper.model.ImageSwiperViewModel
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperView
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.util.getVideoPlayerSource

import kotlin.Pair
import kotlin.Triple

/**
 * isDynamic selects both the player item type and the placeholder drawable used when the thumbnail
 * fails to load.
 */
class ImageSwiperVideoVH(private val binding: ItemPlacedbImageSwiperVideoBinding,
                         private val context: Context,
                         private var isDynamic: Boolean = false) : BaseViewHolder2(binding.root),
    View.OnTouchListener, VideoHolderInf {
    private val TAG = "ImageSwiperVideoVH"
    var item: CmuPostMediaDataModel? = null
    var imageSwiperViewModel: ImageSwiperViewModel? = null
    var imageSwiperViewListener: ImageSwiperView.ImageSwiperViewListener? = null
    private var gestureDetectorCompat: GestureDetectorCompat? = null
    /**
     * Player manager owned by the holder itself, separate from playerItem's own newPlayerManager;
     * videoDestroy releases and resets it.
     */
    private val holderNewPlayerManager: NewPlayerManager = NewPlayerManager(context, SystemUtils.getUUID(context))
    var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)
    var matomoLogUtil: MatomoLogUtil? = MatomoLogUtil(context)
    var imageSwiperViewInf: ImageSwiperViewInf? = null

    //==============================================================================================
    // PlayerItem
    //==============================================================================================
    var playerItem: BasePlayerItem? = null

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            isDynamic: Boolean
        ): ImageSwiperVideoVH {
            return ImageSwiperVideoVH(
                ItemPlacedbImageSwiperVideoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                context,
                isDynamic
            )
        }
    }

    /**
     * The cast throws if obj is null or not an ImageSwiperViewModel, and get(position) throws if
     * position is outside mediaDataModelList.
     */
    override fun onBind(position: Int, obj: Any?) {
        imageSwiperViewModel = obj as ImageSwiperViewModel
        item = imageSwiperViewModel?.mediaDataModelList?.get(position)
        LoggerUtil.devDebugLogger(TAG, "ImageSwiperVideoVH onBind $item")

        // Playable entries only create a player when none exists or it has no player object, so
        // rebinding keeps a live player.
        if (item != null && item!!.isAllowPlay) {
            binding.shortVideoPlayer.visibility = View.VISIBLE
            binding.shortVideoPlayerStatusImageView.visibility = View.VISIBLE
            binding.imageView.visibility = View.GONE
            if (shouldInitPlayer()) {
                initVideoPlayer()
            }
        } else {
            // The status image stays visible here so the play icon sits over the thumbnail.
            binding.shortVideoPlayer.visibility = View.GONE
            binding.shortVideoPlayerStatusImageView.visibility = View.VISIBLE
            binding.imageView.visibility = View.VISIBLE
            ImageUtils.setSimpleDraweeViewImageWithCallback(
                binding.imageView,
                item?.videoThumbnail ?: "",
                object : BaseControllerListener<ImageInfo?>() {
                    // Falls back to a local placeholder whose resource id is passed as a string.
                    override fun onFailure(id: String?, throwable: Throwable?) {
                        val placeholderRes = if (isDynamic) R.drawable.cmu_post_placeholder else R.drawable.placedb_image_placeholder_1x1
                        ImageUtils.setUpImageFromResources(placeholderRes.toString(), binding.imageView, false, false)
                    }
                }
            )

            // Fades the play icon to full opacity to mark the entry as a paused or unplayed video.
            playerStatusAnimShow(
                ContextCompat.getDrawable(context, com.dorvarix.android.customexoplayer.R.drawable.icon_live_controller_play),
                true
            )
            // Only this branch listens on the root view; the playable branch gets its listener on
            // shortVideoPlayer inside initVideoPlayer.
            binding.root.setOnTouchListener(this)
        }
    }

    /**
     * Does nothing when drawable is null. Cancelling first makes the new 300 ms fade start from
     * the current alpha instead of racing an earlier one. Visibility is forced to VISIBLE even
     * when fading to 0, so a hidden icon remains VISIBLE with alpha 0.
     */
    private fun playerStatusAnimShow(drawable: Drawable?, showButton: Boolean) {
        LoggerUtil.devDebugLogger(TAG, "playerStatusAnimShow")
        drawable?.let {
            binding.shortVideoPlayerStatusImageView.setImageDrawable(it)
            binding.shortVideoPlayerStatusImageView.animate().cancel()

            val alpha = if (showButton) 1.0f else 0.0f
            binding.shortVideoPlayerStatusImageView.visibility = View.VISIBLE

            binding.shortVideoPlayerStatusImageView.animate()
                .alpha(alpha)
                .setDuration(300)
        }
    }

    /**
     * Builds a fresh player when none is usable, resumes when the existing player already has its
     * view attached, and otherwise rebuilds the player.
     */
    fun videoPlay(isAutoPlayWhenCreated: Boolean) {
        if (shouldInitPlayer()) {
            initVideoPlayer()
        } else {
            if (playerItem?.newPlayerManager?.hasInitPlayerView() == true) {
                videoResume()
            } else {
                initVideoPlayer()
            }
        }
    }

    /**
     * Pauses through the player item and fades the play icon in; it does nothing without a player
     * item.
     */
    fun videoPause() {
        if (playerItem != null) {
            playerItem?.videoPause()
            playerStatusAnimShow(
                ContextCompat.getDrawable(context, com.dorvarix.android.customexoplayer.R.drawable.icon_live_controller_play),
                true
            )
        }
    }

    /**
     * Resumes only when a player item exists and is not already playing, then fades the icon out.
     */
    fun videoResume() {
        if (playerItem != null && playerItem?.checkHasPlayingVideo() == false) {
            playerItem?.videoResume()

            playerStatusAnimShow(
                ContextCompat.getDrawable(context, com.dorvarix.android.customexoplayer.R.drawable.icon_live_controller_play),
                false
            )
        }
    }

    /**
     * Destroys the player item before releasing the holder's own manager and clearing the log
     * helper. It also runs when playerItem is null, so initVideoPlayer can call it
     * unconditionally.
     */
    fun videoDestroy() {
        if (playerItem != null) {
            playerItem?.videoDestroy()
        }
        binding.shortVideoPlayer.removeAllViews()
        holderNewPlayerManager.releasePlayer()
        holderNewPlayerManager.resetVideoRootView()
        binding.shortVideoPlayer.removeAllViews()

        matomoLogUtil?.resetPushLogData()
        matomoLogUtil?.matomoHandlerClear()

        binding.shortVideoPlayer.removeAllViews()
        playerItem = null
    }

    /**
     * Pushes the quit-video log for the current player, if it has a player object.
     */
    fun pingGAQuitVideoLog() {
        // The log is pushed only when the player item has a player object.
        if (playerItem?.checkHasPlayerObj() == true) {
            playerItem?.videoLogHelper?.pushQuitVideoFBLog(playerItem?.newPlayerManager)
        }
    }

    /**
     * Reports false when there is no player item.
     */
    fun videoIsPlaying(): Boolean {
        return playerItem?.checkHasPlayingVideo() ?: false
    }

    /**
     * True when there is no player item, or the player item exists but has no player object.
     */
    private fun shouldInitPlayer() = playerItem == null || playerItem?.checkHasPlayerObj() == false

    /**
     * Tearing down first keeps at most one player per holder, so rebinding or replaying never
     * leaves an older player attached to shortVideoPlayer.
     */
    private fun initVideoPlayer() {
        videoDestroy()
        playerItem = null

        LoggerUtil.devInfoLogger(
            TAG,
            "initVideoPlayer " + absoluteAdapterPosition + " " + holderNewPlayerManager.hasInitPlayerView() + " " + isDynamic
        )
        // Taps on the player container go through onTouch to toggle playback.
        binding.shortVideoPlayer.setOnTouchListener(this)

        // The holder is passed in, so the player item can reach this holder's container and video
        // details.
        playerItem = if (isDynamic) {
            CmuPostDetailSwiperPlayerItem(this)
        } else {
            PlaceDBPreviewPlayerItem(this)
        }

        playerItem?.initPlayerObj()
    }

    /**
     * Returning true on ACTION_DOWN is what makes the later ACTION_UP arrive here. Any other
     * action returns false.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when {
            event.action == MotionEvent.ACTION_DOWN -> {
                return true
            }
            event.action == MotionEvent.ACTION_UP -> {
                LoggerUtil.devDebugLogger(TAG, "item?.isAllowPlay: ${item?.isAllowPlay}")
                // Playable entries toggle playback. For example, an UP while the video is playing
                // calls videoPause, which also shows the play icon.
                if (item != null && item!!.isAllowPlay) {
                    if (!videoIsPlaying()) {
                        LoggerUtil.devDebugLogger(TAG, "videoResume()")
                        videoResume()
                    } else {
                        LoggerUtil.devDebugLogger(TAG, "videoPause()")
                        videoPause()
                    }
                } else {
                    LoggerUtil.devDebugLogger(TAG, "imageSwiperViewListener?.onImageClicked")
                    LoggerUtil.devDebugLogger(TAG, "imageSwiperViewListener: $imageSwiperViewListener")
                }
                // Runs for both playable and non-playable entries after any toggle; the !! throws
                // if the view model or its list is null.
                imageSwiperViewListener?.onImageClicked(
                    imageSwiperViewModel?.mediaDataModelList!!,
                    getAbsoluteAdapterPosition()
                )
                v?.performClick()
                // Returns false so the touch is not reported as consumed.
                return false
            }
            else -> return false
        }
    }

    /**
     * An entry counts as a video only when a player source can be derived from it.
     */
    override fun checkIsVideoItem() = item?.getVideoPlayerSource() != null
    /**
     * First slot is always null; the second is the container the player view is placed in.
     */
    override fun getVideoLayout(): Pair<ConstraintLayout?, FrameLayout> =
        Pair(null, binding.shortVideoPlayer)

    /**
     * With no item, this yields a default VideoPlayerSource and two empty strings.
     */
    override fun getVideoInfo(): Triple<VideoPlayerSource, String, String> {
        val videoPlayerSource = item?.getVideoPlayerSource() ?: VideoPlayerSource()
        return Triple(videoPlayerSource, item?.ma_ti ?: "", item?.seriesName ?: "")
    }
}
