/*
 * Wraps one NewPlayerManager for a list cell or detail page and pairs it with Matomo logging,
 * optional video logging through VideoLogHelper, and audio-focus handling. There are two setup
 * paths: videoPlay lazily builds the manager and logger, attaches the player view and starts the
 * stream in one call, while initPlayerView followed by setPlayerConfig lets the caller supply the
 * context and receive player events in its own callback. Every method shares the manager, logger
 * and preferences fields, and videoDestroy keeps them, so later calls reuse the same instances.
 * videoResume, videoPause, videoSoundControl and videoDestroy make no player call while the
 * manager is null.
 */
package com.dorvarix.android.up.helper.scrollToCheckVideoCell

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvarix.android.customexoplayer.NewPlayerManager
import com.dorvarix.android.customexoplayer.PlayerEventCallBack
import com.dorvarix.android.customexoplayer.PlayerStatus
import com.dorvarix.android.customexoplayer.PlayerType
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.ShortVideoItemVH
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuFullPostViewHolder
import com.dorvarix.android.up.util.AudioControllUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.util.getM3U8Link

class PlayerItem {
    /**
     * Stays null until videoPlay or initPlayerView creates it; every other method reaches it
     * through a safe call or let.
     */
    var newPlayerManager: NewPlayerManager? = null
    var matomoLogUtil: MatomoLogUtil? = null
    /**
     * Created only by setVideoFBLogging or by assignment from outside; while it is null, both
     * event callbacks skip the log push.
     */
    var videoLogHelper: VideoLogHelper? = null
    var preferencesUtils: PreferencesUtils? = null
    /**
     * Fetched once from the application context when the item is built; only the callback
     * installed by setPlayerConfig uses it.
     */
    private val audioControlUtil = AudioControllUtil.getInstance(EpcApp.getContext())

    /**
     * True only when a manager exists, its player is launched and play-when-ready is set; with no
     * manager both comparisons against true fail, so the result is false.
     */
    fun checkHasPlayingVideo() =
        newPlayerManager?.checkPlayerIsLaunched() == true && newPlayerManager?.playerGetPlayWhenReady() == true

    /**
     * Moves the existing player into a new root and view pair; does nothing before a manager
     * exists.
     */
    fun reBasePlayerView(rootView: ConstraintLayout?, playerView: FrameLayout) {
        newPlayerManager?.changePlayerRootView(rootView, playerView)
    }

    /**
     * Creates the log helper on the first call and keeps it afterwards, which is what lets
     * pushVideoFBLog run in the event callbacks.
     */
    fun setVideoFBLogging(externalBundle: Bundle?, mcListingModel: MCListingModel) {
        if (videoLogHelper == null) videoLogHelper = VideoLogHelper()
    }

    /**
     * Builds the manager, Matomo logger and preferences on demand, attaches the view when one is
     * given, then clears the Matomo handler and push-log data so the logger starts empty before
     * setUpPushLogData is called again.
     */
    private fun initVideoPlayer(rootView: ConstraintLayout?, playerView: FrameLayout?) {
        if (newPlayerManager == null) newPlayerManager =
            NewPlayerManager(EpcApp.getContext(), SystemUtils.getUUID(EpcApp.getContext()))
        if (matomoLogUtil == null) matomoLogUtil = MatomoLogUtil(EpcApp.getContext())
        preferencesUtils = preferencesUtils ?: getPreferencesUtilsObj()

        // With a null playerView the root view is left unattached.
        playerView?.let { newPlayerManager?.initPlayerRootView(rootView, it) }
        matomoLogUtil?.matomoHandlerClear()
        matomoLogUtil?.resetPushLogData()
    }

    /**
     * Besides returning the singleton, it stores it in the field, so any later read of
     * preferencesUtils finds it set.
     */
    private fun getPreferencesUtilsObj(): PreferencesUtils {
        return PreferencesUtils.getInstance(EpcApp.getContext()).also { preferencesUtils = it }
    }

