/*
 * Wraps one ExoPlayer instance and its inflated player layout so a host can place a video, with
 * optional IMA ads, into a container, move it into a full-screen dialog and back, and style the
 * controller per screen type. Setup runs initPlayerRootView, which releases, inflates, wires the
 * controller and builds the player, then setUpPlayer or setUpPlayerInSameCore to load media;
 * releasePlayer and resetVideoRootView tear down. An analytics listener turns player events into a
 * PlayerStatus sequence kept in playerStatus and reports each step to playerEventCallBack and,
 * through trackFBLog, to loggingEventCallBack. The full-screen flag, saved layout params and
 * height, overlay and scale detector are shared state that the open and close paths keep in step,
 * while a nested ContentObserver maps the device music volume onto the mute state.
 */
package com.dorvarix.android.customexoplayer

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.database.ContentObserver
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.MimeTypes

import java.io.IOException
import java.util.Locale
import kotlin.math.floor

/**
 * All state lives in this instance and is changed from view callbacks and player listeners;
 * context supplies resources, assets and system services, and deviceId is sent as a request header
 * on every media HTTP request built here.
 */
class
NewPlayerManager(
    val context: Context,
    val deviceId: String
) {

    // Ad tag from the last setUpPlayer or setUpPlayerInSameCore call; when it is empty there, the
    // media item is built without ads.
    private var adTag: String? = null

    // Set on the first seek start and cleared only when a later READY with playWhenReady reports
    // ON_SEEK_END, so several seeks in a row are reported as one seek from the first start
    // position.
    private var onSeekStarted = false

    // Receives every status through trackFBLog, with position and duration read from the player at
    // that moment; playerEventCallBack gets the same statuses with event-specific positions, plus
    // orientation, navigation and count-down events.
    var loggingEventCallBack: LoggingEventCallBack? = null
    var playerEventCallBack: PlayerEventCallBack? = null

    private var trackSelector: DefaultTrackSelector? = null

    // Shared across resets and handed to every media source by the provider lambda in
    // resetSimpleEXOPlayer.
    private var adsLoader: ImaAdsLoader? = null

    // Last data source factory built by resetSimpleEXOPlayer, exposed so callers can reuse the
    // same header and redirect settings.
    var dataSourceFactory: DefaultDataSourceFactory? = null

    // Inflated player_layout; this view, not playerView, is what moves between videoLayout and the
    // full-screen dialog.
    internal var playerRootView: View? = null

    // Params the root view gets back on leaving full screen when there is no detailPageRootLayout;
    // openFullscreenDialog replaces this default with the view's own params before moving it.
    private var nonFullScreenLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    // Taken from videoLayout's ConstraintLayout params when full screen opens; only its height is
    // read back, through videoViewLastHeight.
    private var detailPageLayoutParams: ConstraintLayout.LayoutParams? = null

    // Single holder of the full-screen state, set by the open and close paths and by
    // refreshFullScreenStatusByOrientation, and passed in every status callback.
    private var mExoPlayerFullscreen = false

    /** Whether the player shows in its full-screen dialog (read by the video logs). */
    val isFullScreen: Boolean
        get() = mExoPlayerFullscreen

    /** The playback position and the video's length, in whole seconds. */
    val seekTimeInSecond: Long
        get() = (player?.currentPosition ?: 0L) / 1000

    // Reads player.duration and currentPosition, which follow the ad while one plays, whereas
    // getSeekTimeInSecond and getDurationInSecond below read the content position and length;
    // without a player both give 0.
    val durationInSecond: Long
        get() = (player?.duration ?: 0L) / 1000

    // PlayerView found inside playerRootView; its overlayFrameLayout hosts the count-down view,
    // any custom overlay and what the chat toggle shows and hides.
    internal var playerView: PlayerView? = null

    // Copied into playWhenReady by setUpPlayer and setUpPlayerInSameCore, and picks the time bar's
    // buffered colour.
    var isAutoPlay = true

    // Kept in step with the player volume by setIsMute and the volume button; sent as isMuting in
    // every callback.
    var isMute = true

    // Whether the overlay frame is shown; flipped by the chat room toggle button.
    var chatRoomShowStatus = true

    // Read by setUpPlayer, initCustomControl and the full-screen paths; updatePlayerType never
    // writes it, and LiveChatRoom hiding of the time bar only applies if it is set before
    // initPlayerRootView.
    var playerType = PlayerType.Detail

    // Built by initFullscreenDialog when a controller is wired; stays null for a layout without
    // exo_controller.
    private var mFullScreenDialog: Dialog? = null

    // Optional ConstraintLayout containing videoLayout; when set, closing full screen restores
    // videoLayout's height through a ConstraintSet instead of reusing saved params.
    private var detailPageRootLayout: ConstraintLayout? = null

    // Host container for the root view; changePlayerRootView moves the view when a container with
    // another id is passed.
    private var videoLayout: FrameLayout? = null

    // These three fields hold the last values from onVideoSizeChanged, whether the video was an ad
    // or content.
    private var videoWidth = 0

    private var videoHeight = 0

    private var videoPixelWidthHeightRatio = 0f

    // Height of videoLayout's ConstraintLayout params captured on opening full screen and handed
    // back unchanged to constrainHeight on closing.
    private var videoViewLastHeight = 0

    // Non-null only between regScaleGestureDetector and cleanScaleGestureDetector; the touch
    // listener treats null as no scaling and passes every touch on.
    private var scaleGestureDetector: ScaleGestureDetector?  = null

    // Overlay image added to the full-screen dialog, faded in and out by displayScaleToOverlap and
    // goneScaleToOverlap.
    private var fullScreenDialogOverLay: ImageView?  = null

    // audio volume listener (content observer)
    private var audioContentObserver: AudioContentObserver? = null

    // Public so callers can read it or pass a player back as playCore; releasePlayer sets it to
    // null.
    var player: SimpleExoPlayer? = null

    // Compared with the current item's URI text by checkIsSetUpPlayer.
    var contentUrl: String? = null

    // Progress of the status machine in the analytics listener: NOT_STATUS after releasePlayer,
    // then ON_LOAD_COMPLETION, ON_START, and later ON_SEEK, ON_SEEK_END, ON_RESUME, ON_COMPLETION
    // or ON_VIDEO_ERROR; it decides which statuses a READY event reports.
    private var playerStatus: PlayerStatus = PlayerStatus.NOT_STATUS

    // Handler() binds to the looper of the thread that constructs the manager, so volume observer
    // callbacks run on that thread.
    private var mHandler: Handler = Handler()

    // Volume restored on unmute; setIsMute keeps a 0 from overwriting it, and the volume observer
    // stores the music stream index in it.
    private var volume = 10.0f

    // Controller of the inflated layout; most helpers look up their buttons in it by id and do
    // nothing while it is null.
    private var playerControlView: PlayerControlView? = null

    // Unregistering first keeps repeated calls from registering the same observer twice. Observing
    // Settings.System.CONTENT_URI with descendants makes any system setting change reread the
    // music stream volume. releasePlayer unregisters the observer, so this has to be called again
    // after a new player is set up.
    fun monitorDeviceVolumeChange() {
        if (audioContentObserver == null) {
            audioContentObserver = AudioContentObserver(context, mHandler,this)
        }
        audioContentObserver?.let {
            context.applicationContext.contentResolver.unregisterContentObserver(it)
            context.applicationContext.contentResolver.registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                it
            )
        }
    }

    // The observer object is kept, so a later monitorDeviceVolumeChange registers the same
    // instance again.
    fun unregisterAudioContentObserver() {
        audioContentObserver?.let {
            context.applicationContext.contentResolver.unregisterContentObserver(it)
        }
    }



    // Applies a per-screen preset: setIsMute's first argument mutes, the second says whether the
    // volume icon is redrawn, useController turns PlayerView's controller on or off, and
    // resizeMode sets how the video fits. The argument shadows the playerType property, which
    // stays unchanged.
    fun updatePlayerType(playerType: PlayerType) {
        when (playerType) {

            PlayerType.ShortVideo-> {
                setIsMute(false, false)
                playerView?.useController = false
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }

            // After unmuting, the device music volume is reread when monitorDeviceVolumeChange has
            // created the observer, so a stream volume of 0 ends muted again. The full-screen
            // button is removed and the play and pause glyphs are enlarged.
            PlayerType.CmuPreViewGalleryStyle -> {
                setIsMute(false, true)
                audioContentObserver?.updateVolumeLayout()
                playerView?.useController = true
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                playerControlView?.let {
                    disableFullScreenBtn(it)
                    setPlayPauseStyleForPreViewStyle(it)
                }
            }

            // cancelAutoCountDownFlow also removes every child of the overlay frame, including a
            // count-down or custom overlay view.
            PlayerType.Detail -> {
                setIsMute(false, true)
                playerView?.useController = true
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                cancelAutoCountDownFlow()
            }

            PlayerType.DetailFixWidth -> {
                setIsMute(false, true)
                playerView?.useController = true
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                cancelAutoCountDownFlow()
            }

            // Listing and preview presets start muted with no controller and without redrawing the
            // icon, so the volume icon keeps whatever it showed before.
            PlayerType.PlaceDBPreview -> {
                setIsMute(true, false)
                playerView?.useController = false
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }

            PlayerType.FitListing -> {
                setIsMute(true, false)
                playerView?.useController = false
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }

            // Gallery presets mute and redraw the icon; CmuGallery also removes the full-screen
            // button, which has to exist in the controller layout because disableFullScreenBtn
            // casts without a null check.
            PlayerType.CmuGallery -> {
                setIsMute(true, true)
                playerView?.useController = true
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                cancelAutoCountDownFlow()
                playerControlView?.let {
                    disableFullScreenBtn(it)
                }
            }

            PlayerType.Gallery -> {
                setIsMute(true, true)
                playerView?.useController = true
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                cancelAutoCountDownFlow()
            }

            PlayerType.FixHeightListing -> {
                setIsMute(true, false)
                playerView?.useController = false
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            }

            PlayerType.FixWidthListing -> {
                setIsMute(true, false)
                playerView?.useController = false
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            }

            PlayerType.CmuPostDetail -> {
                setIsMute(true, false)
                playerView?.useController = false
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            }

            PlayerType.CmuTemplateListingItem -> {
                setIsMute(true, false)
                playerView?.useController = false
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }

            PlayerType.CmuTemplatePreviewItem -> {
                setIsMute(true, false)
                playerView?.useController = true
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                playerControlView?.let {
                    disableFullScreenBtn(it)
                }
            }

            PlayerType.CmuListing -> {
                setIsMute(true, false)
                playerView?.useController = false
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            }

            // LiveChatRoom keeps the controller; its full-screen changes go through
            // onOrientationChange rather than the dialog.
            PlayerType.LiveChatRoom -> {
                setIsMute(false, true)
                playerView?.useController = true
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT

            }

            else -> {}
        }
    }

    // Syncs the flag and the icon with the current configuration when the host rotates the screen
    // itself, as for LiveChatRoom; no views move. Landscape counts as full screen, any other
    // orientation, undefined included, as not.
    fun refreshFullScreenStatusByOrientation() {
        val exoFullScreenIcon =
            playerControlView?.findViewById(R.id.exo_fullscreen_icon) as ImageView?
        when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                exoFullScreenIcon?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_fullscreen_skrink
                    )
                )
                mExoPlayerFullscreen = true
            }

            else -> {
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT

                exoFullScreenIcon?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_fullscreen_expand
                    )
                )
                mExoPlayerFullscreen = false
            }
        }

    }

    // The dialog is created before the click is wired, so a tap finds mFullScreenDialog set; the
    // tap toggles by the flag, not by whether the dialog is showing.
    private fun initFullscreenButton(controlView: PlayerControlView) {

        initFullscreenDialog()
        val exoFullScreenBtn =
            controlView.findViewById(R.id.exo_fullscreen_button) as FrameLayout?
        exoFullScreenBtn?.setOnClickListener {
            if (!mExoPlayerFullscreen)
                openFullscreenDialog()
            else
                closeFullscreenDialog()
        }

    }

    // The cast is not nullable, so the controller layout must contain exo_fullscreen_button or
    // this throws.
    private fun disableFullScreenBtn(controlView: PlayerControlView) {
        val exoFullScreenBtn =
            controlView.findViewById(R.id.exo_fullscreen_button) as FrameLayout
        exoFullScreenBtn.visibility = View.GONE
    }


    // On API 28 and above, and only when the dialog and its window exist, lets the content extend
    // into the display cutout on short edges and lays it out full screen with a light status bar;
    // earlier versions keep the window defaults.
    fun adjustFullScreen() {
        if (mFullScreenDialog !== null && mFullScreenDialog?.window !== null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = mFullScreenDialog!!.window!!.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            mFullScreenDialog!!.window!!.attributes = lp
            mFullScreenDialog!!.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    // dismiss is overridden so a dismissal from outside, such as the back key cancelling the
    // dialog, still runs closeFullscreenDialog and puts the root view back while the flag says
    // full screen.
    private fun initFullscreenDialog() {
        mFullScreenDialog =
            object : Dialog(context, android.R.style.Theme_Wallpaper_NoTitleBar_Fullscreen) {
                override fun dismiss() {
                    super.dismiss()
                    if (mExoPlayerFullscreen) closeFullscreenDialog()
                }
            }
    }

    // Does nothing until playerRootView exists. For LiveChatRoom it only asks the host to change
    // orientation; otherwise it moves the root view out of the dialog into videoLayout, restores
    // the saved height or params, dismisses the dialog and undoes the pinch scaling. The flag,
    // icon and FULLSCREEN reports with isFullScreen false follow in both cases.
    fun closeFullscreenDialog() {
        playerRootView?.let { rootView ->
            val exoFullScreenIcon =
                playerControlView?.findViewById(R.id.exo_fullscreen_icon) as ImageView?
            playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            if (playerType == PlayerType.LiveChatRoom) {
                playerEventCallBack?.onOrientationChange(false)
            } else {
                (rootView.parent as ViewGroup).removeView(rootView)
                // The let block yields Unit, so the elvis branch runs only when
                // detailPageRootLayout is null and then re-adds the view with the params saved on
                // opening; otherwise a saved height of, say, 600 px is put back on videoLayout's
                // id through the ConstraintSet.
                detailPageRootLayout?.let {
                    videoLayout?.addView(rootView)
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(it)
                    constraintSet.constrainHeight(videoLayout!!.id, videoViewLastHeight)
                    constraintSet.applyTo(it)
                } ?: videoLayout?.addView(rootView, nonFullScreenLayoutParams)
                if (mFullScreenDialog?.isShowing == true) mFullScreenDialog?.dismiss()
                // Resets the surface scale to 1 and the resize mode to FIT, replacing the
                // FIXED_HEIGHT set above.
                cleanScaleGestureDetector()
            }
            mExoPlayerFullscreen = false
            exoFullScreenIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_fullscreen_expand
                )
            )
            callbackStatusCheckLog(PlayerStatus.FULLSCREEN)
            trackFBLog(PlayerStatus.FULLSCREEN)
            playerEventCallBack?.statusEventCallBack(
                status = PlayerStatus.FULLSCREEN,
                isFullScreen = false,
                seekStartTimeInSecond = 0,
                0,
                isMuting = isMute
            )
        }

    }

    // Zooms the video and, outside LiveChatRoom, scales the surface by one factor on both axes so
    // the aspect is kept. In landscape the factor is surfaceWidth/screenWidth ×
    // screenHeight/surfaceHeight: a 1200×1080 surface on a 2400×1080 screen gives 0.5 × 1 = 0.5.
    // Portrait swaps the roles; a zero surface height in portrait, or width in landscape, falls
    // back to the screen's short side over its long side.
    private fun fullscreenDialogPlayerSetup() {
        playerView?.let {
            if (playerType == PlayerType.LiveChatRoom) {
                it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            } else {
                it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                // Resources.getSystem() gives the metrics of the whole display, not of the app
                // window.
                val dm = Resources.getSystem().displayMetrics
                val videoSurfaceViewWidth =
                    it.videoSurfaceView?.width ?: 0
                val videoSurfaceViewHeight =
                    it.videoSurfaceView?.height ?: 0
                val koef: Float
                if (dm.heightPixels > dm.widthPixels) {
                    koef =
                        if (videoSurfaceViewHeight != 0) videoSurfaceViewHeight.toFloat() / dm.heightPixels * (dm.widthPixels.toFloat() / videoSurfaceViewWidth) else dm.widthPixels.toFloat() / dm.heightPixels
                } else {
                    koef =
                        if (videoSurfaceViewWidth != 0) videoSurfaceViewWidth.toFloat() / dm.widthPixels * (dm.heightPixels.toFloat() / videoSurfaceViewHeight) else dm.heightPixels.toFloat() / dm.widthPixels
                }
                it.videoSurfaceView?.scaleX = koef
                it.videoSurfaceView?.scaleY = koef
            }
        }
    }

    // fullscreenDialogPlayerSetup runs while the root view is still in its old container, so it
    // scales from the pre-full-screen surface size. Outside LiveChatRoom the host is told to
    // rotate, the height and layout params are saved, the root view and a hidden overlay go into
    // the dialog, and pinch scaling starts. The dialog must exist, which initFullscreenDialog
    // ensures only when the layout has a controller.
    fun openFullscreenDialog() {
        playerRootView?.let { rootView ->
            val exoFullScreenIcon =
                playerControlView?.findViewById(R.id.exo_fullscreen_icon) as ImageView?
            fullscreenDialogPlayerSetup()
            if (playerType == PlayerType.LiveChatRoom) {
                playerEventCallBack?.onOrientationChange(true)
            } else {
                playerEventCallBack?.onOrientationChange(true)
                // Only a ConstraintLayout parent's height is saved; with other params
                // videoViewLastHeight keeps its earlier value.
                videoLayout?.also {
                    if (it.layoutParams is ConstraintLayout.LayoutParams) {
                        detailPageLayoutParams =
                            it.layoutParams as ConstraintLayout.LayoutParams
                        videoViewLastHeight = detailPageLayoutParams!!.height
                    }
                }
                // The player root view's layout params are saved before the view is moved, for
                // re-use on close.
                nonFullScreenLayoutParams = rootView.layoutParams
                (rootView.parent as ViewGroup).removeView(rootView)
                mFullScreenDialog?.addContentView(
                    rootView,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
                // sibling view of the playerView
                val overlayView = getOverlayView()
                fullScreenDialogOverLay = overlayView
                // Added after the root view so it draws above the video; it starts GONE until
                // displayScaleToOverlap shows it.
                mFullScreenDialog?.addContentView(overlayView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                mFullScreenDialog!!.show()
                hideNavigationBar()
                adjustFullScreen()
                // Touches on playerView now pass through the scale detector until
                // cleanScaleGestureDetector removes the listener.
                regScaleGestureDetector()
            }
            exoFullScreenIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_fullscreen_skrink
                )
            )
            // Set before the status reports, so trackFBLog and the callback both see full screen.
            mExoPlayerFullscreen = true
            callbackStatusCheckLog(PlayerStatus.FULLSCREEN)
            trackFBLog(PlayerStatus.FULLSCREEN)
            playerEventCallBack?.statusEventCallBack(
                status = PlayerStatus.FULLSCREEN,
                isFullScreen = true,
                seekStartTimeInSecond = 0,
                0,
                isMuting = isMute
            )
        }

    }

    private fun hideNavigationBar() {
    }

    // Forward to PlayerView's own lifecycle hooks and leave playWhenReady unchanged;
    // playerSetPlayWhenReady controls playing and pausing.
    fun playerResume() {
        playerView?.onResume()
    }

    fun playerPause() {
        playerView?.onPause()
    }

    // True only after initPlayerRootView has set the container and view and a player is attached
    // to the view; releasePlayer detaches it, which makes this false.
    fun hasInitPlayerView(): Boolean {
        return videoLayout != null && playerView != null && checkPlayerIsLaunched()
    }

    fun checkPlayerIsLaunched(): Boolean {
        return playerView?.player != null
    }

    // Undoes both the pinch scaling and the factor set by fullscreenDialogPlayerSetup; the
    // detector is dropped only when playerView exists.
    fun cleanScaleGestureDetector() {
        playerView?.let {
            it.videoSurfaceView?.scaleX = 1f
            it.videoSurfaceView?.scaleY = 1f
            it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            it.setOnTouchListener(null)
            scaleGestureDetector = null
        }
    }
    // region scale gesture detector

    /**
     * overlay
     */
    private fun getOverlayView(): ImageView {
        // A new view is made on every call; openFullscreenDialog keeps the latest one in
        // fullScreenDialogOverLay.
        val overlay = ImageView(context)
        overlay.apply {
            visibility = View.GONE
            setImageDrawable(ContextCompat.getDrawable(this.context,
                R.drawable.full_screen_overlay))
            this.bringToFront()
        }
        return overlay
    }

    /**
     * show overlay
     */
    fun displayScaleToOverlap() {
        // Acts only on a hidden overlay, so repeated calls during a pinch start a single fade.
        // Alpha goes from 0 to 0.8 over 200 ms; setListener(null) clears the listener a fade-out
        // left on the view's shared animator, whose end callback would otherwise run after this
        // fade-in.
        fullScreenDialogOverLay?.let { imageView ->
            if (imageView.visibility == View.GONE) {
                imageView.alpha = 0f
                imageView.visibility = View.VISIBLE
                imageView.animate().alpha(0.8f).setDuration(200L).setListener(null)
            }
        }
    }

    /**
     * hide overlay
     */
    fun goneScaleToOverlap() {
        fullScreenDialogOverLay?.let { imageView ->
            if (imageView.visibility == View.VISIBLE) {
                // Fades a visible overlay to alpha 0 over 400 ms; GoneScaleToOverlapListener is
                // handed the end of that animation.
                imageView.animate().alpha(0f).setDuration(400L).setListener(GoneScaleToOverlapListener(imageView))
            }
        }
    }

    // Replaces any earlier detector and touch listener. Every event reaches the detector first;
    // while a scale is in progress all events but ACTION_UP are consumed, and afterwards DOWN and
    // MOVE are consumed while isBlockOutSideTouch is set, so PlayerView's own touch handling does
    // not react to fingers left over from the pinch. Returning false passes the event on.
    fun regScaleGestureDetector() {
        playerView?.let { playerView ->
            val gestureListener = CustomOnScaleGestureListener(playerView, this)
            scaleGestureDetector = ScaleGestureDetector(context, gestureListener)
            playerView.setOnTouchListener { _, event ->
                scaleGestureDetector?.onTouchEvent(event)
                // A null detector means scaling was cleaned up, so every touch goes to PlayerView.
                if (scaleGestureDetector == null) {
                    false
                } else if (scaleGestureDetector?.isInProgress == true) {
                    // scaling...
                    if (event.action == MotionEvent.ACTION_UP) {
                        false
                    } else {
                        true
                    }
                } else { // scale end

                    // 避免隔空触发controlView造成误操作
                    if (event.action == MotionEvent.ACTION_DOWN && gestureListener.isBlockOutSideTouch) {
                        true
                    } else if (event.action == MotionEvent.ACTION_MOVE && gestureListener.isBlockOutSideTouch) {
                        true
                    } else {
                        if (event.action == MotionEvent.ACTION_UP) {
                            false
                        } else {
                            false
                        }
                    }
                }
            }
        }
    }

    // The last non-zero volume is saved before muting, so unmuting brings it back.
    fun setIsMute(isMute: Boolean, updateLayout: Boolean) {
        // updateLayout false leaves the icon as it is, for presets without a controller. Example:
        // player volume 0.6; muting stores 0.6 and sets 0, a second mute sees 0 and keeps 0.6, and
        // unmuting restores 0.6. With no player only the flag and the icon change.
        val soundButton =
            playerControlView?.findViewById(R.id.exo_volume_icon) as ImageView?
        this.isMute = isMute
        if (isMute) {
            player?.let {
                if (it.volume != 0f) volume = it.volume
                it.volume = 0f
            }
            if (updateLayout) {
                soundButton?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.baseline_volume_off
                    )
                )
            }
        } else {
            player?.volume = volume
            if (updateLayout) {
                soundButton?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.baseline_volume_up
                    )
                )
            }
        }
    }

    fun getVideoSurfaceView(): View? {
        return playerView?.let {
            it.videoSurfaceView
        }
    }

    fun getPlayerRootView(): View? {
        return this.playerRootView
    }

    // foldable phone
    fun openFoldingMode(playerControlView: PlayerControlView) {
        Log.i("TAG","openFoldingMode check foldPos ")
        // Leaves full screen first so the root view is back in its container, then moves control
        // from PlayerView's controller to the given external control view; LiveChatRoom and a
        // missing root view are left untouched.
        playerRootView?.let {
            if (playerType != PlayerType.LiveChatRoom) {
                if (getIsFullScreen()) {
                    closeFullscreenDialog()
                }
                playerUserController(playerControlView, false)
            }
        }
    }

    // True hands control to PlayerView's embedded controller and detaches the external view from
    // the player; false lets the external view drive playerView's player and turns the embedded
    // controller off, so only one set of controls is live.
    fun playerUserController(playerControlView: PlayerControlView, shouldShowPlayerEmbeddedControlView: Boolean) {
        if (shouldShowPlayerEmbeddedControlView) {
            playerControlView.player = null
        } else {
            playerControlView.player = playerView?.player
        }
        playerView?.useController = shouldShowPlayerEmbeddedControlView
    }

    // Gives control back to the embedded controller; full screen is not reopened.
    fun closeFoldingMode(playerControlView: PlayerControlView) {
        playerRootView?.let {
            if (playerType != PlayerType.LiveChatRoom) {
                playerUserController(playerControlView, true)
            }
        }
    }

    // Needs a controller; the count-down view is added to the overlay frame without clearing it.
    // Both buttons stop the count-down and clear the overlay before telling the host.
    // ShowCountDownPlayNextTimer gets the hint text and the overlay, and the new timer replaces
    // autoCountDown.
    fun showCountDownPlayNext() {
        playerControlView?.let {
            val overlayFrameLayout = getOverlayFrameLayout()
            val autoPlayNextUIView =
                LayoutInflater.from(context).inflate(R.layout.auto_play_next, null, false)
            overlayFrameLayout?.addView(autoPlayNextUIView)
            val autoPlayNextCancel = autoPlayNextUIView?.findViewById<CardView>(R.id.autoPlayNextCancel)
            val autoPlayNextConfirm = autoPlayNextUIView?.findViewById<CardView>(R.id.autoPlayNextConfirm)
            val autoPlayNextHint = autoPlayNextUIView?.findViewById<TextView>(R.id.autoPlayNextHint)
            autoPlayNextCancel?.setOnClickListener {
                cancelAutoCountDownFlow()
                playerEventCallBack?.onCountDownCancel()
            }
            autoPlayNextConfirm?.setOnClickListener {
                cancelAutoCountDownFlow()
                playerEventCallBack?.onCountDownCurrentPlayNext()
            }
            autoCountDown = ShowCountDownPlayNextTimer(autoPlayNextHint, this, overlayFrameLayout)
            autoCountDown?.start()
        }
    }

    // Swaps the play and pause glyphs for others from the asset icon font at 52 sp; it runs after
    // initCustomControl has set the regular glyphs.
    private fun setPlayPauseStyleForPreViewStyle(playerControlView: PlayerControlView) {
        val playButton = playerControlView.findViewById(R.id.exo_play) as TextView?
        val pauseButton = playerControlView.findViewById(R.id.exo_pause) as TextView?
        playButton?.typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
        playButton?.text = "\ue80c"
        playButton?.textSize = 52F
        pauseButton?.typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
        pauseButton?.text = "\ue877"
        pauseButton?.textSize = 52F
    }

    // Runs before resetSimpleEXOPlayer in initPlayerRootView: the full-screen dialog is created
    // here and the volume icon is drawn from isMute while player is still null, so no volume is
    // saved yet. Next and previous start hidden but still forward taps to the host. playerType is
    // read once here; for LiveChatRoom the time bar and texts become INVISIBLE and keep their
    // space.
    private fun initCustomControl(playerControlView: PlayerControlView) {
        this.playerControlView = playerControlView
        initFullscreenButton(playerControlView)
        initVolumeButton(playerControlView)

        val playButton = playerControlView.findViewById(R.id.exo_play) as TextView?
        val pauseButton = playerControlView.findViewById(R.id.exo_pause) as TextView?
        val customNextIcon = playerControlView.findViewById(R.id.exo_custom_next) as TextView?
        val customPrevIcon = playerControlView.findViewById(R.id.exo_custom_previous) as TextView?

        val timeBar = playerControlView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_progress) as DefaultTimeBar?
        val textPosition = playerControlView.findViewById(R.id.exo_position) as TextView?
        val textDuration = playerControlView.findViewById(R.id.exo_duration) as TextView?

        playButton?.typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
        playButton?.text = "\ue84a"
        pauseButton?.typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
        pauseButton?.text = "\ue820"

        customNextIcon?.visibility = View.GONE
        customNextIcon?.typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
        customNextIcon?.text = "\ue849"
        customNextIcon?.setOnClickListener {
            playerEventCallBack?.onNext()
        }

        customPrevIcon?.visibility = View.GONE
        customPrevIcon?.typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
        customPrevIcon?.text = "\ue848"

        customPrevIcon?.setOnClickListener {
            playerEventCallBack?.onPrevious()
        }

        if (playerType == PlayerType.LiveChatRoom) {
            customNextIcon?.visibility = View.GONE
            customPrevIcon?.visibility = View.GONE
            timeBar?.visibility = View.INVISIBLE
            textPosition?.visibility = View.INVISIBLE
            textDuration?.visibility = View.INVISIBLE
        }
    }

    // Colours the time bar's buffered range darker_gray when playback is meant to run and black
    // otherwise; called with isAutoPlay on setup and with playWhenReady on each content READY.
    private fun defaultNotShowBuff(isAutoPlay: Boolean) {
        if (isAutoPlay) {
            (playerControlView?.findViewById(com.google.android.exoplayer2.ui.R.id.exo_progress) as DefaultTimeBar?)?.setBufferedColor(
                ContextCompat.getColor(
                    context,
                    R.color.darker_gray
                )
            )
        } else {
            (playerControlView?.findViewById(com.google.android.exoplayer2.ui.R.id.exo_progress) as DefaultTimeBar?)?.setBufferedColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
        }
    }

    // The icon reflects chatRoomShowStatus at call time. Each tap flips the flag and shows or
    // hides the whole overlay frame, which also hosts the count-down and any custom overlay. A
    // call with true sets the listener again.
    fun isShowChatRoomToggleButton(isShow: Boolean) {
        val chatRoomToggleButton =
            playerControlView?.findViewById(R.id.exo_chatRoom_toggle) as ImageView?
        if (isShow) {
            chatRoomToggleButton?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (chatRoomShowStatus)
                        R.drawable.livechatonshow
                    else
                        R.drawable.livechathide
                )
            )
            chatRoomToggleButton?.visibility = View.VISIBLE
            chatRoomToggleButton?.setOnClickListener {
                chatRoomShowStatus = !chatRoomShowStatus
                if (chatRoomShowStatus) {
                    playerView?.overlayFrameLayout?.visibility = View.VISIBLE
                } else {
                    playerView?.overlayFrameLayout?.visibility = View.GONE
                }
                chatRoomToggleButton?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        if (chatRoomShowStatus)
                            R.drawable.livechatonshow
                        else
                            R.drawable.livechathide
                    )
                )
            }
        } else {
            chatRoomToggleButton?.visibility = View.GONE
        }
    }

    // Shows the count in the badge on whichever side the live icon is visible, left checked first;
    // with neither side visible nothing changes. Counts at or below the limit hide the badge:
    // limit 100 with count 100 hides it, count 101 shows "101". Any exception hides both badges.
    fun updateViewCount(limitedViewCount: Int, viewCount: Int) {
        val liveIconLeft = playerControlView?.findViewById(R.id.exoLiveIconLeft) as CardView?
        val viewCountLeft = playerControlView?.findViewById(R.id.exoViewCountLeft) as CardView?
        val liveIconRight = playerControlView?.findViewById(R.id.exoLiveIconRight) as CardView?
        val viewCountRight = playerControlView?.findViewById(R.id.exoViewCountRight) as CardView?
        val viewCountLeftText = playerControlView?.findViewById(R.id.exoViewCountLeftText) as TextView?
        val viewCountRightText = playerControlView?.findViewById(R.id.exoViewCountRightText) as TextView?
        try {
            val isLeft = liveIconLeft?.visibility == View.VISIBLE
            val isRight = liveIconRight?.visibility == View.VISIBLE
            if (viewCount <= limitedViewCount) {
                when {
                    isLeft -> {
                        viewCountLeft?.visibility = View.GONE
                    }
                    isRight -> {
                        viewCountRight?.visibility = View.GONE
                    }
                    else -> {
                        // do nothing
                    }
                }
            } else {
                when {
                    isLeft -> {
                        viewCountLeft?.visibility = View.VISIBLE
                        viewCountLeftText?.setText("${viewCount}")
                    }
                    isRight -> {
                        viewCountRight?.visibility = View.VISIBLE
                        viewCountRightText?.setText("${viewCount}")
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        } catch (e: Exception) {
            e.stackTrace
            viewCountRight?.visibility = View.GONE
            viewCountLeft?.visibility = View.GONE
        }
    }

    // Puts the live icon on one side and always hides both count badges, so updateViewCount has to
    // follow to show a count.
    fun isShowLiveIcon(isShow: Boolean, isShowInLeft: Boolean) {
        val liveIconLeft = playerControlView?.findViewById(R.id.exoLiveIconLeft) as CardView?
        val viewCountLeft = playerControlView?.findViewById(R.id.exoViewCountLeft) as CardView?
        val liveIconRight = playerControlView?.findViewById(R.id.exoLiveIconRight) as CardView?
        val viewCountRight = playerControlView?.findViewById(R.id.exoViewCountRight) as CardView?
        if (isShow) {
            if (isShowInLeft) {
                liveIconLeft?.visibility = View.VISIBLE
                liveIconRight?.visibility = View.GONE
                viewCountLeft?.visibility = View.GONE
                viewCountRight?.visibility = View.GONE
            } else {
                liveIconLeft?.visibility = View.GONE
                liveIconRight?.visibility = View.VISIBLE
                viewCountLeft?.visibility = View.GONE
                viewCountRight?.visibility = View.GONE
            }
        } else {
            liveIconLeft?.visibility = View.GONE
            viewCountLeft?.visibility = View.GONE
            liveIconRight?.visibility = View.GONE
            viewCountRight?.visibility = View.GONE
        }
    }

    // A call with true sets the tap listener again; hiding leaves it attached to the hidden
    // button.
    fun isShowBackPageButton(isShow: Boolean) {
        val backPageBtn =
            playerControlView?.findViewById(R.id.exo_custom_close) as ImageView?
        if (isShow) {
            backPageBtn?.visibility = View.VISIBLE
            backPageBtn?.setOnClickListener {
                playerEventCallBack?.onBackPage()
            }
        } else {
            backPageBtn?.visibility = View.GONE
        }
    }

    // Adds a new listener on each call; resetSimpleEXOPlayer calls it once per player it attaches.
    // Each status the listener derives goes to callbackStatusCheckLog, trackFBLog and
    // playerEventCallBack, in that order.
    private fun setPlayerAnalytics() {
        player?.addAnalyticsListener(object : AnalyticsListener {

            // Event time of the first seek start since the last ON_SEEK_END; it is never cleared,
            // so ON_SEEK and ON_REPEAT reports read the last recorded start.
            private var onSeekStartedEventTime: AnalyticsListener.EventTime? = null

            override fun onVideoSizeChanged(
                eventTime: AnalyticsListener.EventTime,
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                super.onVideoSizeChanged(
                    eventTime,
                    width,
                    height,
                    unappliedRotationDegrees,
                    pixelWidthHeightRatio
                )

                // Stored for every video, ad or content; the host is told only when the event
                // carries a media period, with its ad flag.
                videoWidth = width
                videoHeight = height
                videoPixelWidthHeightRatio = pixelWidthHeightRatio

                eventTime.mediaPeriodId?.let {
                    if (it.isAd) {
                        playerEventCallBack?.getVideoSize(width, height, true)
                    } else {
                        playerEventCallBack?.getVideoSize(width, height, false)
                    }
                }
            }

            // The error becomes the status, so the next READY with playWhenReady takes the resume
            // path rather than load completion.
            override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: ExoPlaybackException) {
                super.onPlayerError(eventTime, error)
                playerStatus = PlayerStatus.ON_VIDEO_ERROR
                callbackStatusCheckLog(playerStatus)

                trackFBLog(playerStatus)

                playerEventCallBack?.statusEventCallBack(
                    status = playerStatus,
                    isFullScreen = mExoPlayerFullscreen,
                    seekStartTimeInSecond = 0,
                    0,
                    isMuting = isMute
                )
            }

            override fun onLoadError(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {
                super.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled)
            }

            // ON_SEEK is recorded only from a playing, paused-while-playing or full-screen status,
            // with the first seek start and the current position, both from
            // eventPlaybackPositionMs; the READY that follows then reports ON_SEEK_END and
            // ON_RESUME.
            override fun onSeekProcessed(eventTime: AnalyticsListener.EventTime) {
                if (playerStatus == PlayerStatus.ON_START || playerStatus == PlayerStatus.ON_RESUME || playerStatus == PlayerStatus.ON_PAUSE || playerStatus == PlayerStatus.FULLSCREEN) {
                    playerStatus = PlayerStatus.ON_SEEK
                    callbackStatusCheckLog(playerStatus)
                    trackFBLog(playerStatus)
                    playerEventCallBack?.statusEventCallBack(
                        status = playerStatus,
                        isFullScreen = mExoPlayerFullscreen,
                        seekStartTimeInSecond = onSeekStartedEventTime?.eventPlaybackPositionMs ?: 0L,
                        eventTime.eventPlaybackPositionMs,
                        isMuting = isMute
                    )
                }
            }

            // Only the first start of a run of seeks is kept.
            override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
                super.onSeekStarted(eventTime)

                if (onSeekStarted != true) {
                    onSeekStarted = true
                    onSeekStartedEventTime = eventTime
                }

            }

            // IDLE is ignored and BUFFERING is reported for ads and content alike; READY and ENDED
            // act only when the media period is known and not an ad, because isAd == false is
            // false for a null period.
            override fun onPlayerStateChanged(
                eventTime: AnalyticsListener.EventTime,
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                when (playbackState) {
                    Player.STATE_IDLE -> {}
                    Player.STATE_BUFFERING -> {
                        callbackStatusCheckLog(PlayerStatus.ON_BUFFERING)

                        trackFBLog(PlayerStatus.ON_BUFFERING)

                        playerEventCallBack?.statusEventCallBack(
                            status = PlayerStatus.ON_BUFFERING,
                            isFullScreen = mExoPlayerFullscreen,
                            seekStartTimeInSecond = 0,
                            0,
                            isMuting = isMute
                        )
                    }
                    Player.STATE_READY -> {
                        Log.i("TAG", "onPlayerStateChanged STATE_READY")
                        if (eventTime.mediaPeriodId?.isAd == false) {
                            defaultNotShowBuff(playWhenReady)

                            if (playWhenReady) {
                                // First READY with playWhenReady: from NOT_STATUS both
                                // ON_LOAD_COMPLETION and ON_START are reported; from
                                // ON_LOAD_COMPLETION, reached by an earlier READY while paused,
                                // only ON_START.
                                if (playerStatus == PlayerStatus.NOT_STATUS || playerStatus == PlayerStatus.ON_LOAD_COMPLETION) {
                                    if (playerStatus != PlayerStatus.ON_LOAD_COMPLETION) {
                                        playerStatus = PlayerStatus.ON_LOAD_COMPLETION
                                        callbackStatusCheckLog(playerStatus)
                                        trackFBLog(playerStatus)
                                        playerEventCallBack?.statusEventCallBack(
                                            status = playerStatus,
                                            isFullScreen = mExoPlayerFullscreen,
                                            seekStartTimeInSecond = 0,
                                            0,
                                            isMuting = isMute
                                        )
                                    }
                                    playerStatus = PlayerStatus.ON_START

                                    callbackStatusCheckLog(playerStatus)

                                    trackFBLog(playerStatus)

                                    playerEventCallBack?.statusEventCallBack(
                                        status = playerStatus,
                                        isFullScreen = mExoPlayerFullscreen,
                                        seekStartTimeInSecond = 0,
                                        0,
                                        isMuting = isMute
                                    )
                                } else {
                                    // Any other status means playback resumes; a pending seek is
                                    // reported first as ON_SEEK_END and the flag clears. Example:
                                    // a seek from 12000 ms to 30000 ms reports those two
                                    // positions, then ON_RESUME follows.
                                    if (onSeekStarted) {
                                        playerStatus = PlayerStatus.ON_SEEK_END

                                        callbackStatusCheckLog(playerStatus)

                                        trackFBLog(playerStatus)

                                        playerEventCallBack?.statusEventCallBack(
                                            status = playerStatus,
                                            isFullScreen = mExoPlayerFullscreen,
                                            seekStartTimeInSecond = onSeekStartedEventTime?.eventPlaybackPositionMs ?: 0L,
                                            eventTime.eventPlaybackPositionMs,
                                            isMuting = isMute
                                        )

                                        onSeekStarted = false
                                    }
                                    playerStatus = PlayerStatus.ON_RESUME

                                    callbackStatusCheckLog(playerStatus)

                                    trackFBLog(playerStatus)

                                    playerEventCallBack?.statusEventCallBack(
                                        status = playerStatus,
                                        isFullScreen = mExoPlayerFullscreen,
                                        seekStartTimeInSecond = 0,
                                        0,
                                        isMuting = isMute
                                    )
                                }
                            } else {
                                // Paused while playing: ON_PAUSE is reported but playerStatus
                                // stays as it was, so the next READY with playWhenReady takes the
                                // resume path.
                                if (playerStatus == PlayerStatus.ON_START || playerStatus == PlayerStatus.ON_RESUME || playerStatus == PlayerStatus.FULLSCREEN || playerStatus == PlayerStatus.ON_SEEK) {

                                    callbackStatusCheckLog(PlayerStatus.ON_PAUSE)

                                    trackFBLog(PlayerStatus.ON_PAUSE)

                                    playerEventCallBack?.statusEventCallBack(
                                        status = PlayerStatus.ON_PAUSE,
                                        isFullScreen = mExoPlayerFullscreen,
                                        seekStartTimeInSecond = 0,
                                        0,
                                        isMuting = isMute
                                    )

                                } else {
                                    val playerStatusTemp = playerStatus
                                    // Paused before ever playing, as with isAutoPlay false: load
                                    // completion is reported once, and ON_START follows when play
                                    // begins.
                                    if (playerStatus == PlayerStatus.NOT_STATUS) {
                                        playerStatus = PlayerStatus.ON_LOAD_COMPLETION
                                        callbackStatusCheckLog(playerStatus)
                                        trackFBLog(playerStatus)
                                        playerEventCallBack?.statusEventCallBack(
                                            status = playerStatus,
                                            isFullScreen = mExoPlayerFullscreen,
                                            seekStartTimeInSecond = 0,
                                            0,
                                            isMuting = isMute
                                        )
                                    }
                                }
                            }
                        }
                    }
                    Player.STATE_ENDED -> {
                        Log.i("TAG", "onPlayerStateChanged STATE_ENDED")
                        // Reported once per completion because the status check blocks a repeated
                        // ENDED; a later READY with playWhenReady moves the status to ON_RESUME.
                        if (eventTime.mediaPeriodId?.isAd == false && playerStatus != PlayerStatus.ON_COMPLETION) {
                            playerStatus = PlayerStatus.ON_COMPLETION
                            callbackStatusCheckLog(playerStatus)
                            trackFBLog(playerStatus)
                            playerEventCallBack?.statusEventCallBack(
                                status = playerStatus,
                                isFullScreen = mExoPlayerFullscreen,
                                seekStartTimeInSecond = 0,
                                0,
                                isMuting = isMute
                            )
                        }
                    }
                }

            }

            override fun onPositionDiscontinuity(
                eventTime: AnalyticsListener.EventTime,
                reason: Int
            ) {
                super.onPositionDiscontinuity(
                    eventTime,
                    reason
                )
                Log.i("TAG","onPositionDiscontinuity $reason ${reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION}")
                // Auto transitions occur when a repeated item loops and when playback moves on to
                // another playlist item, as added by setUpPlayerInSameCore; both are reported as
                // ON_REPEAT with the last recorded seek start or 0.
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                    callbackStatusCheckLog(PlayerStatus.ON_REPEAT)

                    trackFBLog(PlayerStatus.ON_REPEAT)

                    playerEventCallBack?.statusEventCallBack(
                        status = PlayerStatus.ON_REPEAT,
                        isFullScreen = mExoPlayerFullscreen,
                        seekStartTimeInSecond = onSeekStartedEventTime?.eventPlaybackPositionMs ?: 0L,
                        eventTime.eventPlaybackPositionMs,
                        isMuting = isMute
                    )
                }
            }
        })


    }

    // Reads content position and duration through the extension functions at call time, so logged
    // values follow the player rather than the event; the position fills both position slots.
    private fun trackFBLog(playerStatus: PlayerStatus){
        Log.i("trackFBLog","status ${playerStatus}")
        loggingEventCallBack?.statusEventCallBack(
            playerStatus,
            mExoPlayerFullscreen,
            player?.getSeekTimeInSecond() ?: 0,
            player?.getSeekTimeInSecond() ?: 0,
            player?.getDurationInSecond() ?: 0,
            isMute
        )
    }

    // Timer started by showCountDownPlayNext and stopped by cancelAutoCountDownFlow.
    private var autoCountDown: CountDownTimer? = null

    // Besides stopping the timer, re-enables PlayerView's controller and removes every overlay
    // child, custom overlay views included.
    private fun cancelAutoCountDownFlow() {
        autoCountDown?.cancel()
        playerView?.setUseController(true)
        val overlayFrameLayout = getOverlayFrameLayout()
        overlayFrameLayout?.removeAllViews()
    }

    fun getOverlayFrameLayout():FrameLayout? {
        return playerView?.overlayFrameLayout
    }
    // Clears the overlay, then adds view when both exist; null only clears. Does nothing before a
    // controller is wired.
    fun setUpCustomOverlayLayout(view: View?){
        playerControlView?.let {
            val overlayFrameLayout = getOverlayFrameLayout()
            overlayFrameLayout?.removeAllViews()
            if(view != null && overlayFrameLayout != null){
                overlayFrameLayout?.addView(view)
            }
        }
    }

    // Releases the previous player and ads loader, inflates a new layout, wires its controller and
    // builds a new player, in that order. Any exception is swallowed, leaving whatever state had
    // been reached.
    fun initPlayerRootView(
        detailPageRootLayout: ConstraintLayout?,
        videoLayout: FrameLayout
    ) {
        try {
            releasePlayer()
            this.detailPageRootLayout = detailPageRootLayout
            this.videoLayout = videoLayout
            playerRootView = LayoutInflater.from(context).inflate(R.layout.player_layout, null, false)
            playerView = playerRootView?.findViewById(R.id.player_view) as PlayerView?
            val controlView = playerView?.findViewById(com.google.android.exoplayer2.ui.R.id.exo_controller) as PlayerControlView?
            controlView?.let { initCustomControl(it) }
            playerView?.setBackgroundColor(Color.BLACK)
            resetSimpleEXOPlayer()
            // Adding waits for the next animation frame, so playerRootView has no parent until
            // then; an addView failure, such as the view already having a parent, is swallowed.
            videoLayout.postOnAnimation {
                try {
                    videoLayout.addView(playerRootView)
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
    }

    // Moves the existing root view and player into another container without rebuilding anything.
    // It acts when the container id differs or the container is empty, as after resetVideoRootView
    // emptied it; otherwise nothing changes.
    fun changePlayerRootView(
        detailPageRootLayout: ConstraintLayout?,
        videoLayout: FrameLayout
    ) {
        if (this.videoLayout?.id != videoLayout.id || videoLayout.childCount == 0) {
            (playerRootView?.parent as? ViewGroup)?.removeView(playerRootView)
            this.detailPageRootLayout = detailPageRootLayout
            this.videoLayout = videoLayout
            videoLayout.postOnAnimation {
                try {
                    videoLayout.addView(playerRootView)
                } catch (e: Exception) {
                }
            }
        }
    }

    // playerView must already be set, since it serves as the ad view provider and receives the
    // player.
    fun resetSimpleEXOPlayer(playCore: SimpleExoPlayer? = null) {
        // The ads loader is built once and reused across resets. releasePlayer releases it and
        // sets it to null, so a later reset builds a new one.
        adsLoader ?: run {
            val imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
            // The IMA UI language is fixed to this locale string.
            imaSdkSettings.language = "zh_hk"
            adsLoader =
                ImaAdsLoader.Builder(context)
                    .setImaSdkSettings(imaSdkSettings)
                    .setVideoAdPlayerCallback(object :
                        VideoAdPlayer.VideoAdPlayerCallback {
                        override fun onVolumeChanged(p0: AdMediaInfo, p1: Int) {
                        }

                        override fun onPause(p0: AdMediaInfo) {

                        }

                        override fun onBuffering(p0: AdMediaInfo) {}

                        // Reports the ad end, then sets playWhenReady false and back to true; it
                        // ends true, and the two changes reach the player's listeners.
                        override fun onEnded(p0: AdMediaInfo) {
                            callbackStatusCheckLog(PlayerStatus.ON_AD_COMPLETION)
                            trackFBLog(PlayerStatus.ON_AD_COMPLETION)
                            playerEventCallBack?.statusEventCallBack(
                                status = PlayerStatus.ON_AD_COMPLETION,
                                isFullScreen = mExoPlayerFullscreen,
                                seekStartTimeInSecond = 0,
                                0,
                                isMuting = isMute
                            )
                            player?.playWhenReady = false
                            player?.playWhenReady = true
                        }

                        override fun onContentComplete() {
                        }

                        override fun onAdProgress(
                            p0: AdMediaInfo,
                            p1: VideoProgressUpdate
                        ) {
                        }

                        override fun onError(p0: AdMediaInfo) {
                            callbackStatusCheckLog(PlayerStatus.ON_AD_ERROR)
                            trackFBLog(PlayerStatus.ON_AD_ERROR)
                            playerEventCallBack?.statusEventCallBack(
                                status = PlayerStatus.ON_AD_ERROR,
                                isFullScreen = mExoPlayerFullscreen,
                                seekStartTimeInSecond = 0,
                                0,
                                isMuting = isMute
                            )
                        }

                        override fun onLoaded(p0: AdMediaInfo) {
                        }

                        // Unmutes and redraws the icon when an ad starts, so ads play with sound
                        // whatever the earlier mute state, and the report carries isMuting false.
                        override fun onPlay(p0: AdMediaInfo) {
                            setIsMute(false, true)
                            callbackStatusCheckLog(PlayerStatus.ON_AD_START)
                            trackFBLog(PlayerStatus.ON_AD_START)
                            playerEventCallBack?.statusEventCallBack(
                                status = PlayerStatus.ON_AD_START,
                                isFullScreen = mExoPlayerFullscreen,
                                seekStartTimeInSecond = 0,
                                0,
                                isMuting = isMute
                            )
                        }

                        override fun onResume(p0: AdMediaInfo) {}
                    })
                    .build()
        }

        // Every HTTP request carries an aisId header with deviceId, and redirects between http and
        // https are followed.
        val defaultDataSourceFactory =
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
                .apply { setDefaultRequestProperties(mutableMapOf("aisId" to deviceId)) }
                .let { DefaultDataSourceFactory(context, it) }
        dataSourceFactory = defaultDataSourceFactory

        // Set up the factory for media sources, passing the ads loader and ad view providers.
        val mediaSourceFactory =
            DefaultMediaSourceFactory(defaultDataSourceFactory).setAdsLoaderProvider { adsLoader }
                .setAdViewProvider(playerView)

        // A passed-in player keeps its own media source factory, so the factory built above goes
        // unused; a player from getSimpleEXOPlayer has no ads loader provider, though adsLoader is
        // still given it through setPlayer.
        player = if (playCore == null) {
            SimpleExoPlayer.Builder(context).setMediaSourceFactory(mediaSourceFactory).build()
        } else {
            playCore
        }
        adsLoader?.setPlayer(player)

        playerView?.player = player
        (playerRootView?.findViewById(R.id.control_view) as PlayerControlView?)?.player = player

        // Adds the status listener to whichever player is now current.
        setPlayerAnalytics()
    }

    // Replaces the current media item, applies the preset of the playerType property and posts
    // prepare to playerView's next animation frame, so without playerView prepare is never posted.
    // playWhenReady is set at once, so with isAutoPlay true playback starts when the media is
    // ready.
    fun setUpPlayer(adTag: String, contentUrl: String, isRepeat: Boolean) {
        this.adTag = adTag
        this.contentUrl = contentUrl
        updatePlayerType(playerType)
        Log.i(this.javaClass.simpleName,"NewPlayerManager setUpPlayer ${player}")
        player?.let {
            val type = PlayerType.ShortVideo
            Log.i(it.javaClass.simpleName,"NewPlayerManager setUpPlayer contentUrl ${contentUrl}")
            // An ad tag adds the ad URI and a MIME type guessed from the URL ending; without one,
            // the media source factory infers the type from the URI.
            if (adTag.isEmpty()) {
                it.setMediaItem(MediaItem.fromUri(Uri.parse(contentUrl)))
            } else {
                val mediaItem = MediaItem.Builder()
                    .setUri(contentUrl)
                    .setMimeType(geMimeTypes(contentUrl))
                    .setAdTagUri(adTag)
                    .build()
                it.setMediaItem(mediaItem)
            }
            // REPEAT_MODE_ALL loops the playlist, a single item included, and each loop is
            // reported as ON_REPEAT.
            it.repeatMode = if (isRepeat) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF

            val audioAttributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build()
            // false: the player does not request or manage audio focus.
            it.setAudioAttributes(audioAttributes, false)
            playerView?.postOnAnimation {
                it.prepare()
            }
            defaultNotShowBuff(isAutoPlay)
            it.playWhenReady = isAutoPlay
        }
        // The old pinch listener is dropped; in full screen it is registered again after the
        // surface factor is recomputed for the new video.
        playerView?.setOnTouchListener(null)
        if (getIsFullScreen()) {
            fullscreenDialogPlayerSetup()
            regScaleGestureDetector()
        }
    }

    // Hides the controller only when PlayerView uses one.
    fun disMissUserController() {
        playerView?.let {
            if (it.useController) {
                playerView?.hideController()
            }
        }
    }

    // Like setUpPlayer, except the item is inserted at position in the existing playlist instead
    // of replacing it, so position must lie between 0 and the current item count.
    fun setUpPlayerInSameCore(adTag: String, position: Int, contentUrl: String, isRepeat: Boolean) {
        this.adTag = adTag
        this.contentUrl = contentUrl
        updatePlayerType(playerType)
        Log.i(this.javaClass.simpleName,"NewPlayerManager setUpPlayer ${player}")
        player?.let {
            if (adTag.isEmpty()) {
                it.addMediaItem(position,MediaItem.fromUri(Uri.parse(contentUrl)))
            } else {
                val mediaItem = MediaItem.Builder()
                    .setUri(contentUrl)
                    .setMimeType(geMimeTypes(contentUrl))
                    .setAdTagUri(adTag)
                    .build()
                it.addMediaItem(position,mediaItem)
            }

            it.repeatMode = if (isRepeat) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF

            val audioAttributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build()
            it.setAudioAttributes(audioAttributes, false)
            playerView?.postOnAnimation {
                it.prepare()
            }
            defaultNotShowBuff(isAutoPlay)
            it.playWhenReady = isAutoPlay
        }
        playerView?.setOnTouchListener(null)
        if (getIsFullScreen()) {
            fullscreenDialogPlayerSetup()
            regScaleGestureDetector()
        }
    }

    // Lower-cased suffix test on the whole string: "clip.MP4" gives MP4, "index.m3u8" gives M3U8,
    // and "clip.mp4?x=1" gives null because of the query.
    private fun geMimeTypes(contentUrl: String): String? {
        return if (contentUrl.lowercase(Locale.ROOT).endsWith("mp4")) {
            MimeTypes.APPLICATION_MP4
        } else if (contentUrl.lowercase(Locale.ROOT).endsWith("m3u8")) {
            MimeTypes.APPLICATION_M3U8
        } else {
            null
        }
    }

    // True only when the current item's URI text equals contentUrl exactly and is not empty.
    fun checkIsSetUpPlayer(): Boolean {
        val currentContentUrl = playerView?.player?.currentMediaItem?.playbackProperties?.uri
        return currentContentUrl.toString() == contentUrl && currentContentUrl.toString()
            .isNotEmpty()
    }

    // Returns true when no player is attached to the view.
    fun playerGetPlayWhenReady(): Boolean {
        playerView?.player?.let {
            return it.playWhenReady
        } ?: return true
    }

    fun playerSetPlayWhenReady(playWhenReady: Boolean) {
        val playerView = this.playerView
        playerView?.player?.let {
            it.playWhenReady = playWhenReady
        }
    }

    // The ads loader and the view are detached before the player is released, then the loader is
    // released and cleared so resetSimpleEXOPlayer builds a new one. The status returns to
    // NOT_STATUS so the next READY reports load completion again, and the volume observer is
    // unregistered.
    fun releasePlayer() {
        playerStatus = PlayerStatus.NOT_STATUS

        unregisterAudioContentObserver()

        adsLoader?.setPlayer(null)
        playerView?.setPlayer(null)
        player?.release()
        player = null
        adsLoader?.release()
        adsLoader = null
    }

    // Releases the player through the view and empties the host container while playerRootView is
    // kept, so changePlayerRootView can put it into a new container; any exception is swallowed.
    fun resetVideoRootView() {
        try {
            playerView?.player?.release()
            playerView?.setPlayer(null)
            playerView = null
            detailPageRootLayout = null
            videoLayout?.removeAllViews()
            videoLayout = null
        } catch (e: Exception) {
        }
    }

    // Text form of a seconds count, or null without a player; see the extension below for the
    // format.
    fun formatSeconds(timeInSeconds: Int): String? {
        return player?.formatSeconds(timeInSeconds)
    }

    // Content position in milliseconds, leaving out any ad; 0 without a player.
    fun getSeekTime(): Long = player?.contentPosition ?: 0L

    fun getIsFullScreen() = mExoPlayerFullscreen

    fun getSeekTimeInSecond(): Int {
        return player?.getSeekTimeInSecond() ?: 0
    }

    // Position in seconds plus one, capped at the duration; 0 without a player.
    fun getSeekTimeInSecondForFBLog(): Int {
        return player?.getSeekTimeInSecondForFBLog() ?: 0
    }

    // Adds one second to the given start and caps it at the content duration: start 4 with
    // duration 10 gives 5, start 10 gives 10. Without a player the result is 0.
    fun getSeekTimeInSecondForFBLog(seekStartTimeInSecond: Int): Int {
        return player?.let {
            val logSeekTime = seekStartTimeInSecond + 1
            val duration = it.getDurationInSecond()
            if (logSeekTime > duration) duration else logSeekTime
        } ?: 0
    }

    fun getDurationInSecond(): Int {
        return player?.getDurationInSecond() ?: 0
    }

    // Truncates milliseconds to whole seconds: 1999 gives 1.
    fun formatSeconds(time: Long): Int {
        return (time / 1000).toInt()
    }

    // 90 seeks to 90000 ms; nothing happens without a player.
    fun setVideoPlayingTime(second: Int) {
        player?.setVideoPlayingTime(second)
    }

    private fun checkPlayerLiveUiUpdate() {
    }

    // Draws the icon from isMute; on the first call from initCustomControl the player is still
    // null, so only the icon changes. A tap toggles mute on the player directly rather than
    // through setIsMute, then reports IS_MUTE with isFullScreen false.
    private fun initVolumeButton(controlView: PlayerControlView) {
        val soundButton =
            controlView.findViewById(R.id.exo_volume_icon) as ImageView?
        val soundBg =
            controlView.findViewById(R.id.exo_volume_button) as FrameLayout?
        if (isMute) {
            soundButton?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.baseline_volume_off
                )
            )
            player?.let {
                volume = it.volume
                it.volume = 0f
            }
        } else {
            soundButton?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.baseline_volume_up
                )
            )
        }
        soundBg?.setOnClickListener {
            if (isMute) {
                soundButton?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.baseline_volume_up
                    )
                )
                player?.volume = volume
                isMute = false
            } else {
                soundButton?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.baseline_volume_off
                    )
                )
                player?.let {
                    volume = it.volume
                    it.volume = 0f
                }
                isMute = true
            }
            callbackStatusCheckLog(PlayerStatus.IS_MUTE)
            trackFBLog(PlayerStatus.IS_MUTE)
            playerEventCallBack?.statusEventCallBack(
                status = PlayerStatus.IS_MUTE,
                isFullScreen = false,
                seekStartTimeInSecond = 0,
                0,
                isMuting = isMute
            )
        }

    }
    private fun centerPlayer(){
        playerView?.setUseController(true)
    }
    private fun foldPlayer(fold:Int){
        playerView?.setUseController(false)
    }
    private fun callbackStatusCheckLog(playerStatus: PlayerStatus) {
    }

    // Rereads the music stream volume on any change under the observed URI and maps it onto the
    // manager's mute state; notifications it causes itself are not delivered.
    class AudioContentObserver (context: Context, handler: Handler?, val newPlayerManager: NewPlayerManager) : ContentObserver(handler) {

        private val audioManager: AudioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        override fun deliverSelfNotifications(): Boolean {
            return false
        }

        override fun onChange(selfChange: Boolean) {
            updateVolumeLayout()
        }

        /**
         * Stores the stream index as the manager's restore volume, then mutes at 0 and unmutes
         * otherwise, redrawing the icon only when the controller is in use. Example: index 0
         * mutes; index 7 sets volume to 7f and unmutes.
         */
        fun updateVolumeLayout() {

            val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            Log.d(TAG, "Volume now $streamVolume")

            newPlayerManager.volume = streamVolume.toFloat()
            val isControllerShow = newPlayerManager.playerView?.useController?: false

            if (streamVolume.toFloat() == 0f) {
                newPlayerManager.setIsMute(true, isControllerShow)
            } else {
                newPlayerManager.setIsMute(false, isControllerShow)
            }
        }
    }

    companion object {
        const val TAG = "NewPlayerManger"

        /**
         * Builds a player with the same aisId header and redirect settings but no ads loader
         * provider; it can be handed to resetSimpleEXOPlayer as playCore.
         */
        fun getSimpleEXOPlayer(context: Context, deviceId: String): SimpleExoPlayer {

            val dataSourceFactory = DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .apply { setDefaultRequestProperties(mutableMapOf("aisId" to deviceId)) }

            val defaultOnDemandDataSourceFactory = DefaultDataSourceFactory(context, dataSourceFactory)

            val mediaSourceFactory = DefaultMediaSourceFactory(defaultOnDemandDataSourceFactory)

            return SimpleExoPlayer.Builder(context).setMediaSourceFactory(mediaSourceFactory).build()

        }

        /**
         * Whole seconds of the content position, truncated: 12999 ms gives 12.
         */
        fun SimpleExoPlayer.getSeekTimeInSecond() = ((contentPosition / 1000).toInt())

        /**
         * One second ahead of the position, capped at the duration: at 59.5 s of a 60 s video 59 +
         * 1 = 60, and at 60 s the 61 is capped to 60. While the duration is still unknown it is 0,
         * so the result is 0.
         */
        fun SimpleExoPlayer.getSeekTimeInSecondForFBLog() = (getSeekTimeInSecond() + 1).let {
            if (it > this.getDurationInSecond()) this.getDurationInSecond() else it
        }

        /**
         * While the duration is unknown, contentDuration is C.TIME_UNSET, a large negative Long,
         * so 0 is returned until the duration is known.
         */
        fun SimpleExoPlayer.getDurationInSecond() = if (contentDuration == C.TIME_UNSET) 0 else ((contentDuration / 1000).toInt())

        /**
         * Hours are dropped: 3725 s gives 3725 % 3600 = 125, which is 2 minutes and 5 seconds, so
         * "02:05"; 59 gives "00:59". Parts under 10 get a leading zero.
         */
        fun SimpleExoPlayer.formatSeconds(timeInSeconds: Int): String? {
            val secondsLeft = timeInSeconds % 3600 % 60
            val minutes = floor((timeInSeconds % 3600 / 60).toDouble()).toInt()
            var minuteString: String
            var secondString: String
            minuteString = if (minutes < 10) "0$minutes" else "" + minutes
            secondString = if (secondsLeft < 10) "0$secondsLeft" else "" + secondsLeft
            return "$minuteString:$secondString"
        }

        fun SimpleExoPlayer.setVideoPlayingTime(second: Int) = this.seekTo((second * 1000).toLong())
    }
}
