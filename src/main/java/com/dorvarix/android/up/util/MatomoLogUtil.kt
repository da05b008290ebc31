/*
 * Reports video playback to a Matomo tracker as media events carrying a per-playback random id,
 * title, URL and playback counters. Two main-looper handlers drive it: one posts a progress event
 * every 10 seconds, and the other ticks the maST and maTtp second counters. A player screen calls
 * setUpPushLogData first, since no event is sent without a player. The lifecycle hooks then start
 * or stop the loops, and matomoHandlerClear drops every pending callback. maWidth and maHeight are
 * set from outside and read only when an event is built.
 */
package com.dorvarix.android.up.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.dorvarix.android.customexoplayer.NewPlayerManager
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.up.EpcApp
import org.matomo.sdk.TrackMe
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper
import java.util.Random

class MatomoLogUtil(){
    private var context : Context? = null
    /**
     * maST counts seconds of the current playback from 1, and maTtp counts ticks of the TTP timer;
     * resetPushLogData returns both to these starting values.
     */
    var maST = 0
    var maTtp = 0
    var maWidth = 0
    var maHeight = 0

    private var newPlayerManager: NewPlayerManager? = null
    private var playerManager: PlayerManager? = null
    private var tracker: Tracker? = null
    private var matomoHandler: Handler? = null
    private var maTimerHandler: Handler? = null
    private var matomoVideoRandomKey: String = ""
    private var videoUrl: String? = null
    private var videoTitle: String? = null
    private var videoProgramName: String? = null
    private var matomoLogType: MatomoLogType? = null
    /**
     * Lets onResumeLog avoid posting matomoProgress a second time, which would run two 10-second
     * send loops.
     */
    private var checkMatomoUploadLoopRunning = false

    constructor(context : Context) : this(){
        this.context = context
    }

    constructor(context : Context, tracker : Tracker) : this(context){
        this.tracker = tracker
    }

    /**
     * Kotlin runs this block before the secondary constructors assign context and tracker, so
     * initTracker here takes the tracker from EpcApp, and the two-argument constructor then
     * replaces it with the one passed in.
     */
    init {
        initTracker()
        maST = 1 // initial start sec from 1
        matomoHandler = Handler(Looper.getMainLooper())
        maTimerHandler = Handler(Looper.getMainLooper())
        matomoVideoRandomKey = genRandomVideoPlayLogKey()
    }

    fun setUpPushLogData(newPlayerManager: NewPlayerManager, videoUrl : String, videoTitle : String, videoProgramName : String, matomoLogType: MatomoLogType){
        // Each setup draws a fresh key, so events from different playbacks carry different ma_id
        // values.
        matomoVideoRandomKey = genRandomVideoPlayLogKey()
        this.newPlayerManager = newPlayerManager
        this.videoUrl = videoUrl
        this.videoTitle = videoTitle
        this.videoProgramName = videoProgramName
        this.matomoLogType = matomoLogType
    }

    /**
     * This overload leaves matomoLogType as it was; if it was never set it stays null, which still
     * passes the send check and yields the plain title.
     */
    fun setUpPushLogData(playerManager: PlayerManager, videoUrl : String, videoTitle : String, videoProgramName : String){
        matomoVideoRandomKey = genRandomVideoPlayLogKey()
        this.playerManager = playerManager
        this.videoUrl = videoUrl
        this.videoTitle = videoTitle
        this.videoProgramName = videoProgramName
    }

    fun resetPushLogData(){
        matomoVideoRandomKey = genRandomVideoPlayLogKey()
        maWidth = 0
        maHeight = 0
        maST = 1
        maTtp = 0
    }

    /**
     * Removes every pending runnable on both handlers, stopping the send loop and both counters at
     * once.
     */
    fun matomoHandlerClear(){
        matomoHandler?.let {
            checkMatomoUploadLoopRunning = false
            it.removeCallbacksAndMessages(null)
        }
        maTimerHandler?.apply{
            removeCallbacksAndMessages(null)
        }
    }

    fun onLoadCompletionLog(){
        sendVideoMatomoLog(true)
        // Sends the completed event, then starts the TTP counter.
        matomoLogHandlerControl(isTTPFlow = true, isStartPost = true)
    }

    fun onStartLog(){
        // Starts the TTP counter, then the send loop together with the maST counter.
        matomoLogHandlerControl(isTTPFlow = true)
        matomoLogHandlerControl(false, true)
    }

    fun onResumeLog(){
        if(!checkMatomoUploadLoopRunning) {
            matomoLogHandlerControl(false, true)
        }
    }

    fun onPauseLog(){
        // Stops the send loop and the maST counter; the TTP counter keeps ticking until it is
        // removed or cleared.
        matomoLogHandlerControl(false)
    }

    fun onCompletionLog(){
        matomoLogHandlerControl(false)
    }