    /**
     * Starts or resumes playback for one item. If the manager already has a player view, only
     * videoResume runs. Otherwise the previous player is torn down, the view is attached, the
     * event callback and overlay are installed, and setUpPlayer loads the stream. playerType
     * defaults to CmuListing when omitted.
     */
    fun videoPlay(
        rootView: ConstraintLayout?,
        playerView: FrameLayout,
        isAutoPlayWhenCreated: Boolean,
        playerItemData: PlayerItemData,
        playerType: PlayerType? = PlayerType.CmuListing,
    ) {

        LoggerUtil.devInfoLogger("PlayerItem", "videoPlay $isAutoPlayWhenCreated")
        // Same lazy creation as in initVideoPlayer; it has to happen here so the let block below
        // has a manager to run on.
        if (newPlayerManager == null) newPlayerManager =
            NewPlayerManager(EpcApp.getContext(), SystemUtils.getUUID(EpcApp.getContext()))
        if (matomoLogUtil == null) matomoLogUtil = MatomoLogUtil(EpcApp.getContext())
        preferencesUtils = preferencesUtils ?: getPreferencesUtilsObj()

        newPlayerManager?.let { playerManager ->
            if (playerManager.hasInitPlayerView()) {
                videoResume()
            } else {
                // Releases any previous player and resets logging state before the new source is
                // set up; initVideoPlayer then works on the manager already captured as
                // playerManager, because the field is non-null by now.
                videoDestroy()
                initVideoPlayer(rootView, playerView)
                // An explicit null playerType is stored as FixWidthListing, but the when below
                // still sees null and takes its else branch.
                playerManager.playerType = playerType ?: PlayerType.FixWidthListing
                playerManager.playerEventCallBack = object : PlayerEventCallBack {
                    override fun statusEventCallBack(
                        playerStatus: PlayerStatus,
                        isFullscreen: Boolean,
                        startPosition: Long,
                        position: Long,
                        isMute: Boolean
                    ) {
                        LoggerUtil.devInfoLogger(
                            CmuFullPostViewHolder.javaClass.simpleName,
                            "statusEventCallBack $playerStatus"
                        )
                        //Facebook video logging
                        videoLogHelper?.pushVideoFBLog(
                            playerStatus, playerManager, isFullscreen,
                            playerManager.formatSeconds(startPosition),
                            playerManager.formatSeconds(position),
                        )

                        //matomo logging
                        when (playerStatus) {
                            PlayerStatus.ON_START -> {
                                matomoLogUtil?.onStartLog()
                            }
                            PlayerStatus.ON_RESUME -> {
                                matomoLogUtil?.onResumeLog()
                            }
                            PlayerStatus.ON_PAUSE -> {
                                matomoLogUtil?.onPauseLog()
                            }
                            PlayerStatus.ON_LOAD_COMPLETION -> {
                                matomoLogUtil?.onLoadCompletionLog()
                            }
                            // For CmuListing, completion empties the cell's player container and
                            // tears down the player, so the finished video does not stay in the
                            // cell.
                            PlayerStatus.ON_COMPLETION -> {
                                matomoLogUtil?.onCompletionLog()
                                if (playerType == PlayerType.CmuListing) {
                                    playerView.removeAllViews()
                                    videoDestroy()
                                }
                            }
                            else -> {
                            }
                        }
                    }

                    // These events get no handling on the videoPlay path.
                    override fun onNext() {
                    }

                    override fun onPrevious() {
                    }

                    override fun audioCallBack(volume: Float) {
                    }

                    override fun onCountDownPlayNext() {
                    }

                    override fun onCountDownCurrentPlayNext() {
                    }

                    override fun onCountDownCancel() {
                    }

                    override fun onBackPage() {
                    }

                    // Only content dimensions are written to the logger; ad dimensions are
                    // skipped.
                    override fun getVideoSize(width: Int, height: Int, isAdSize: Boolean) {
                        if (!isAdSize) {
                            matomoLogUtil?.let {
                                it.maHeight = height
                                it.maWidth = width
                            }
                        }
                    }

                    override fun onOrientationChange(isLandscape: Boolean) {

                    }
                }

                // The stream link comes from the item's source and the preferences instance; the
                // fallback covers a null field.
                val sourceUrl = playerItemData.source.getM3U8Link(preferencesUtils ?: getPreferencesUtilsObj())

                // Binds push-log data to this manager and URL before setUpPlayer runs.
                matomoLogUtil?.setUpPushLogData(
                    playerManager, sourceUrl, playerItemData.maTi,
                    playerItemData.seriesName, playerItemData.matomoType
                )

                LoggerUtil.devInfoLogger(
                    CmuFullPostViewHolder.javaClass.simpleName,
                    "sourceUrl ${playerItemData.source} "
                )

                playerManager.isAutoPlay = isAutoPlayWhenCreated
                // Example: CmuListing gets the listing mute overlay and isMuted false;
                // CmuPostDetail gets the same overlay but stays true; FixWidthListing or null
                // clears the overlay and stays true. The flag becomes setUpPlayer's third
                // argument.
                var isMuted = true
                when (playerType) {
                    PlayerType.CmuListing -> {
                        isMuted = false
                        playerManager.setUpCustomOverlayLayout(
                            RVVideoCellHelper.Companion.CmuListingMuteLayout(playerManager)
                                .initListingMuteLayout()
                        )
                    }
                    PlayerType.CmuPostDetail -> {
                        playerManager.setUpCustomOverlayLayout(
                            RVVideoCellHelper.Companion.CmuListingMuteLayout(playerManager).initListingMuteLayout()
                        )
                    }
                    else -> {
                        playerManager.setUpCustomOverlayLayout(null)
                    }
                }
                playerManager.setUpPlayer("", sourceUrl, isMuted)
            }
        }
    }

