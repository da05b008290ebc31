/*
 * Drives one video player for a detail fragment. It builds a pre-roll ad tag URL from the article,
 * passes that URL and the stream link to NewPlayerManager, and reacts to the player's status
 * events. initVideoPlayer must run once, after rootConstraintLayout and frameLayout are assigned;
 * it registers the lifecycle listener and the event callback. resetSourceOfVideoPlayer later swaps
 * the source on the same player and keeps that callback. Status events reach audio focus,
 * view-model timers, play-next on VideoDetailFragment and orientation, fullscreen or folding
 * changes; matomoLogUtil logs throughout, and destroy releases the player.
 */
package com.dorvarix.android.up.util

import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.window.layout.FoldingFeature
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.customexoplayer.NewPlayerManager
import com.dorvarix.android.customexoplayer.PlayerEventCallBack
import com.dorvarix.android.customexoplayer.PlayerStatus
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.activity.ULVideoPlaySettingActivity
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailFragment
import com.dorvarix.android.up.util.dfp.ADUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.scrollToPlayVideo.ScrollPlayVideoListener

/**
 * Every initializer calls fragment.requireContext(), so the helper can only be constructed while
 * the fragment is attached to a context; otherwise construction throws IllegalStateException.
 */
class VideoPlayerHelper(val fragment: Fragment) {
    /**
     * Read once from the system display metrics at construction, so it keeps that width even after
     * rotation; calculateCurrentVideoRatioPercentage divides by it.
     */
    private val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
    /**
     * Height-to-width ratio of the player frame, measured against screenWidth; it starts at
     * MAX_VIDEO_LAYOUT_RATIO until calculateCurrentVideoRatioPercentage replaces it.
     */
    private var videoViewPercentage: Double = Companion.MAX_VIDEO_LAYOUT_RATIO
    private var currVideoHeightRatio: Double = Companion.MAX_VIDEO_LAYOUT_RATIO
    private var serverResponseRatio: Double = 0.0
    internal var matomoLogUtil: MatomoLogUtil
    internal var newPlayerManager: NewPlayerManager

    /**
     * Kotlin runs this block in declaration order among the property initializers, so it must stay
     * above scrollPlayVideoListener, whose initializer reads newPlayerManager.
     */
    init {
        matomoLogUtil = MatomoLogUtil(fragment.requireContext())
        // The manager is built with the device id from SystemUtils.getUUID, and this one instance
        // is used by every init, reset, pause and destroy call below.
        newPlayerManager = NewPlayerManager(fragment.requireContext(), SystemUtils.getUUID(fragment.requireContext()))
    }

    private var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(fragment.requireContext())
    internal var audioControlUtil: AudioControllUtil = AudioControllUtil.getInstance(fragment.requireContext())
    /**
     * The auto-play decision is captured once, here at construction; initPlayerView recomputes it
     * for the manager, so a later settings or network change reaches the manager but not this
     * listener.
     */
    private var scrollPlayVideoListener: ScrollPlayVideoListener = ScrollPlayVideoListener(newPlayerManager, isAutoPlay(preferencesUtils, fragment.requireContext()))
    private var videoReSizeAnim: ValueAnimator? = null
    var frameLayout: FrameLayout? = null
    private var firebaseAnalytics: FirebaseAnalytics = PushLogUtil.getFirebaseAnalytics(fragment.requireContext())
    private var adUtil: ADUtil = ADUtil.getInstance(fragment.requireContext())
    /**
     * Shared by setUpPreRollAdUrl and both player entry points; it starts empty and keeps the
     * previous article's URL when those entry points get a null article.
     */
    private var videoAdUrl: String = ""
    /**
     * rootConstraintLayout and frameLayout must be assigned before initVideoPlayer or
     * resetSourceOfVideoPlayer; if either is null, both return without touching the player.
     */
    var rootConstraintLayout: ConstraintLayout? = null
    var constraintSet: ConstraintSet = ConstraintSet()
    /**
     * Only updateVideoLayoutHeight reads this flag; while it is false, the frame height is left
     * unchanged.
     */
    var isExpandView: Boolean = true
    var shouldUpdateVideoFrameLayout: Boolean = true

