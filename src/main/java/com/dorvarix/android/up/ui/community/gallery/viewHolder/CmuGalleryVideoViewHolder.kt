/*
 * Backs a gallery video cell that keeps the bound media model and serves the playback helper
 * through VideoHolderInf: the player container, whether the item is a video, and its source, title
 * and series name. initVideoPlayer builds the gesture detector, makes this holder the container's
 * touch listener and creates a GalleryPlayerItem for it. From then on, touches go to onTouch and
 * the gesture listener. Playback queries and teardown go through playerItem, so they answer false
 * or do nothing until it exists. A short fade of a status icon reports mute state or resume.
 */
package com.dorvarix.android.up.ui.community.gallery.viewHolder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment

import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemGalleryVideoBinding
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.GalleryPlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.BasePlayerItem
import com.dorvarix.android.up.ui.contentDetail.videoDetail.ShortVideoFragment
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.VideoHolderInf
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.ViewHolderCatchContainerInf
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.model.isVideo
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.util.getVideoPlayerSource

open class CmuGalleryVideoViewHolder(open val binding: ItemGalleryVideoBinding, open var context: Context) :
    BaseViewHolder2(binding.root), View.OnTouchListener, VideoHolderInf {
    var viewHolderCatchContainerInf: ViewHolderCatchContainerInf? = null
    var playerItem: BasePlayerItem? = null
    /**
     * Set only when onBind receives a CmuPostMediaDataModel; any other item type leaves the
     * previous model in place.
     */
    var cmuPostMediaDataModel: CmuPostMediaDataModel? = null
    /**
     * Stays null until initVideoPlayer runs, and onTouch's safe call then skips gesture detection.
     */
    private var gestureDetectorCompat: GestureDetectorCompat? = null


    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
        ): CmuGalleryVideoViewHolder {
            return CmuGalleryVideoViewHolder(
                ItemGalleryVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                context
            ).apply {
                // Storing the holder in the view's tag lets code that holds only the item view get
                // back to this holder.
                itemView.tag = this
            }
        }
    }


    override fun onBind(position: Int, item: Any?) {
        if (item is CmuPostMediaDataModel) {
            this.cmuPostMediaDataModel = item
        }

        LoggerUtil.devInfoLogger("TAG", "check video onBind run ")
    }

    fun videoPause() {
    }

    fun videoResume() {
    }

    fun videoDestroy() {
        // The player item is released first, and only then are the player views stripped from the
        // container.
        playerItem?.videoDestroy()
        binding.shortVideoPlayer.removeAllViews()
        binding.shortVideoPlayer.removeAllViews()
    }

    fun videoIsPlaying(): Boolean {
        // Reports false when no player item has been created yet.
        return playerItem?.checkHasPlayingVideo() ?: false
    }

    fun videoSoundControl(isMute: Boolean) {
    }

    fun videoPlay(isAutoPlayWhenCreated: Boolean) {
    }

    fun clearVideoLayout() {
        // The child count check skips the call when the container is already empty.
        if (binding.shortVideoPlayer.childCount != 0)
            binding.shortVideoPlayer.removeAllViews()
    }

    fun checkHasVideo(): Boolean {
        // Reports false while no model has been bound.
        return cmuPostMediaDataModel?.isVideo() ?: false
    }

    fun progressBarControl(isShow: Boolean) {
        binding.progressBar.visibility = if (isShow) View.VISIBLE else View.GONE
    }


    // Fades the status icon in, then out again and hides it
    private fun playerStatusAnimShow(drawable: Drawable?) {
        // A null drawable, such as a failed ContextCompat lookup, leaves the icon untouched.
        if (drawable != null) {
            binding.shortVideoPlayerStatusImageView.setImageDrawable(drawable)
            // Cancelling any running fade lets a repeated call restart from alpha 0. A full cycle
            // is 300 ms in plus 300 ms out.
            binding.shortVideoPlayerStatusImageView.animate().cancel()
            binding.shortVideoPlayerStatusImageView.alpha = 0f
            binding.shortVideoPlayerStatusImageView.visibility = View.VISIBLE
            binding.shortVideoPlayerStatusImageView.animate()
                .alpha(1f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.shortVideoPlayerStatusImageView.animate()
                            .alpha(0f)
                            .setDuration(300)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    binding.shortVideoPlayerStatusImageView.visibility = View.GONE
                                }
                            })
                    }
                })
        }
    }


    /**
     * Fed by gestureDetectorCompat from onTouch: a long press calls videoPause, and a single tap
     * is handled as below.
     */
    private val gestureDetector: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            videoPause()
        }

        override fun onShowPress(e: MotionEvent) {
            super.onShowPress(e)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            try {
                // findFragment throws when the view isn't attached under a fragment; the catch
                // below absorbs that, and the tap still returns the superclass result.
                val fragment = binding.root.findFragment<Fragment>()
                if (fragment is ShortVideoFragment) {

                    // While the sub-page sheet is open, a tap only closes it and never touches
                    // sound.
                    if (fragment.checkSubPageSheetIsOpen()) {
                        fragment.closeSubPageSheet()
                    } else {
                        // A null player item or manager gives null here, so no sound call and no
                        // icon follow.
                        val isMute = playerItem?.newPlayerManager?.isMute
                        isMute?.let { mute ->
                            videoSoundControl(mute)
                            if (mute) {
                                // The icon follows the mute flag read above: true shows the
                                // sound-off icon, false shows sound-on.
                                playerStatusAnimShow(ContextCompat.getDrawable(context, R.drawable.icn_soundoff))
                            } else {
                                playerStatusAnimShow(ContextCompat.getDrawable(context, R.drawable.icn_soundon))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }

            return super.onSingleTapUp(e)
        }

        override fun onContextClick(e: MotionEvent): Boolean {
            return super.onContextClick(e)
        }
    }


    private fun initVideoPlayer() {
        // The detector is created before the listener is installed, so onTouch never runs before
        // it exists.
        this.gestureDetectorCompat = GestureDetectorCompat(context, gestureDetector)
        binding.shortVideoPlayer.setOnTouchListener(this)
        // The player item receives this holder, and initPlayerObj runs only after playerItem is
        // assigned.
        playerItem = GalleryPlayerItem(this@CmuGalleryVideoViewHolder)
        playerItem?.initPlayerObj()
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Every event reaches the detector first, including the DOWN that returns early.
        gestureDetectorCompat?.onTouchEvent(event)

        when (event.action) {
            // Returning true on DOWN keeps the view receiving the rest of the gesture, so the UP
            // branch below can run.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                // On release while nothing is playing, playback is asked to resume and the play
                // icon flashes. performClick keeps click handling and accessibility in step with
                // the touch.
                if (!videoIsPlaying()) {
                    videoResume()
                    playerStatusAnimShow(ContextCompat.getDrawable(context, com.dorvarix.android.customexoplayer.R.drawable.icon_live_controller_play))
                }
                v?.performClick()
            }
        }

        return false
    }

    override fun getVideoLayout(): Pair<ConstraintLayout?, FrameLayout> {
        // This cell has no ConstraintLayout, so the first element is always null and the
        // FrameLayout carries the player.
        return Pair(null, binding.shortVideoPlayer)
    }

    override fun checkIsVideoItem(): Boolean {
        return cmuPostMediaDataModel?.isVideo() ?: false
    }

    override fun getVideoInfo(): Triple<VideoPlayerSource, String, String> {
        // Without a model this yields an empty VideoPlayerSource plus two empty strings.
        val videoPlayerSource = cmuPostMediaDataModel?.getVideoPlayerSource() ?: VideoPlayerSource()
        val title = cmuPostMediaDataModel?.ma_ti ?: ""
        val seriesName = cmuPostMediaDataModel?.seriesName ?: ""
        return Triple(videoPlayerSource, title, seriesName)
    }

}
