/*
 * Shows one TV banner that plays a video from its fragment arguments, switches loading and type
 * overlays as the player reports its state, and sends playback events to Matomo. newInstance packs
 * the banner data into a Bundle, and onViewCreated reads it back and starts playback right away
 * only for the first item. The host calls playVideo and stopVideo for later items. playVideo
 * shares playerManager and matomoLogUtil with the player callback, stopVideo and onDestroyView.
 * Each player status updates the overlays through setUpLoadingView and is forwarded to the log
 * helper, and the end of a non-live video is reported to AutoPlayBack.
 */
package com.dorvarix.android.up.ui.tv.main

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.PlayerManager.PlayerStatus
import com.dorvarix.android.customexoplayer.VideoSizeListener
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.util.MatomoLogUtil
import org.matomo.sdk.Tracker

/**
 * Clicks on the root view reach onClick through View.OnClickListener, and the host's listeners are
 * set with setBannerOnClick and setAutoPlayBack.
 */
class VideoBannerFragment : Fragment(), View.OnClickListener {
    /**
     * Passed to BannerOnClick on each click, with "" sent when it is null.
     */
    private var id: String? = null
    private var bannerOnClick: BannerOnClick? = null
    private var description: String? = null
    /**
     * Empty means no colour is applied, because setUpLoadingView only parses non-empty codes.
     */
    private var colourCode: String = ""
    private var backgroundColourCode: String = ""
    private var seriesName: String? = null
    /**
     * Called only when a non-live video reaches ON_COMPLETION.
     */
    private var autoPlayBack: AutoPlayBack? = null

    /**
     * Stays null until the first playVideo with a non-null URL, and later calls reset and reuse
     * the same instance.
     */
    private var playerManager: PlayerManager? = null

