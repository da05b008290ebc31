/*
 * Autoplays one shared video inside a RecyclerView by moving a single CustomEXOPlayerView into the
 * playerLayout frame of a TVChannelVideoViewHolder that reports isFirstVideoItem.
 * startListingEXOPlayer enables autoplay and scans the fully visible rows, and while autoplay is
 * enabled, rows attaching to the window are checked the same way. playVideo stops the current
 * playback, points the shared PlayerManager at the row's m3u8Url, reattaches the view and shows it
 * only once the player reports STATE_READY. Detaching the hosting row or calling
 * stopListingEXOPlayer resets playback, and player status and video size events are passed to
 * MatomoLogUtil.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.VideoSizeListener
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.tv.channel.adapter.TVChannelVideoViewHolder
import org.matomo.sdk.Tracker

class ScrollToPlayVideoUtil(var context: Context, var recyclerView: RecyclerView) {

    var TAG: String = ""
    var isVideoViewAdded: Boolean = false
    /**
     * Item view currently hosting the player; the detach listener compares against it to tell when
     * the playing row leaves the window.
     */
    private var viewHolderParent: View? = null
    /**
     * The playerLayout container inside that row, shown and hidden together with the player view.
     */
    var frameLayout: FrameLayout? = null
    var playPosition: Int = 0
    private var playerView: CustomEXOPlayerView? = null
    private var playerManager: PlayerManager? = null
    private var playerManagerCallBack: PlayerManager.PlayerManagerCallBack? = null
    /**
     * Gate for autoplay on child attach; only startListingEXOPlayer and stopListingEXOPlayer
     * change it.
     */
    private var shouldPlayVideoInListing = false
    private var currentPlayVdieoType : String = ""
    lateinit var application: EpcApp
    lateinit var tracker: Tracker
    lateinit var matomoLogUtil : MatomoLogUtil
    var videoSurfaceDefaultHeight = 0
    var screenDefaultHeight = 0

    init {
        TAG = "ScrollToPlayVideoUtil"
        playPosition = -1
        // The context must be an Activity whose application is EpcApp, otherwise these casts throw
        // ClassCastException during construction.
        application = (context as Activity).application as EpcApp
        tracker = application.getTracker()
        matomoLogUtil = MatomoLogUtil(context, tracker)
        currentPlayVdieoType = ""
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.getDefaultDisplay() // Display 类
        val outSize = Point()
        display.getSize(outSize)
        // Point.x is the display width and Point.y the height, both in pixels.
        videoSurfaceDefaultHeight = outSize.x
        screenDefaultHeight = outSize.y
        initPlayerView(context)
    }

    private fun initPlayerView(context: Context) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.getDefaultDisplay() // Display 类

        val outSize = Point()
        display.getSize(outSize)
        videoSurfaceDefaultHeight = outSize.x
        screenDefaultHeight = outSize.y

        // The player view and manager are built once and reused for every row; the null checks
        // stop a second call from replacing them.
        if (playerView == null) {
            // Inflated without a parent so the player view can later be added to any row's frame.
            val video_defaultPlayer = LayoutInflater.from(context).inflate(R.layout.default_videoplayer, null, false)
            playerView = video_defaultPlayer.findViewById(R.id.player_view)
            if (playerView != null) {
                playerView!!.setHeroSizeMode()
            }
        }

        if (playerManager == null) {
            // Maps player lifecycle statuses to the matching MatomoLogUtil log call; a null status
            // or any other status is ignored.
            playerManagerCallBack = object : PlayerManager.PlayerManagerCallBack {
                override fun playerCallBack(status: PlayerManager.PlayerStatus?, isFullScreen: Boolean, startPosition: Long, postion: Long, isMute: Boolean) {
                    Log.i(TAG, "playerCallBack : $status isFullScreen : $isFullScreen startPosition : $startPosition postion : $postion isMute : $isMute")
                    status?.let {
                        when (status) {
                            PlayerManager.PlayerStatus.ON_START -> {
                                Log.i(TAG, "test::ON_START ")
                                matomoLogUtil!!.onStartLog()
                            }
                            PlayerManager.PlayerStatus.ON_PAUSE -> {
                                Log.i(TAG, "test::ON_PAUSE ")
                                matomoLogUtil!!.onPauseLog()
                            }
                            PlayerManager.PlayerStatus.ON_RESUME -> {
                                Log.i(TAG, "test::ON_RESUME ")
                                matomoLogUtil!!.onResumeLog()
                            }
                            PlayerManager.PlayerStatus.ON_COMPLETION -> {
                                Log.i(TAG, "test::ON_COMPLETION ")
                                matomoLogUtil!!.onCompletionLog()
                            }
                            PlayerManager.PlayerStatus.ON_LOAD_COMPLETION -> {
                                Log.i(TAG, "test::ON_LOAD_COMPLETION ")
                                matomoLogUtil!!.onLoadCompletionLog()
                            }
                            else -> {}
                        }
                    }
                }

            }
            playerManager =
                    PlayerManager(
                            context,
                            "",
                            context.getResources().getString(R.string.app_name),
                            "",
                            playerManagerCallBack
                    )
            // Stores the decoded video width and height on matomoLogUtil, where its logging can
            // read them.
            playerManager?.setVideoSizeListener(object : VideoSizeListener {
                override fun getVideoSize(width: Int, height: Int) {
                    if (matomoLogUtil != null) {
                        matomoLogUtil!!.maWidth = width
                        matomoLogUtil!!.maHeight = height
                    }
                }


            })
        }

        // Registered once here, for the lifetime of this object.
        recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // A row scrolled into view starts playback only while autoplay is enabled, and
                // only when its tag is a TVChannelVideoViewHolder marked as the first video item.
                if (shouldPlayVideoInListing) {
                    if (view.tag is TVChannelVideoViewHolder) {
                        val viewHolder = view.tag as TVChannelVideoViewHolder?
                        if (viewHolder != null && viewHolder.isFirstVideoItem) {
                            playVideo(viewHolder)
                        }
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // Reacts only to the row that holds the player; other rows detaching leave
                // playback running.
                if (viewHolderParent != null && viewHolderParent == view) {
                    resetVideoView()
                }
            }

        })
    }

    /**
     * Switching rows runs in this order: hide and detach the shared view, release the previous
     * playback, record the new row, set its URL, reattach, then init_hero. The view stays
     * invisible until STATE_READY.
     */
    fun playVideo(holder: TVChannelVideoViewHolder) {

        if (playerView != null) {
            playerView!!.visibility = View.INVISIBLE //Hide PlayerView
        }
        removeVideoView(playerView)
        if (playerManager != null) {
            playerManager!!.release()


        }

        // Saved so onChildViewDetachedFromWindow can recognise this row later.
        viewHolderParent = holder.itemView
        frameLayout = holder.itemView.findViewById(R.id.playerLayout)


        val videoUrl = holder.m3u8Url
        val videoTitle = holder.videoTitle
        var videoSeriesName = holder.videoSeriesName

// Set videoUrl into playerManager
        if (!TextUtils.isEmpty(holder.m3u8Url)) {
            if (playerManager != null) {
                playerManager!!.setContentURL(holder.m3u8Url)
            }
        } else {
            if (playerManager != null) {
                playerManager!!.setContentURL("")
            }
        }
        // When removeVideoView detached the view, it cleared isVideoViewAdded, so the view is
        // added into the new frameLayout here.
        if (!isVideoViewAdded) {
            addVideoView()
        }


        // playerManager is created in initPlayerView during construction, so the non-null
        // assertion holds here.
        playerManager!!.init_hero( context, playerView,true,object : PlayerManager.PlayerManagerHeroCallBack{

            override fun playerHeroCallBack( isMute: Boolean, videoState: String?) {
                // Only STATE_READY does anything; buffering, ended and idle states are ignored.
                when(videoState) {

                    "STATE_BUFFERING" -> {

                    }

                    "STATE_ENDED" -> {

                    }

                    "STATE_IDLE" -> {

                    }

                    "STATE_READY" -> {
                        Log.d(TAG, "onPlayerStateChanged: video AD Ready to play.")
                        // Uses the URL, title and series name captured from the holder when
                        // playVideo was called; a null title or series name is sent as an empty
                        // string.
                        matomoLogUtil.setUpPushLogData(
                            playerManager!!,
                            videoUrl,
                            videoTitle?:"",
                            videoSeriesName?:""
                        )
                        visibleVideoView()
                    }
                }

            }
        },playerManagerCallBack)

    }

    /**
     * Scans completely visible positions in order and calls playVideo for each first-video row. If
     * more than one qualifies, each call tears down the previous one, so the last such row ends up
     * playing.
     */
    private fun firstCheckPlayVideo() {
        // The completely-visible position queries need a LinearLayoutManager; any other or missing
        // layout manager skips the scan.
        if (recyclerView.layoutManager == null || recyclerView.layoutManager !is LinearLayoutManager) {
            return
        }
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        var firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        // NO_POSITION means no row is fully visible, for example an empty list or a row taller
        // than the viewport; nothing is started then.
        if (firstVisibleItem == RecyclerView.NO_POSITION || lastVisibleItem == RecyclerView.NO_POSITION || firstVisibleItem > lastVisibleItem) {
            return
        }
        while (firstVisibleItem <= lastVisibleItem) {
            // An exception at one position is caught so the remaining positions are still checked.
            try {
                // findViewByPosition takes an adapter position and returns the attached view at
                // that position, whichever child index it has.
                val itemView = linearLayoutManager.findViewByPosition(firstVisibleItem)
                if (itemView != null && itemView.tag is TVChannelVideoViewHolder) {
                    val viewHolder = itemView.tag as TVChannelVideoViewHolder? ?: return
                    // check if start play video
                    if (viewHolder.isFirstVideoItem) {
                        playVideo(viewHolder)
                    }
                }

            }catch (e: Exception){
                e.fillInStackTrace()
            }
            firstVisibleItem++
        }
    }

    /**
     * Reports whether the list can scroll further, with a negative direction meaning up. For
     * example, a scroll range of 1000 and an extent of 400 give a range of 600: downward is
     * allowed only while the offset is below 599, and upward only while it is above 0. Content
     * that fits the viewport gives a range of 0 and returns false either way.
     */
    fun canScrollVertically(direction: Int): Boolean {
        val offset = recyclerView.computeVerticalScrollOffset()
        val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
        if (range == 0) return false
        return if (direction < 0) {
            offset > 0
        } else {
            offset < range - 1
        }
    }

    /**
     * Detaches the shared view from whatever parent holds it; for a null view or one without a
     * parent, nothing is removed and isVideoViewAdded is not changed.
     */
    private fun removeVideoView(videoView: CustomEXOPlayerView?) {
        if (videoView == null) {
            return
        }
        val parent = videoView.parent ?: return
        val index = (parent as ViewGroup).indexOfChild(videoView)
        if (index >= 0) {
            parent.removeViewAt(index)
            isVideoViewAdded = false
        }
    }

    /**
     * Unlike playVideo, this resets the manager rather than releasing it, clears pending Matomo
     * handler work, detaches the view and hides both the player and the row's frame.
     */
    private fun resetVideoView() {
        if (playerManager != null) {
            playerManager!!.reset()
        }
        matomoLogUtil.matomoHandlerClear()
        removeVideoView(playerView)
        currentPlayVdieoType = ""
        if (playerView != null) {
            playerView!!.setVisibility(View.INVISIBLE) //Hide PlayerView
        }
        if (frameLayout != null) {
            frameLayout!!.setVisibility(View.GONE) //Hide FrameLayout inside RecyclerView ViewHolder
        }
    }

    fun startListingEXOPlayer() {
        shouldPlayVideoInListing = true
        firstCheckPlayVideo()
    }

    /**
     * Disables autoplay on attach and stops current playback; startListingEXOPlayer re-enables
     * autoplay and rescans.
     */
    fun stopListingEXOPlayer() {
        shouldPlayVideoInListing = false
        resetVideoView()
    }

    /**
     * Called from the STATE_READY callback; focus and visibility are applied to the player, then
     * its row frame is shown.
     */
    private fun visibleVideoView() {
        if (playerView != null) {
            playerView!!.requestFocus()
        }
        if (playerView != null) {
            playerView!!.setVisibility(View.VISIBLE)
        }
        if (frameLayout != null) {
            frameLayout!!.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Attaches the shared view to the frame saved by playVideo and marks it attached, which
     * playVideo checks before adding again.
     */
    private fun addVideoView() {
        frameLayout?.addView(playerView)
        isVideoViewAdded = true
    }


}