    private fun matomoDataSetUp() {
        matomoLogUtil.resetPushLogData()
    }

    /**
     * Pause and resume only toggle play-when-ready on the manager; neither one releases or reloads
     * the source.
     */
    fun playerPause() {
        newPlayerManager.playerSetPlayWhenReady(false)
    }

    fun playerResume() {
        newPlayerManager.playerSetPlayWhenReady(true)
    }

    /**
     * Swaps the source on the player that initVideoPlayer set up. The steps match initVideoPlayer
     * up to the last call, but resetPlayerView registers no listener or callback. The callback
     * built during init therefore stays in place and keeps reading the article passed to that init
     * call.
     */
    fun resetSourceOfVideoPlayer(articleModel: ArticleModelV2?) {
        LoggerUtil.devInfoLogger("TAG", "check player resetSourceOfVideoPlayer run ~")
        matomoLogUtil.matomoHandlerClear()
        val matomoMaTi = articleModel?.videoInfo?.matomo_ma_ti ?: ""
        val videoProgramName = articleModel?.videoInfo?.series_name ?: ""
        // A null article yields an empty VideoPlayerSource, so the player is still set up, using
        // whatever link getM3U8Link returns for it.
        val videoPlayerSource = articleModel?.getVideoPlayerSource() ?: VideoPlayerSource()
        matomoDataSetUp()
        // Skipped for a null article, which leaves videoAdUrl as it was.
        articleModel?.let { setUpPreRollAdUrl(it) }

        resetPlayerView(videoAdUrl, videoPlayerSource, matomoMaTi, videoProgramName, articleModel)
    }

    /**
     * First-time setup. It clears pending log work, resets the push-log data and builds the ad
     * URL, then calls initPlayerView, which needs both layout fields already assigned.
     */
    fun initVideoPlayer(articleModel: ArticleModelV2?) {
        LoggerUtil.devInfoLogger("TAG", "check player initVideoPlayer run ~")
        matomoLogUtil.matomoHandlerClear()
        val matomoMaTi = articleModel?.videoInfo?.matomo_ma_ti ?: ""
        val videoProgramName = articleModel?.videoInfo?.series_name ?: ""
        val videoPlayerSource = articleModel?.getVideoPlayerSource() ?: VideoPlayerSource()
        matomoDataSetUp()
        articleModel?.let { setUpPreRollAdUrl(it) }

        initPlayerView(videoAdUrl, videoPlayerSource, matomoMaTi, videoProgramName, articleModel)
    }

    /**
     * Only stores the built URL; the next init or reset call is what passes it to the player.
     */
    fun setUpPreRollAdUrl(articleModel: ArticleModelV2) {
        this.videoAdUrl = genVSATUrl(articleModel)
    }