    /**
     * Passes the mute flag, with false as the second argument of setIsMute.
     */
    fun videoSoundControl(isMute: Boolean) {
        LoggerUtil.devInfoLogger("PlayerItem", "videoSoundControl")
        newPlayerManager?.setIsMute(isMute, false)
    }

    /**
     * Sets play-when-ready only when it is currently false, so a player that is already playing
     * gets no redundant call.
     */
    fun videoResume() {
        LoggerUtil.devInfoLogger("PlayerItem", "videoResume")
        newPlayerManager?.let {
            if (!it.playerGetPlayWhenReady()) {
                it.playerSetPlayWhenReady(true)
            }
        }
    }

    /**
     * Pauses by clearing play-when-ready; the player and view stay in place, so videoResume can
     * continue.
     */
    fun videoPause() {
        LoggerUtil.devInfoLogger("PlayerItem", "videoPause")
        newPlayerManager?.playerSetPlayWhenReady(false)
    }

    /**
     * Releases the player first, then detaches it from its root view, then resets the Matomo push
     * data and clears its handler. The manager and logger objects are kept for reuse.
     */
    fun videoDestroy() {
        LoggerUtil.devInfoLogger("PlayerItem", "videoDestroy")
        newPlayerManager?.releasePlayer()
        newPlayerManager?.resetVideoRootView()
        matomoLogUtil?.resetPushLogData()
        matomoLogUtil?.matomoHandlerClear()
    }

    /**
     * Always replaces the manager and logger with new ones built from the given context and
     * attaches videoLayout at once; call it before setPlayerConfig, which does nothing without a
     * manager.
     */
    fun initPlayerView(
        context: Context, detailPageRootLayout: ConstraintLayout?, videoLayout: FrameLayout
    ) {
        newPlayerManager = NewPlayerManager(context, SystemUtils.getUUID(context))
        newPlayerManager?.initPlayerRootView(detailPageRootLayout, videoLayout)
        matomoLogUtil = MatomoLogUtil(context)
    }

