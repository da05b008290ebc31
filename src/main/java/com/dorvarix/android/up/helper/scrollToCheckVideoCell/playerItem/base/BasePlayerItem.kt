/*
 * Wraps one NewPlayerManager per item, together with Matomo and Firebase video logging helpers,
 * for subclasses that supply an overlay view and the player setup in initPlayerObj. A caller first
 * creates the manager with initPlayerView, then calls setPlayerConfig, which installs a forwarding
 * event callback, prepares Matomo push-log data and loads the stream. Later calls such as
 * videoResume, videoPause, reBaseLayout and videoDestroy act on that same manager and do nothing
 * while it is null. Status events flow from the manager into the callback, which logs them,
 * forwards them to the caller's callback and then updates Matomo and audio focus according to the
 * status.
 */
package com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvarix.android.customexoplayer.NewPlayerManager
import com.dorvarix.android.customexoplayer.PlayerEventCallBack
import com.dorvarix.android.customexoplayer.PlayerStatus
import com.dorvarix.android.customexoplayer.PlayerType
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.VideoLogHelper
import com.dorvarix.android.up.util.AudioControllUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.util.getM3U8Link
import com.dorvarix.android.up.util.pushLog.videoLog.FBVideoLogModel

abstract class BasePlayerItem {
    /**
     * Null until initPlayerView or the private initializer creates it; the methods that use it go
     * through safe calls or a null check, except initPlayerView, which has just assigned it.
     */
    var newPlayerManager: NewPlayerManager? = null

    var matomoLogUtil: MatomoLogUtil? = null

    var preferencesUtils: PreferencesUtils? = null

    /**
     * Fetched from the application context when the item is constructed, unlike the other helpers,
     * which are created only when missing.
     */
    var audioControlUtil: AudioControllUtil = AudioControllUtil.getInstance(EpcApp.getContext())
    /**
     * Created on the first setVideoFBLogging call; while it is null, status events are not pushed
     * to the Firebase video log.
     */
    var videoLogHelper: VideoLogHelper? = null

    /**
     * Placed into the player's overlay frame on each ON_LOAD_COMPLETION; a null value leaves the
     * overlay untouched.
     */
    abstract val playerOverlayFragmentLayout: View?

    fun checkHasPlayingVideo(): Boolean {
        // Both checks must report true; a null manager makes each == true comparison false, so the
        // result is false rather than null.
        return newPlayerManager?.checkPlayerIsLaunched() == true && newPlayerManager?.playerGetPlayWhenReady() == true
    }

    fun checkHasPlayerObj(): Boolean {
        return newPlayerManager?.checkPlayerIsLaunched() == true
    }

    fun reBasePlayerView(rootView: ConstraintLayout?, playerView: FrameLayout) {
        // Moves the existing player into new layouts without recreating it; CachePlayerItem uses
        // this when it rebinds a cached item to a cell.
        newPlayerManager?.changePlayerRootView(rootView, playerView)
    }

    fun setVideoFBLogging(videoLogModel: FBVideoLogModel, isDefaultAutoPlay: Boolean) {
        // Reuses an existing helper, so repeated calls hand the new model to the same helper
        // instead of creating another.
        if (videoLogHelper == null) {
            videoLogHelper = VideoLogHelper()
        }
        videoLogHelper?.setVideoFirebaseModel(videoLogModel, isDefaultAutoPlay)
    }

    /**
     * Creates the player manager and log util if missing and binds the player to the given layouts.
     */
    private fun initVideoPlayer(
        detailPageRootLayout: ConstraintLayout?,
        videoLayout: FrameLayout?
    ) {
        if (newPlayerManager == null) {
            newPlayerManager = NewPlayerManager(
                EpcApp.getContext(),
                SystemUtils.getUUID(EpcApp.getContext())
            )
        }
        if (matomoLogUtil == null) {
            matomoLogUtil = MatomoLogUtil(EpcApp.getContext())
        }
        if (preferencesUtils == null) {
            getPreferencesUtilsObj()
        }
        // Binding is skipped when videoLayout is null, while the log data below is still reset.
        videoLayout?.let { newPlayerManager?.initPlayerRootView(detailPageRootLayout, it) }
        matomoLogUtil?.matomoHandlerClear()
        matomoLogUtil?.resetPushLogData()
    }

    private fun getPreferencesUtilsObj(): PreferencesUtils {
        val instance = PreferencesUtils.getInstance(EpcApp.getContext())
        preferencesUtils = instance
        return instance!!
    }

    fun videoSoundControl(isMute: Boolean) {
        LoggerUtil.devInfoLogger("PlayerItem", "videoSoundControl")
        newPlayerManager?.setIsMute(isMute, false)
    }

