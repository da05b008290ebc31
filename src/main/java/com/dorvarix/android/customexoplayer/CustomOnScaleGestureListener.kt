package com.dorvarix.android.customexoplayer

import android.view.ScaleGestureDetector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Pinch zoom of a player: while pinching, the video surface follows the fingers and the overlay of
 * [NewPlayerManager] shows; at the end a pinch out fills the view (zoom, cropping the edges) and a
 * pinch in fits the whole frame again.
 */
class CustomOnScaleGestureListener(
    private val playerView: PlayerView,
    private val playerManager: NewPlayerManager
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    /**
     * True from the start of a pinch until shortly after it ends, so the finger left on the screen
     * does not reach the controller.
     */
    var isBlockOutSideTouch = false
        private set

    private var scale = 1f

    private val unblock = Runnable { isBlockOutSideTouch = false }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        playerView.removeCallbacks(unblock)
        isBlockOutSideTouch = true
        scale = 1f
        playerManager.displayScaleToOverlap()
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        scale = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
        playerView.videoSurfaceView?.let {
            it.scaleX = scale
            it.scaleY = scale
        }
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        playerView.videoSurfaceView?.let {
            it.scaleX = 1f
            it.scaleY = 1f
        }
        playerView.resizeMode = if (scale > 1f) {
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        } else {
            AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
        scale = 1f
        playerManager.goneScaleToOverlap()
        playerView.postDelayed(unblock, BLOCK_AFTER_SCALE_MS)
    }

    companion object {
        private const val MIN_SCALE = 0.5f
        private const val MAX_SCALE = 3f
        private const val BLOCK_AFTER_SCALE_MS = 300L
    }
}