    /**
     * Configures the manager created by initPlayerView. It installs a callback that logs to
     * VideoLogHelper, forwards each event to customPlayerEventCallBack, and then runs Matomo and
     * audio-focus handling. Finally it sets up the stream with auto play off.
     */
    fun setPlayerConfig(
        playerType: PlayerType,
        maTi: String,
        seriesName: String,
        matomoLogType: MatomoLogUtil.Companion.MatomoLogType,
        videoPlayerSource: VideoPlayerSource,
        isRepeat: Boolean,
        customPlayerEventCallBack: PlayerEventCallBack?,
    ) {

        newPlayerManager?.let { playerManager ->
            playerManager.playerType = playerType
            playerManager.playerEventCallBack = object : PlayerEventCallBack {
                override fun statusEventCallBack(
                    playerStatus: PlayerStatus,
                    isFullscreen: Boolean,
                    startPosition: Long,
                    position: Long,
                    isMute: Boolean
                ) {
                    LoggerUtil.devInfoLogger(
                        ShortVideoItemVH.javaClass.simpleName,
                        "statusEventCallBack $playerStatus"
                    )

                    videoLogHelper?.pushVideoFBLog(
                        playerStatus, playerManager, isFullscreen,
                        playerManager.formatSeconds(startPosition),
                        playerManager.formatSeconds(position)
                    )

                    // The caller's callback sees each status before the Matomo logs and
                    // audio-focus calls below run.
                    customPlayerEventCallBack?.statusEventCallBack(
                        playerStatus, isFullscreen, startPosition, position, isMute
                    )
                    // For ON_START, ON_RESUME, ON_AD_START and IS_MUTE, muteAudioFocus gets false
                    // when the player reports muted and true otherwise; ON_PAUSE and ON_COMPLETION
                    // always pass false.
                    when (playerStatus) {
                        PlayerStatus.ON_START -> {
                            matomoLogUtil?.onStartLog()
                            if (isMute) {
                                audioControlUtil.muteAudioFocus(EpcApp.getContext(), false)
                            } else {
                                audioControlUtil.muteAudioFocus(EpcApp.getContext(), true)
                            }
                        }
                        PlayerStatus.ON_RESUME -> {
                            matomoLogUtil?.onResumeLog()
                            if (isMute) {
                                audioControlUtil.muteAudioFocus(EpcApp.getContext(), false)
                            } else {
                                audioControlUtil.muteAudioFocus(EpcApp.getContext(), true)
                            }
                        }
                        PlayerStatus.ON_PAUSE -> {
                            matomoLogUtil?.onPauseLog()
                            audioControlUtil.muteAudioFocus(EpcApp.getContext(), false)
                        }
                        PlayerStatus.ON_LOAD_COMPLETION -> {
                            matomoLogUtil?.onLoadCompletionLog()
                        }
                        PlayerStatus.ON_COMPLETION -> {
                            matomoLogUtil?.onCompletionLog()
                            audioControlUtil.muteAudioFocus(EpcApp.getContext(), false)
                        }
                        PlayerStatus.ON_AD_START -> {
                            if (isMute) {
                                audioControlUtil.muteAudioFocus(EpcApp.getContext(), false)
                            } else {
                                audioControlUtil.muteAudioFocus(EpcApp.getContext(), true)
                            }
                        }
                        PlayerStatus.IS_MUTE -> {
                            if (isMute) {
                                audioControlUtil.muteAudioFocus(EpcApp.getContext(), false)
                            } else {
                                audioControlUtil.muteAudioFocus(EpcApp.getContext(), true)
                            }
                        }

                        else -> {
                        }
                    }
                }

                // Navigation, countdown, audio and orientation events have no local handling and
                // are only forwarded, so nothing receives them when customPlayerEventCallBack is
                // null.
                override fun onNext() {
                    customPlayerEventCallBack?.onNext()
                }

                override fun onPrevious() {
                    customPlayerEventCallBack?.onPrevious()
                }

                override fun audioCallBack(volume: Float) {
                    customPlayerEventCallBack?.audioCallBack(volume)
                }

                override fun onCountDownPlayNext() {
                    customPlayerEventCallBack?.onCountDownPlayNext()
                }

                override fun onCountDownCurrentPlayNext() {
                    customPlayerEventCallBack?.onCountDownCurrentPlayNext()
                }

                override fun onCountDownCancel() {
                    customPlayerEventCallBack?.onCountDownCancel()
                }

                override fun onBackPage() {
                    customPlayerEventCallBack?.onBackPage()
                }

                // Sizes go to the caller for both content and ads, but only non-ad sizes reach the
                // Matomo logger.
                override fun getVideoSize(width: Int, height: Int, isAdSize: Boolean) {
                    customPlayerEventCallBack?.getVideoSize(width, height, isAdSize)
                    if (!isAdSize) {
                        matomoLogUtil?.let {
                            it.maHeight = height
                            it.maWidth = width
                        }
                    }
                }

                override fun onOrientationChange(isLandscape: Boolean) {
                    customPlayerEventCallBack?.onOrientationChange(isLandscape)
                }

            }

            // Reads the preferences singleton directly rather than the preferencesUtils field, so
            // this works even if videoPlay never ran.
            val sourceUrl = videoPlayerSource.getM3U8Link(PreferencesUtils.getInstance(EpcApp.getContext()))
            matomoLogUtil?.setUpPushLogData(
                playerManager, sourceUrl, maTi, seriesName, matomoLogType
            )

            // Auto play is forced off here, and setUpPlayer's third argument is the isRepeat flag.
            playerManager.isAutoPlay = false
            playerManager.setUpPlayer("", sourceUrl, isRepeat)
        }
    }
}