    fun videoResume() {
        LoggerUtil.devInfoLogger("PlayerItem", "videoResume")
        if (newPlayerManager != null) {
            // Sets play-when-ready only when it is currently false, so resuming an already playing
            // video makes no extra call.
            if (!newPlayerManager!!.playerGetPlayWhenReady()) {
                newPlayerManager!!.playerSetPlayWhenReady(true)
            }
        }
    }

    fun videoPause() {
        LoggerUtil.devInfoLogger("PlayerItem", "videoPause")
        newPlayerManager?.playerSetPlayWhenReady(false)
    }

    fun videoDestroy() {
        LoggerUtil.devInfoLogger("PlayerItem", "videoDestroy")
        // Releases the player and detaches its views before the log data is cleared; the manager
        // reference itself is kept, so later safe calls still reach the released manager.
        newPlayerManager?.releasePlayer()
        newPlayerManager?.resetVideoRootView()
        matomoLogUtil?.resetPushLogData()
        matomoLogUtil?.matomoHandlerClear()
    }

    /**
     * creates a new player and binds it to the given layouts
     * @param context
     * @param detailPageRootLayout
     * @param videoLayout
     */
    fun initPlayerView(
        context: Context,
        detailPageRootLayout: ConstraintLayout?,
        videoLayout: FrameLayout
    ) {
        // Always builds a new manager and a new MatomoLogUtil, replacing any earlier references,
        // unlike the private initializer, which only creates missing objects.
        newPlayerManager = NewPlayerManager(context, SystemUtils.getUUID(context))
        // The !! holds because the manager was assigned on the line above.
        newPlayerManager!!.initPlayerRootView(detailPageRootLayout, videoLayout)
        matomoLogUtil = MatomoLogUtil(context)
    }

    /**
     * to refresh video layout when some layouts changed
     * @param detailPageRootLayout
     * @param videoLayout
     */
    fun reBaseLayout(detailPageRootLayout: ConstraintLayout?, videoLayout: FrameLayout) {
        newPlayerManager?.changePlayerRootView(detailPageRootLayout, videoLayout)
    }