    /**
     * A new instance is built on every playVideo while a tracker exists, and it is tied to the
     * current player and URL.
     */
    private var matomoLogUtil: MatomoLogUtil? = null
    private var tracker: Tracker? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tv_banner, container, false)
    }

    /**
     * The tracker is read before the arguments so that playVideo, which may run below for the
     * first item, can set up logging.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Matomo
        tracker = (requireActivity().application as EpcApp).tracker
        arguments?.let {
            isFirstItem = it.getBoolean("firstItem")
            id = it.getString("id")
            live = it.getBoolean("live")
            title = it.getString("title")
            videoUrl = it.getString("videoUrl")
            description = it.getString("description")
            // Bundle.getString with a default returns "" when the key is missing or holds null,
            // which keeps these fields non-null.
            colourCode = it.getString("colourCode", "")
            backgroundColourCode = it.getString("backgroundColourCode", "")
            seriesName = it.getString("seriesName")
        }

        view.setOnClickListener(this)

        // Only the first banner plays on creation, and every other banner waits for the host to
        // call playVideo.
        if (isFirstItem) {
            playVideo()
        }
    }

    override fun onDestroyView() {
        // The player and the Matomo log loop are bound to this view, so they are freed with it;
        // onViewCreated or the host's playVideo builds a new player for the next view.
        playerManager?.release()
        matomoLogUtil?.matomoHandlerClear()
        super.onDestroyView()
    }

    /**
     * Does nothing when the fragment is not added or videoUrl is null, so there is no player and
     * no log for a banner without a URL.
     */
    fun playVideo() {
        if (isAdded) {
            Log.i("test", "playVideo run $videoUrl")
            videoUrl?.let { videoUrlNonNull ->
                if (playerManager == null) {
                    initPlayerView()
                } else {
                    playerManager?.reset()
                }
                Log.i("test", "playVideo run $videoUrlNonNull")
                playerManager?.setContentURL(videoUrlNonNull)

                // MA Log
                tracker?.let { matomoTracker ->
                    matomoLogUtil = MatomoLogUtil(requireContext(), matomoTracker)
                    matomoLogUtil?.setUpPushLogData(
                            playerManager!!, videoUrlNonNull,
                            title ?: "", seriesName ?: ""
                    )
                }

                // The player view stays hidden until ON_START, ON_PAUSE or ON_RESUME runs
                // setUpLoadingView(false), which makes it visible again.
                this@VideoBannerFragment.requireView().findViewById<CustomEXOPlayerView>(R.id.bannerPlayerView)
                        ?.visibility = View.GONE
                playerManager?.init_hero(
                        context,
                        this@VideoBannerFragment.requireView().findViewById(R.id.bannerPlayerView),
                        false,
                        null,
                        object : PlayerManager.PlayerManagerCallBack {
                            override fun playerCallBack(
                                    playerStatus: PlayerStatus?,
                                    isUserStop: Boolean,
                                    pausePosition: Long,
                                    contentDuration: Long,
                                    videoIsAd: Boolean
                            ) {
                                // A null status and any status not listed below change nothing.
                                if (playerStatus != null) {
                                    when (playerStatus) {
                                        // Load completion is only logged and leaves the overlays
                                        // as they are.
                                        PlayerStatus.ON_LOAD_COMPLETION -> {
                                            matomoLogUtil?.onLoadCompletionLog()
                                        }

                                        PlayerStatus.ON_START -> {
                                            Log.i("test", "player call ON_START")
                                            setUpLoadingView(false)
                                            matomoLogUtil?.onStartLog()
                                        }

                                        PlayerStatus.ON_PAUSE -> {
                                            Log.i("test", "player call ON_PAUSE")
                                            setUpLoadingView(false)
                                            matomoLogUtil?.onPauseLog()
                                        }

                                        PlayerStatus.ON_RESUME -> {
                                            Log.i("test", "player call ON_RESUME")
                                            setUpLoadingView(false)
                                            matomoLogUtil?.onResumeLog()
                                        }

                                        PlayerStatus.ON_COMPLETION -> {
                                            Log.i("test", "player call ON_COMPLETION")
                                            // For a live stream the host is not told that playback
                                            // finished, so only on-demand banners trigger
                                            // onVideoPlayed.
                                            if (!live) {
                                                autoPlayBack?.onVideoPlayed()
                                            }
                                            matomoLogUtil?.onCompletionLog()
                                        }

                                        // Buffering hides both type cards and shows the status
                                        // layout with the series name, and it sends no Matomo
                                        // event.
                                        PlayerStatus.ON_BUFFERING -> {
                                            Log.i("test", "player call ON_BUFFERING")
                                            setUpLoadingView(true)
                                        }

                                        else -> {}
                                    }
                                }
                            }
                        }
                )
                // Each size report is stored on the log helper that is current at that time, and
                // it is dropped when no helper exists.
                playerManager?.setVideoSizeListener(object : VideoSizeListener {
                    override fun getVideoSize(width: Int, height: Int) {
                        matomoLogUtil?.let { log ->
                            log.maHeight = height
                            log.maWidth = width
                        }
                    }
                })
            }
        }
    }

    /**
     * Pauses and then resets the player, and hides the type cards, status layout and player view.
     * The Matomo handler is cleared even when the fragment is not added or no player was ever
     * built.
     */
    fun stopVideo() {
        if (isAdded) {
            if (playerManager != null) {
                playerManager?.onVideoPause()
                playerManager?.reset()

                this@VideoBannerFragment.requireView().findViewById<CardView>(R.id.videoTypeCard)?.visibility = View.GONE
                this@VideoBannerFragment.requireView().findViewById<CardView>(R.id.videoTypeCardLive)?.visibility = View.GONE
                this@VideoBannerFragment.requireView().findViewById<LinearLayout>(R.id.videoStatusLayout)?.visibility = View.GONE
                this@VideoBannerFragment.requireView().findViewById<CustomEXOPlayerView>(R.id.bannerPlayerView)?.visibility = View.GONE
            }
        }
        matomoLogUtil?.matomoHandlerClear()
    }

    fun setBannerOnClick(bannerOnClick: BannerOnClick) {
        this.bannerOnClick = bannerOnClick
    }

    interface BannerOnClick {
        fun onClick(view: View?, id: String?)
    }

    fun setAutoPlayBack(autoPlayBack: AutoPlayBack) {
        this.autoPlayBack = autoPlayBack
    }

    interface AutoPlayBack {
        fun onVideoPlayed()
    }

    /**
     * These are filled from the arguments in onViewCreated and read by playVideo, setUpLoadingView
     * and the player callback.
     */
    private var isFirstItem: Boolean = false
    private var live: Boolean = false
    private var title: String? = null
    private var videoUrl: String? = null

    companion object {
        /**
         * The Bundle keys here must match those read in onViewCreated, or those fields stay at
         * their defaults.
         */
        fun newInstance(
                firstItem: Boolean,
                id: String,
                live: Boolean,
                title: String,
                videoUrl: String,
                description: String,
                colourCode: String,
                backgroundColourCode: String,
                seriesName: String
        ): VideoBannerFragment = VideoBannerFragment().apply {
            val bundle = Bundle().apply {
                this.putBoolean("firstItem", firstItem)
                this.putString("id", id)
                this.putBoolean("live", live)
                this.putString("title", title)
                this.putString("videoUrl", videoUrl)
                this.putString("description", description)
                this.putString("colourCode", colourCode)
                this.putString("backgroundColourCode", backgroundColourCode)
                this.putString("seriesName", seriesName)
            }
            this.arguments = bundle
        }
        const val TAG = "VideoBannerFragment"
    }

    /**
     * Sets the banner size mode on the player view before the PlayerManager is created, and
     * playerManager stays null when the fragment is not added.
     */
    private fun initPlayerView() {
        // check fragment attach to activity
        if (isAdded) {
            this@VideoBannerFragment.requireView().findViewById<CustomEXOPlayerView>(R.id.bannerPlayerView)?.setBannerSizeMode()
            // UP Player Controller
            playerManager = PlayerManager(context, "", resources.getString(R.string.app_name), "", null)
        }
    }

    /**
     * Returns early when the view is gone, because player callbacks can arrive after
     * onDestroyView. With true, the type cards are hidden and the series name is shown as status.
     * With false and live true, only the live card shows. With false and live false, the
     * description card shows only for a non-empty description.
     */
    private fun setUpLoadingView(isLoadingVideo: Boolean) {
        if (view == null) return
        if (isLoadingVideo) {
            this@VideoBannerFragment.requireView().findViewById<CardView>(R.id.videoTypeCard)?.visibility = View.GONE
            this@VideoBannerFragment.requireView().findViewById<CardView>(R.id.videoTypeCardLive)?.visibility = View.GONE

            this@VideoBannerFragment.requireView().findViewById<LinearLayout>(R.id.videoStatusLayout)?.visibility = View.VISIBLE
            this@VideoBannerFragment.requireView().findViewById<TextView>(R.id.videoStatusText)?.text = seriesName ?: ""
        } else {
            this@VideoBannerFragment.requireView().findViewById<LinearLayout>(R.id.videoStatusLayout)?.visibility = View.GONE
            if (live) {
                this@VideoBannerFragment.requireView().findViewById<CardView>(R.id.videoTypeCardLive)?.visibility = View.VISIBLE
                this@VideoBannerFragment.requireView().findViewById<CardView>(R.id.videoTypeCard)?.visibility = View.GONE
            } else {
                this@VideoBannerFragment.requireView().findViewById<CardView>(R.id.videoTypeCardLive)?.visibility = View.GONE
                // A null description leaves the non-live card as it was, with its text, colours
                // and visibility unchanged.
                description?.let { desc ->
                    this@VideoBannerFragment.requireView().findViewById<TextView>(R.id.videoTypeCardText)?.text = desc
                    // Color.parseColor throws IllegalArgumentException for an unknown value.
                    // "#FF0000" parses, but a bad code is caught here, so the card still appears
                    // with the colours it had.
                    try {
                        if (!TextUtils.isEmpty(colourCode)) {
                            this@VideoBannerFragment.requireView().findViewById<TextView>(R.id.videoTypeCardText)
                                    ?.setTextColor(Color.parseColor(colourCode))
                        }
                        if (!TextUtils.isEmpty(backgroundColourCode)) {
                            this@VideoBannerFragment.requireView().findViewById<CardView>(R.id.videoTypeCard)
                                    ?.setCardBackgroundColor(Color.parseColor(backgroundColourCode))
                        }
                    } catch (e: Exception) {
                        e.fillInStackTrace()
                    }
                    // An empty description sets blank text but does not make the card visible.
                    if (!TextUtils.isEmpty(description)) {
                        this@VideoBannerFragment.requireView().findViewById<CardView>(R.id.videoTypeCard)?.visibility = View.VISIBLE
                    }
                }
            }
            // Any non-buffering state brings the player view back, including the one hidden by
            // playVideo.
            this@VideoBannerFragment.requireView().findViewById<CustomEXOPlayerView>(R.id.bannerPlayerView)?.visibility = View.VISIBLE
        }
    }

    /**
     * Call when fragment clicked
     *
     * @param v -> the clicked view
     */
    override fun onClick(v: View) {
        // With no listener set, clicks are ignored.
        if (bannerOnClick != null) {
            bannerOnClick!!.onClick(v, id ?: "")
        }
    }
}