    /**
     * Only a landscape change inside ChannelArticleActivity acts. It opens the fullscreen dialog
     * unless the manager already reports fullscreen, so repeated landscape callbacks open it once.
     * A portrait change is only logged.
     */
    fun onConfigChanged(newConfig: Configuration) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LoggerUtil.devInfoLogger("VideoDetailFragment", "onConfigurationChangedcheck ORIENTATION_LANDSCAPE")
            if (fragment.activity is ChannelArticleActivity) {
                if (!newPlayerManager.getIsFullScreen()) {
                    newPlayerManager.openFullscreenDialog()
                }
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            LoggerUtil.devInfoLogger("VideoDetailFragment", "onConfigurationChangedcheck ORIENTATION_PORTRAIT")
        }
    }

    /**
     * Delegates to the manager with the control view only; closeFoldingMode is the matching call.
     */
    fun openFoldingMode(foldingFeature: FoldingFeature, playerControlView: PlayerControlView) {
        val isVerticalFold = foldingFeature.orientation == FoldingFeature.Orientation.VERTICAL
        newPlayerManager.openFoldingMode(playerControlView)
    }

    fun playerUserController(playerControlView: PlayerControlView, shouldShowPlayerControlView: Boolean) {
       newPlayerManager.playerUserController(playerControlView, shouldShowPlayerControlView)
    }

    fun closeFoldingMode(playerControlView: PlayerControlView) {
        newPlayerManager.closeFoldingMode(playerControlView)
    }

    /**
     * Returns before registering anything when either layout is missing. Otherwise it attaches the
     * listener to the fragment lifecycle and binds the manager to the two views. It then sets
     * auto-play and the back button and installs the callback, and only after that sets up
     * push-log data and the player, so events raised during setUpPlayer already reach the
     * callback.
     */
    private fun initPlayerView(adUrl: String, videoPlayerSource: VideoPlayerSource, matoMaTi: String, videoProgramName: String, articleModel: ArticleModelV2?) {
        if (rootConstraintLayout == null || frameLayout == null) return

        fragment.lifecycle.addObserver(scrollPlayVideoListener)
        val isAutoPlay = isAutoPlay(preferencesUtils, fragment.requireContext())

        newPlayerManager.initPlayerRootView(rootConstraintLayout!!, frameLayout!!)
        newPlayerManager.isAutoPlay = isAutoPlay
        newPlayerManager.isShowBackPageButton(true)
        // The callback closes over articleModel and fragment, so all channel names and ids it
        // reads come from the article given to this call.
        newPlayerManager.playerEventCallBack = object : PlayerEventCallBack {
            var isStillPlay: Boolean = false
            var isVideoFirstInitView = true

            fun putCountTimeLog(isStillPlay: Boolean, fireBaseChannelName: String) {
                object : CountDownTimer(3000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                    }
                    override fun onFinish() {
                    }
                }.start()
            }

            override fun onOrientationChange(isLandscape: Boolean) {

            }

            // Ad creatives report their own size too; only the main video's size is stored for
            // logging.
            override fun getVideoSize(width: Int, height: Int, isAdSize: Boolean) {
                if (!isAdSize) {
                    matomoLogUtil.maHeight = height
                    matomoLogUtil.maWidth = width
                }
            }

            override fun audioCallBack(volume: Float) {
            }

            // Both countdown outcomes advance to the next item only when the host is a
            // VideoDetailFragment; for other fragments they do nothing. The current-play variant
            // also sends the next-video-click event.
            override fun onCountDownPlayNext() {
                if (fragment is VideoDetailFragment) {
                    fragment.playNextItem()
                }
            }

            override fun onCountDownCurrentPlayNext() {
                if (fragment is VideoDetailFragment) {
                    fragment.playNextItem()
                    fragment.pingGAEventNextVideoClick()
                }
            }

            // After the countdown is dismissed, folding mode is applied again when the hosting
            // ChannelArticleActivity holds a last folding feature.
            override fun onCountDownCancel() {
                if (fragment is VideoDetailFragment) {
                    fragment.pingGAEventPauseAutoPlayClick()
                    val lastFoldingFeature = (fragment.activity as? ChannelArticleActivity)?.lastFoldingFeature
                    lastFoldingFeature?.let { fragment.openFoldingMode(it) }
                }
            }

            // Any exception from tvBackOut is caught and dropped, so it is not rethrown into the
            // player's callback.
            override fun onBackPage() {
                try {
                    if (fragment.activity is ChannelArticleActivity) {
                        (fragment.activity as ChannelArticleActivity).tvBackOut()
                    }
                } catch (e: Exception) {
                }
            }

            override fun onPrevious() {
            }

            override fun onNext() {
            }

            // Single entry point for every player state. Each branch reads isMute and isFullscreen
            // as reported with that event, and statuses not listed fall into the empty else
            // branch.
            override fun statusEventCallBack(
                playerStatus: PlayerStatus,
                isFullscreen: Boolean,
                startPosition: Long,
                position: Long,
                isMute: Boolean,
            ) {
                val articleID = articleModel?.id ?: ""
                val title = articleModel?.title
                val pushLogData = Bundle().apply {
                    putString("screen_name", "detail")
                    putString("content_type", "video")
                    putString("content_id", articleID)
                    putString("channel", articleModel?.fireBaseChannelName ?: "ulifestyle")
                    putString("title", title)
                }
                when (playerStatus) {
                    PlayerStatus.FULLSCREEN -> {
                        if (fragment is VideoDetailFragment) {
                            val activity = (fragment.activity as? ChannelArticleActivity)
                            val lastFoldingFeature = activity?.lastFoldingFeature
                            // True when no fold was recorded or the hinge is not half-opened; in
                            // the half-opened posture the orientation request is skipped entirely.
                            val isNotHalfOpened = (lastFoldingFeature == null ||
                                    lastFoldingFeature.state != FoldingFeature.State.HALF_OPENED)
                            if (isNotHalfOpened) {
                                if (!isFullscreen) {
                                    // Leaving fullscreen locks the activity to portrait; entering
                                    // it sets UNSPECIFIED, so the system may rotate the screen
                                    // again.
                                    fragment.activity?.requestedOrientation =
                                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                } else {
                                    fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                                }
                            }
                        }
                    }

                    PlayerStatus.ON_PAUSE -> {
                        LoggerUtil.devInfoLogger("TAG", "check videoPause")
                        if (fragment is VideoDetailFragment) {
                            // The view-model timer is paused here, resumed through
                            // videoGetCoinCountDown on ON_RESUME and started on ON_START.
                            fragment.videoDetailVM.pauseVideoGetUFunTimer()
                        }
                        // On pause, muteAudioFocus always gets false. In the resume, start, ad and
                        // mute branches its flag is the inverse of isMute: an unmuted start passes
                        // true, a muted one false.
                        audioControlUtil.muteAudioFocus(fragment.context, false)
                        isStillPlay = false
                        matomoLogUtil.onPauseLog()
                    }

                    PlayerStatus.ON_RESUME -> {
                        LoggerUtil.devInfoLogger("TAG", "check videoResume")
                        if (fragment is VideoDetailFragment) {
                            fragment.videoDetailVM.videoGetCoinCountDown?.resume()
                        }
                        if (isMute) {
                            audioControlUtil.muteAudioFocus(fragment.context, false)
                        } else {
                            audioControlUtil.muteAudioFocus(fragment.context, true)
                        }
                        isStillPlay = true
                        putCountTimeLog(true, articleModel?.fireBaseChannelName ?: "ulifestyle")

                        matomoLogUtil.onResumeLog()
                    }

                    // On load, a VideoDetailFragment outside the half-open posture goes fullscreen
                    // if the device is already landscape and not yet fullscreen. In the half-open
                    // posture it reapplies folding mode, but only if the fragment reports that
                    // mode open. Other fragments get just the landscape check. Example: loaded in
                    // landscape with no fold recorded, the fullscreen dialog opens once.
                    PlayerStatus.ON_LOAD_COMPLETION -> {
                        matomoLogUtil.onLoadCompletionLog()
                        if (fragment is VideoDetailFragment) {
                            val lastFoldingFeature = (fragment.activity as? ChannelArticleActivity)?.lastFoldingFeature
                            val lastFoldingFeatureBoolean = (lastFoldingFeature == null || lastFoldingFeature.state != FoldingFeature.State.HALF_OPENED)
                            val isFoldingModeOpen = if (fragment is VideoDetailFragment) {
                                fragment.isFoldingModeOpen()
                            } else {
                                false
                            }
                            if (lastFoldingFeatureBoolean) {
                                if (fragment.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                                    !newPlayerManager.getIsFullScreen()) {
                                    newPlayerManager.openFullscreenDialog()
                                }
                            } else {
                                if (isFoldingModeOpen && lastFoldingFeature != null) {
                                    if (fragment is VideoDetailFragment) {
                                        fragment.openFoldingMode(lastFoldingFeature)
                                    }
                                }
                            }

                        } else {
                            if (fragment.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                                !newPlayerManager.getIsFullScreen()) {
                                newPlayerManager.openFullscreenDialog()
                            }
                        }
                    }

                    PlayerStatus.ON_START -> {
                        if (fragment is VideoDetailFragment) {
                            fragment.videoDetailVM.startVideoGetUFunTimer()
                        }
                        if (isMute) {
                            audioControlUtil.muteAudioFocus(fragment.context, false)
                        } else {
                            audioControlUtil.muteAudioFocus(fragment.context, true)
                        }
                        isStillPlay = true
                        putCountTimeLog(true, articleModel?.fireBaseChannelName ?: "ulifestyle")
                        matomoLogUtil.onStartLog()
                    }

                    // Completion passes false for audio focus, logs, and shows the next-item
                    // countdown; its outcome arrives later in onCountDownPlayNext,
                    // onCountDownCurrentPlayNext or onCountDownCancel.
                    PlayerStatus.ON_COMPLETION -> {
                        audioControlUtil.muteAudioFocus(fragment.context, false)
                        matomoLogUtil.onCompletionLog()
                        newPlayerManager.showCountDownPlayNext()
                    }

                    // Ad playback uses the same mute-to-audio-focus rule as a normal start, but
                    // starts no timers and writes no log.
                    PlayerStatus.ON_AD_START -> {
                        if (isMute) {
                            audioControlUtil.muteAudioFocus(fragment.context, false)
                        } else {
                            audioControlUtil.muteAudioFocus(fragment.context, true)
                        }
                    }

                    PlayerStatus.IS_MUTE -> {
                        if (isMute) {
                            audioControlUtil.muteAudioFocus(fragment.context, false)
                        } else {
                            audioControlUtil.muteAudioFocus(fragment.context, true)
                        }
                    }

                    else -> {}
                }
            }
        }

        // getM3U8Link picks the stream link from stored preferences, and the same link feeds both
        // the push-log data and the player.
        val ulSourceURL = videoPlayerSource.getM3U8Link(preferencesUtils)
        matomoLogUtil.setUpPushLogData(newPlayerManager, ulSourceURL, matoMaTi, videoProgramName, MatomoLogUtil.Companion.MatomoLogType.VideoDetail)
        newPlayerManager.setUpPlayer(adUrl, ulSourceURL, false)
    }

    /*
    * articleModel 可為空
    * */
    private fun resetPlayerView(adUrl: String, videoPlayerSource: VideoPlayerSource, matoMaTi: String,
                                videoProgramName: String, articleModel: ArticleModelV2?) {
        // Same guard as initPlayerView. The old player is released and reset before the new source
        // is set up. No callback or lifecycle observer is added here, so events rely on what
        // initPlayerView installed.
        if (rootConstraintLayout == null || frameLayout == null) return

        newPlayerManager.releasePlayer()
        newPlayerManager.resetSimpleEXOPlayer()

        val ulSourceURL = videoPlayerSource.getM3U8Link(preferencesUtils)
        newPlayerManager.setUpPlayer(adUrl, ulSourceURL, false)
        matomoLogUtil.setUpPushLogData(newPlayerManager, ulSourceURL, matoMaTi, videoProgramName, MatomoLogUtil.Companion.MatomoLogType.VideoDetail)
    }

    /**
     * Releases the player, detaches its root view and clears the log handler. The helper's fields,
     * including videoAdUrl and the layout references, stay set.
     */
    fun destroy() {
        newPlayerManager.releasePlayer()
        newPlayerManager.resetVideoRootView()
        matomoLogUtil.matomoHandlerClear()
    }

    /**
     * Builds the pre-roll ad URL: the fixed tag, plus a cust_params value when any segment exists.
     * Inside it, '=', '&' and ',' are written as %3D, %26 and %2C, so all segments stay in one
     * outer parameter. Segment order is section, video_id, formal_tag, audience, live. Example:
     * series A, channel B, id 123, tags x and y, no audience and isLive 0 give
     * cust_params=section%3DA%2CB%26video_id%3D123%26formal_tag%3Dx%2Cy%26live%3Dfalse.
     */
    private fun genVSATUrl(articleModel: ArticleModelV2): String {
        val adUrlTmpStr = "https://pubads.g.doubleclick.net/gampad/ads?sz=640x480|640x360|400x300&iu=/NETWORK_CODE/ul_app_detail_video&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1"
        var adUrlStr = adUrlTmpStr

        if (adUrlTmpStr.isNotEmpty()) {
            val articleID = articleModel?.id ?: ""

            var topics: MutableList<String> = mutableListOf()
            var video_id: String = ""
            var section: String = ""
            var live: String = ""

            // The section segment needs both the series name and the channel; if either is
            // missing, the segment is dropped.
            video_id = articleModel.videoInfo?.series_name ?: ""
            live = articleModel.isLive ?: ""
            section = articleModel.fireBaseChannelName ?: ""

            // Null or empty tags are skipped, and a tag whose encoding throws is dropped without
            // stopping the loop.
            articleModel.formalTags?.forEach { topicItem ->
                if (topicItem?.isNotEmpty() == true) {
                    try {
                        topics.add(encodeCustValue(topicItem))
                    }catch (e: Exception) {

                    }
                }
            }

            // 每段參數都接在前一段之後, 非第一段時以 %26 分隔
            var finalCustParamText = ""
            if (video_id.isNotEmpty() && section.isNotEmpty()) {
                var video: String = ""
                if (finalCustParamText.isNotEmpty()) {
                    video = "%26"
                }
                video += "section%3D"
                video += encodeCustValue(video_id)
                video += "%2C"
                video += encodeCustValue(section)

                finalCustParamText += video
            }

            // The article id is appended as it is, without going through encodeCustValue.
            if (articleID.isNotEmpty()) {
                var topic = ""
                if (finalCustParamText.isNotEmpty()) {
                    topic = "%26"
                }
                topic += "video_id%3D"
                topic += articleID
                finalCustParamText += topic
            }

            if (topics.isNotEmpty()) {
                var abc = ""
                if (finalCustParamText.isNotEmpty()) {
                    abc = "%26"
                }
                abc += "formal_tag%3D"
                topics.forEachIndexed { index, item ->
                    var topicSep = ""
                    if (index != 0) {
                        topicSep = "%2C"
                    }
                    topicSep += item
                    abc += topicSep
                }
                finalCustParamText += abc
            }

            // Audience values are read from the shared ADUtil instance at call time and appended
            // without encodeCustValue, joined with %2C like the tags.
            var audienceList = adUtil.audienceValueList
            if (audienceList.isNotEmpty()) {
                var abc = ""
                if (finalCustParamText.isNotEmpty()) {
                    abc = "%26"
                }
                abc += "audience%3D"
                audienceList.forEachIndexed { index, item ->
                    var topicSep = ""
                    if (index != 0) {
                        topicSep = "%2C"
                    }
                    topicSep += item
                    abc += topicSep
                }
                finalCustParamText += abc
            }

            // Only the exact string 0 writes live%3Dfalse. Any other non-empty value, such as 1,
            // writes live%3Dtrue, and an empty or null isLive adds nothing.
            if (live.isNotEmpty()) {
                if (live == "0") {
                    var video: String = ""
                    if (finalCustParamText.isNotEmpty()) {
                        video = "%26"
                    }
                    video += "live%3Dfalse"
                    finalCustParamText += video
                } else {
                    var video: String = ""
                    if (finalCustParamText.isNotEmpty()) {
                        video = "%26"
                    }
                    video += "live%3Dtrue"
                    finalCustParamText += video
                }
            }

            // With no segments, the tag URL is returned unchanged and carries no cust_params key.
            if (finalCustParamText.isNotEmpty()) {
                adUrlStr += "&cust_params="
                adUrlStr += finalCustParamText
            }
        }
        return adUrlStr
    }

    companion object {
        // Encoded once inside cust_params and once for the outer query, so '&', '=' or ',' in a
        // value split neither. ChannelArticleFragment builds its ad URL with the same rule.
        @JvmStatic
        fun encodeCustValue(value: String): String = Uri.encode(Uri.encode(value))

        const val adUrl: String = "https://pubads.g.doubleclick.net/gampad/ads?sz=640x480|640x360|400x300&iu=/NETWORK_CODE/ul_app_detail_video&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1"
        /**
         * Maps the stored auto-play setting to a yes or no for the current network. AUTOPLAY_DATA
         * plays on mobile data or Wi-Fi, AUTOPLAY_WIFI only on Wi-Fi, AUTOPLAY_OFF never, and any
         * other stored value plays. Example: AUTOPLAY_WIFI on mobile data gives false. Each check
         * queries NetworkStateUtils at call time.
         */
        fun isAutoPlay(preferencesUtils: PreferencesUtils, context: Context): Boolean {
            val isAutoPlay = preferencesUtils.getVideoAutoPlaySetting().run {
                when {
                    this == ULVideoPlaySettingActivity.VideoSettings.AUTOPLAY_DATA.toString() -> {
                        NetworkStateUtils.checkNetworkStatus(context) == NetworkStateUtils.Companion.NetworkStatus.MOBILE_DATA ||
                                NetworkStateUtils.checkNetworkStatus(context) == NetworkStateUtils.Companion.NetworkStatus.WIFI
                    }
                    this == ULVideoPlaySettingActivity.VideoSettings.AUTOPLAY_WIFI.toString() -> {
                        NetworkStateUtils.checkNetworkStatus(context) == NetworkStateUtils.Companion.NetworkStatus.WIFI
                    }
                    this != ULVideoPlaySettingActivity.VideoSettings.AUTOPLAY_OFF.toString() -> true
                    else -> false
                }
            }
            return isAutoPlay
        }

        /**
         * Both ratios are frame height over screen width: 1.0 is a square frame, and 9/16 = 0.5625
         * is a 16:9 frame, about 608 px high on a 1080 px wide screen.
         */
        const val MAX_VIDEO_LAYOUT_RATIO = 1.0
        const val MIN_VIDEO_LAYOUT_RATIO = 9.0 / 16.0
    }

    fun setUpServerReturnRatio(videoRatio: String) {
    }

    /**
     * Stores the frame's current laid-out height over screenWidth, so a frame not yet laid out,
     * with height 0, gives 0.0. Nothing happens when frameLayout is null.
     */
    fun calculateCurrentVideoRatioPercentage() {
        frameLayout?.run {
            videoViewPercentage = height / (screenWidth * 1.0)
            LoggerUtil.devInfoLogger("TAG", "calculateCurrentVideoRatioPercentage ratio ~~~ ${videoViewPercentage} ${height / (screenWidth * 1.0)} ${serverResponseRatio}")
        }
    }

    fun updateVideoLayout(isExpandView: Boolean) {
    }

    /**
     * The new height is applied only while isExpandView is true and frameLayout is set;
     * requestLayout runs either way.
     */
    private fun updateVideoLayoutHeight(height: Int) {
        if (isExpandView) {
            frameLayout?.let {
                val layoutParams = it.layoutParams
                it.width
                it.height
                layoutParams.height = height
            }
        }
        frameLayout?.requestLayout()
    }
}