    private fun matomoLogHandlerControl(
        isTTPFlow: Boolean = false,
        isStartPost: Boolean = false
    ) {
        // isTTPFlow selects the TTP counter alone; otherwise the send loop and the maST counter
        // start or stop together.
        if (isTTPFlow) {
            if (isStartPost) {
                maTimerHandler?.apply {
                    post(matomoMaTTPTimer)
                }
            } else {
                maTimerHandler?.apply {
                    removeCallbacks(matomoMaTTPTimer)
                }
            }
        } else {
            if (isStartPost) {
                matomoHandler?.apply {
                    checkMatomoUploadLoopRunning = true
                    // The send runnable is posted before the maST timer, so on the main looper the
                    // first event goes out before the first tick: after onStartLog it reports
                    // ma_st=1, and ten seconds later about 11.
                    post(matomoProgress)
                }
                maTimerHandler?.apply {
                    post(matomoMaTimer)
                }
            } else {
                matomoHandler?.apply {
                    checkMatomoUploadLoopRunning = false
                    removeCallbacks(matomoProgress)
                }
                maTimerHandler?.apply {
                    removeCallbacks(matomoMaTimer)
                }
            }
        }
    }

    private val matomoProgress: Runnable = object : Runnable {
        override fun run() {
            sendVideoMatomoLog()
            // Reposts itself, so it keeps sending every 10 seconds until its callbacks are
            // removed.
            matomoHandler?.postDelayed(this, 10 * 1000L)
        }
    }

    private val matomoMaTimer : Runnable = object : Runnable {
        override fun run() {
            maST += 1
            maTimerHandler?.postDelayed(this, 1 * 1000L)
        }
    }

    private val matomoMaTTPTimer : Runnable = object : Runnable {
        override fun run() {
            maTtp += 1
            maTimerHandler?.postDelayed(this, 1 * 1000L)
        }
    }

    /**
     * isCompletedCase builds the completed form with the program name and without maTtp or player
     * values.
     */
    private fun sendVideoMatomoLog(
        isCompletedCase:Boolean = false,
    ){
        // Nothing is sent for NON or before setUpPushLogData has set a player (new or old).
        if (this.matomoLogType != MatomoLogType.NON && (newPlayerManager != null || playerManager != null)) {
            val mediaEvent = TrackMe().apply {
                set("ma_id", matomoVideoRandomKey)
                set("ma_mt", "video")
                set("ma_re", videoUrl)
                set(
                    "ma_ti",
                    when (matomoLogType ?: null) {
                        // Each log type appends its own suffix to the title; "News" with
                        // VideoDetail becomes "News|video_detail", and a null type keeps the plain
                        // title.
                        MatomoLogType.Hero -> "${videoTitle}|hero"
                        MatomoLogType.VideoDetail -> "${videoTitle}|video_detail"
                        MatomoLogType.MainListing -> "${videoTitle}|main_listing"
                        MatomoLogType.ArticleDetail -> "${videoTitle}|article_detail"
                        MatomoLogType.TVListing -> "${videoTitle}|tv_listing"
                        MatomoLogType.CmuListing -> "${videoTitle}|comm_listing"
                        MatomoLogType.CmuProfile -> "${videoTitle}|comm_profile"
                        MatomoLogType.CmuGallery -> "${videoTitle}|comm_gallery"
                        MatomoLogType.CmuDetail -> "${videoTitle}|comm_detail"
                        else -> videoTitle
                    }
                )
                if (isCompletedCase) {
                    // ma_st is 0 for the completed event
                    set("ma_st", "0")
                    set("ma_pn", videoProgramName)
                } else {
                    set("ma_st", maST.toString())
                    set("ma_ttp", maTtp.toString())
                    // The values of the player that was set up; the old one's when both were.
                    val player = playerManager?.let { Triple(it.isFullScreen, it.seekTimeInSecond.toString(), it.durationInSecond.toString()) }
                        ?: newPlayerManager?.let { Triple(it.isFullScreen, it.seekTimeInSecond.toString(), it.durationInSecond.toString()) }
                    player?.let { (fullScreen, seekTime, duration) ->
                        set("ma_fs", if (fullScreen) "1" else "0")
                        set("ma_w", maWidth.toString())
                        set("ma_h", maHeight.toString())
                        set("ma_ps", seekTime)
                        set("ma_le", duration)
                    }
                }
            }
            mediaEvent.toMap().apply {
                Log.i(TAG, "matomoVideoLog : $this")
            }

            // Fetches a tracker if none is set yet, and sends only when one is available.
            initTracker()
            tracker?.apply {
                TrackHelper.track(mediaEvent).screen("").with(this)
            }
        }
    }

    private fun initTracker() {
        if (tracker == null) {
            tracker = EpcApp().getTracker()
        }
    }

    companion object {
        const val TAG = "MatomoLogUtil"
        private var formatData = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
        private const val keyLength = 16
        /**
         * Builds a 16-character key, each character drawn at random from the letters and digits in
         * formatData.
         */
        fun genRandomVideoPlayLogKey(
        ): String {
            val sb = StringBuilder(keyLength)
            for (i in 0 until keyLength) sb.append(formatData[Random().nextInt(formatData.length)])
            return sb.toString()
        }
        enum class MatomoLogType {
            NON,
            Hero,
            MainListing,
            VideoDetail,
            ArticleDetail,
            TVListing,
            CmuProfile,
            CmuDetail,
            CmuGallery,
            CmuListing,
        }
    }
}
