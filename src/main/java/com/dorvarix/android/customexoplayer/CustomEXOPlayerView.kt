package com.dorvarix.android.customexoplayer

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoSize

/**
 * The ExoPlayer view of the app's layouts: a [PlayerView] that tells a [VideoSizeListener] the
 * size of the video it shows, with the resize modes of the hero cell and the TV banner.
 */
class CustomEXOPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    private var videoSizeListener: VideoSizeListener? = null

    private val sizeListener = object : Player.Listener {
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            if (videoSize.width > 0 && videoSize.height > 0) {
                videoSizeListener?.getVideoSize(videoSize.width, videoSize.height)
            }
        }
    }

    fun setVideoSizeListener(listener: VideoSizeListener?) {
        videoSizeListener = listener
    }

    override fun setPlayer(player: Player?) {
        this.player?.removeListener(sizeListener)
        super.setPlayer(player)
        player?.addListener(sizeListener)
    }

    /** A hero cell keeps the full width and takes the height the video needs. */
    fun setHeroSizeMode() {
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
    }

    /** The TV banner has a fixed frame that the video fills, cropping the edges. */
    fun setBannerSizeMode() {
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }
}