    /**
     * setPlayerConfig
     * use to set player details
     */
    fun setPlayerConfig(
        playerType: PlayerType,
        maTi: String,
        seriesName: String,
        matomoLogType: MatomoLogUtil.Companion.MatomoLogType,
        videoPlayerSource: VideoPlayerSource,
        isRepeat: Boolean,
        customPlayerEventCallBack: PlayerEventCallBack?
    ) {
        // Does nothing when no manager exists yet; the lambda parameter shadows the property, so
        // the callback below keeps this manager even if the property is later replaced.
        newPlayerManager?.let { newPlayerManager ->
            newPlayerManager.playerType = playerType
            // Replaces any previous callback; each event is forwarded to
            // customPlayerEventCallBack, with Matomo and audio-focus work added for status and
            // size events.
            newPlayerManager.playerEventCallBack = object : PlayerEventCallBack {
                override fun statusEventCallBack(
                    playerStatus: PlayerStatus,
                    isFullscreen: Boolean,
                    startPosition: Long,
                    position: Long,
                    isMute: Boolean
                ) {
                    LoggerUtil.devInfoLogger(
                        "BasePlayerItem",
                        "PlayerStatus $playerStatus $startPosition $position"
                    )
                    // Runs before the caller's callback and the status handling; positions are
                    // converted with formatSeconds for this log, while the caller receives the raw
                    // Long values.
                    videoLogHelper?.pushVideoFBLog(
                        playerStatus,
                        newPlayerManager,
                        isFullscreen,
                        newPlayerManager.formatSeconds(startPosition),
                        newPlayerManager.formatSeconds(position)
                    )
                    customPlayerEventCallBack?.statusEventCallBack(playerStatus, isFullscreen, startPosition, position, isMute)
                    // Statuses not listed fall to the empty else branch and get only the logging
                    // and forwarding above.
                    when (playerStatus) {
                        PlayerStatus.ON_LOAD_COMPLETION -> {
                            // The overlay is attached only once loading completes, and it is
                            // attached again on every later load completion.
                            setUpCustomOverlayLayout()
                            matomoLogUtil?.onLoadCompletionLog()
                        }
                        PlayerStatus.ON_START -> {
                            matomoLogUtil?.onStartLog()
                            // muteAudioFocus receives the negation of isMute: true when sound is
                            // on, false when muted. ON_RESUME, IS_MUTE and ON_AD_START use the
                            // same mapping, while ON_PAUSE and ON_COMPLETION always pass false.
                            if (isMute) {
                                // Mute, video is playing
                                audioControlUtil.muteAudioFocus(EpcApp.getContext(), false)
                            } else {
                                // Unmute, video is playing
                                audioControlUtil.muteAudioFocus(EpcApp.getContext(), true)
                            }
                        }
                        PlayerStatus.ON_RESUME -> {
                            matomoLogUtil?.onResumeLog()
                            if (isMute) {
                                // Mute, video is playing
                                audioControlUtil.muteAudioFocus(EpcApp.getContext(), false)
                            } else {
                                // Unmute, video is playing
                                audioControlUtil.muteAudioFocus(EpcApp.getContext(), true)
                            }
                        }
                        PlayerStatus.ON_PAUSE -> {
                            matomoLogUtil?.onPauseLog()
                            // Mute, video is pause
                            audioControlUtil.muteAudioFocus(EpcApp.getContext(), false)
                        }
                        PlayerStatus.IS_MUTE -> {
                            if (isMute) {
                                // Mute, video is playing
                                audioControlUtil.muteAudioFocus(EpcApp.getContext(), false)
                            } else {
                                // Unmute, video is playing
                                audioControlUtil.muteAudioFocus(EpcApp.getContext(), true)
                            }
                        }
                        PlayerStatus.ON_COMPLETION -> {
                            matomoLogUtil?.onCompletionLog()
                            // Mute, video is Completion
                            audioControlUtil.muteAudioFocus(EpcApp.getContext(), false)
                        }
                        // Ad start changes only audio focus and writes no Matomo log.
                        PlayerStatus.ON_AD_START ->  {
                            if (isMute) {
                                // Mute, ad is playing
                                audioControlUtil.muteAudioFocus(EpcApp.getContext(), false)
                            } else {
                                // Unmute, ad is playing
                                audioControlUtil.muteAudioFocus(EpcApp.getContext(), true)
                            }
                        }
                        else -> {}
                    }
                }

                override fun audioCallBack(volume: Float) {
                    customPlayerEventCallBack?.audioCallBack(volume)
                }

                override fun onPrevious() {
                    customPlayerEventCallBack?.onPrevious()
                }

                override fun onNext() {
                    customPlayerEventCallBack?.onNext()
                }

                override fun onCountDownCancel() {
                    customPlayerEventCallBack?.onCountDownCancel()
                }

                override fun onCountDownCurrentPlayNext() {
                    customPlayerEventCallBack?.onCountDownCurrentPlayNext()
                }

                override fun onCountDownPlayNext() {
                    customPlayerEventCallBack?.onCountDownPlayNext()
                }

                override fun onBackPage() {
                    customPlayerEventCallBack?.onBackPage()
                }

                override fun getVideoSize(width: Int, height: Int, isAdSize: Boolean) {
                    customPlayerEventCallBack?.getVideoSize(width, height, isAdSize)
                    // Only content sizes reach Matomo; ad sizes are still forwarded to the caller
                    // but not stored, so maWidth and maHeight keep the last content size.
                    if (!isAdSize) {
                        matomoLogUtil?.apply {
                            maHeight = height
                            maWidth = width
                        }
                    }
                }

                override fun onOrientationChange(isLandscape: Boolean) {
                    customPlayerEventCallBack?.onOrientationChange(isLandscape)
                }
            }
            // Reads the preferences instance directly instead of the preferencesUtils field, and
            // the stream link is derived from the source with it.
            PreferencesUtils.getInstance(EpcApp.getContext()).let {
                val m3U8Link = videoPlayerSource.getM3U8Link(it)

                // Push-log data is prepared before setUpPlayer, so it is already in place if
                // status events arrive during player setup.
                matomoLogUtil?.setUpPushLogData(
                    newPlayerManager,
                    m3U8Link,
                    maTi,
                    seriesName,
                    matomoLogType
                )

                // Auto-play is turned off here; CachePlayerItem calls videoResume afterwards when
                // isAutoPlayWhenCreated is set.
                newPlayerManager.isAutoPlay = false
                newPlayerManager.setUpPlayer("", m3U8Link, isRepeat)
            }
        }
    }

    private fun setUpCustomOverlayLayout() {
        playerOverlayFragmentLayout?.let{
            // Returns without change when the manager or its overlay frame is missing; otherwise
            // the frame's existing children are cleared, so only this view remains.
            val frameLayout = newPlayerManager?.getOverlayFrameLayout() ?: return
            frameLayout.removeAllViews()
            frameLayout.addView(playerOverlayFragmentLayout)
        }

    }

    /**
     * Implemented by subclasses to create or reuse the player for the current cell.
     */
    abstract fun initPlayerObj()
}
