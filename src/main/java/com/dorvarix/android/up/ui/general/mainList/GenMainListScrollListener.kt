/*
 * Tracks the scroll direction of a RecyclerView to show or hide the fragment's floating button,
 * and picks a listing cell under two marker views to drive the fragment's shared video player.
 * onScrolled records the direction while a scroll is active, and onScrollStateChanged acts on that
 * direction once per change of direction. checkToPlayListingVideo finds the cell under the hero
 * marker or the line marker and passes it to playListingVideoByViewHolder, which gathers that cell
 * type's video data, configures fragment.newPlayerManager and starts playback. Both methods share
 * fragment.lastCheckingViewHolder, shouldCheckVideoPlay and countDownTimer, which is restarted
 * after every check.
 */
package com.dorvarix.android.up.ui.general.mainList

import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.customexoplayer.PlayerType
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.ULVideoPlaySettingActivity
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.RVVideoCellHelper
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.HeroViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.MediaViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.CmuFullPostListingStyleViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.CmuFullPostViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerViewHolder
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.util.getM3U8Link
import com.dorvarix.android.up.util.hasData

class GenMainListScrollListener(private val fragment: GenMainListFragment): RecyclerView.OnScrollListener() {
    /**
     * Cleared after every check in checkToPlayListingVideo; while false, a check still runs as
     * long as isQuicklyScroll is false.
     */
    var shouldCheckVideoPlay = true
    /**
     * Receives this listener and is started at the end of every video check.
     */
    var countDownTimer = ListingVideoCountDownTimer(this)
    /**
     * Last scroll state; since SCROLL_STATE_IDLE is 0, any value above zero means dragging or
     * settling.
     */
    private var state = 0
    private var isQuicklyScroll = false
    /**
     * scrollUp and scrollDown hold the direction of the current gesture taken from dy, while
     * scrolledUp and scrolledDown hold the direction already acted on, so the button is shown or
     * hidden once per direction change.
     */
    private var scrollUp = false
    private var scrollDown = false
    private var scrolledUp = false
    private var scrolledDown = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        state = newState
        // The first change to dragging comes before any dy is seen, so the direction is usually
        // acted on at a later change, such as dragging to settling.
        if (newState > 0) {
            if (scrollUp) {
                if (!scrolledUp) {
                    // The button is only toggled when the host activity is MainActivity, but the
                    // flags below are updated either way.
                    if (fragment.requireActivity() is MainActivity) {
                        fragment.showFabBtn()
                    }
                }
                scrolledUp = true
                scrolledDown = false
            } else if (scrollDown) {
                if (!scrolledDown) {
                    if (fragment.requireActivity() is MainActivity) {
                        fragment.hideFabBtn()
                    }
                }
                scrolledUp = false
                scrolledDown = true
            }
        } else {
            // Going idle clears only the gesture flags; scrolledUp and scrolledDown stay, so a new
            // gesture in the same direction makes no second call.
            scrollUp = false
            scrollDown = false
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            isQuicklyScroll = false
        }

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Offsets that arrive while idle are ignored, and dy of 0 leaves the flags unchanged.
        if (state > 0) {
            if (dy < 0) {
                scrollUp = true
                scrollDown = false
            } else if (dy > 0) {
                scrollUp = false
                scrollDown = true
            }
        }
    }

    /**
     * Resets the player when the chosen cell changes, reads video data according to the cell type,
     * returns unless the post type is "video", and only sets up playback on the first call or when
     * the cell is not already playing.
     */
    @Deprecated("4.47.0")
    fun playListingVideoByViewHolder(viewHolder: GenBaseViewHolder) {
        var shouldInit = false
        // No earlier cell means the player has not been set up by this path yet.
        if (fragment.lastCheckingViewHolder == null) {
            shouldInit = true
        }

        // clear player if any Listing CellItem play different position
        fragment.lastCheckingViewHolder?.let { last ->
            if (viewHolder.absoluteAdapterPosition != last.absoluteAdapterPosition) fragment.resetPlayer()
        }
        // Example: last cell at position 3 and new cell at position 5 gives one reset above; the
        // same position gives none unless this is the first call.
        fragment.lastCheckingViewHolder = viewHolder
        if (shouldInit) fragment.resetPlayer()

        // A cell of any other type falls into the last branch with postType "" and makes the
        // method return early.
        var shouldPlay : Boolean
        var isLive : Boolean
        var postType : String
        var ulPostId : String
        var videoSeriesName : String
        var videoPlayerLayout : FrameLayout?
        var defaultResolution = ""
        var videoPlayerSource : VideoPlayerSource? = null
        var playerViewType = ""
        var isHeroType = false
        var isCrop = false
        var isEmbedLayout = false

        // Hero and container cells set isHeroType, so their URL follows defaultResolution; a
        // container cell leaves it "" and therefore uses the stored preference.
        if (viewHolder is HeroViewHolder) {
            isHeroType = true
            postType = viewHolder.postType.orEmpty()
            videoPlayerSource = viewHolder.videoPlayerSource
            videoPlayerLayout = viewHolder.itemView.findViewById(R.id.mcPlayerContainer)
            shouldPlay = viewHolder.isPlayingVideo
            ulPostId = viewHolder.ma_ti.orEmpty()
            isLive = viewHolder.isLive
            videoSeriesName = viewHolder.videoSeriesName.orEmpty()
            defaultResolution = viewHolder.defaultResolution
            playerViewType = "hero"
            isEmbedLayout = true
        } else if (viewHolder is MediaViewHolder) {
            postType = viewHolder.postType.orEmpty()
            videoPlayerSource = viewHolder.videoPlayerSource
            videoPlayerLayout = viewHolder.itemView.findViewById(R.id.mcPlayerContainer)
            shouldPlay = viewHolder.isPlayingVideo
            ulPostId = viewHolder.ma_ti.orEmpty()
            isLive = viewHolder.isLive
            videoSeriesName = viewHolder.videoSeriesName.orEmpty()
            isCrop = viewHolder.currentItem?.crop ?: false
            // A short video uses playerViewType "shortVideo", whose player type later depends on
            // isCrop.
            playerViewType = if (ChannelArticleActivity.checkIsShortVideo(viewHolder.currentItem?.short_video ?: "")) "shortVideo"
            else "orgVideo"
        } else if (viewHolder is CmuFullPostViewHolder) {
            postType = "video"
            videoPlayerLayout = viewHolder.getVideoLayoutWithNoChecking()
            val videoInfo = viewHolder.getVideoInfo()
            videoPlayerSource = videoInfo.first
            shouldPlay = viewHolder.isPlayingVideo
            ulPostId = videoInfo.second.orEmpty()
            isLive = false
            videoSeriesName = videoInfo.third.orEmpty()
            playerViewType = "cmuPost"
        } else if (viewHolder is ContainerViewHolder) {
            isHeroType = true
            postType = "video"
            videoPlayerLayout = viewHolder.itemView.findViewById(R.id.mcPlayerContainer)
            videoPlayerSource = viewHolder.getVideoInfo().first
            shouldPlay = viewHolder.isPlayingVideo
            ulPostId = ""
            isLive = false
            videoSeriesName = ""
            playerViewType = "hotFoodVideo"
            isEmbedLayout = true
        } else if (viewHolder is CmuFullPostListingStyleViewHolder) {
            postType = "video"
            videoPlayerLayout = viewHolder.getVideoLayoutWithNoChecking()
            val videoInfo = viewHolder.getVideoInfo()
            videoPlayerSource = videoInfo.first
            shouldPlay = viewHolder.isPlayingVideo
            ulPostId = videoInfo.second.orEmpty()
            isLive = false
            videoSeriesName = videoInfo.third.orEmpty()
            playerViewType = "cmuPostUGC"
            isEmbedLayout = true
        } else {
            shouldPlay = false
            postType = ""
            videoPlayerLayout = null
            ulPostId = ""
            isLive = false
            videoSeriesName = ""
        }

        // Hero and media cells take postType from the holder; the other three branches fix it to
        // "video".
        if (postType != "video") return

        val videoSource = videoPlayerSource
        if (videoSource != null && videoSource.hasData()) {

            // shouldPlay is the holder's isPlayingVideo, so a cell already playing after the first
            // call is left alone.
            if (shouldInit || !shouldPlay) {

                // At this point lastCheckingViewHolder is the same viewHolder stored above.
                fragment.lastCheckingViewHolder?.setToPlayVideo()

                fragment.newPlayerManager?.let { player->
                    if (videoPlayerLayout != null) {
                        // Example: a cropped short video gets FixWidthListing, an uncropped one
                        // gets FitListing.
                        when (playerViewType) {
                            "hotFoodVideo" -> player.playerType = PlayerType.FixHeightListing
                            "hero" -> player.playerType = PlayerType.FixWidthListing
                            "cmuPost" -> player.playerType = PlayerType.CmuListing
                            "orgVideo" -> player.playerType = PlayerType.FixHeightListing
                            "shortVideo" -> player.playerType = if (isCrop) PlayerType.FixWidthListing else PlayerType.FitListing
                            "cmuPostUGC" -> player.playerType = PlayerType.CmuListing
                        }

                        // The callback gets the fragment, the view type and the holder for this
                        // cell.
                        player.playerEventCallBack = ListingVideoPlayerCallback(fragment, playerViewType, viewHolder)

                        // Example: a hero cell with defaultResolution "low" asks for the
                        // LOW_QUALITY link, and any other value falls back to
                        // fragment.preferencesUtils.
                        val url = if (isHeroType) {
                            when (defaultResolution) {
                                "high" -> videoSource.getM3U8Link(ULVideoPlaySettingActivity.VideoSettings.HIGH_QUALITY.toString())
                                "auto" -> videoSource.getM3U8Link(ULVideoPlaySettingActivity.VideoSettings.AUTO_QUALITY.toString())
                                "low" -> videoSource.getM3U8Link(ULVideoPlaySettingActivity.VideoSettings.LOW_QUALITY.toString())
                                else -> videoSource.getM3U8Link(fragment.preferencesUtils)
                            }
                        } else videoSource.getM3U8Link(fragment.preferencesUtils)

                        // pageType is stored as an enum ordinal; a hero-type cell in MainList is
                        // logged as Hero, and a page type other than the two named here is logged
                        // as MainListing.
                        val type = when (fragment.gmlViewModel.pageType) {
                            GenMainListFragment.GenListingType.MainList.ordinal -> if (isHeroType) MatomoLogUtil.Companion.MatomoLogType.Hero else MatomoLogUtil.Companion.MatomoLogType.MainListing
                            GenMainListFragment.GenListingType.VideoCatalogListing.ordinal -> MatomoLogUtil.Companion.MatomoLogType.TVListing
                            else -> MatomoLogUtil.Companion.MatomoLogType.MainListing
                        }

                        // Log data is set up before the player is given its URL below.
                        fragment.matomoLogUtil?.setUpPushLogData(player, url, ulPostId, videoSeriesName, type)

                        // The root view is attached before auto play is turned on and setUpPlayer
                        // is called, and the overlay is chosen last.
                        player.initPlayerRootView(null, videoPlayerLayout)
                        player.isAutoPlay = true
                        player.setUpPlayer("", url, isEmbedLayout)

                        if (playerViewType == "cmuPost") {
                            // "cmuPost" cells get a mute overlay layout, while "cmuPostUGC" cells
                            // turn off their own embed layout control instead of getting one.
                            player.setUpCustomOverlayLayout(RVVideoCellHelper.Companion.CmuListingMuteLayout(player).initListingMuteLayout())
                        } else if (playerViewType == "cmuPostUGC") {
                            (viewHolder as? CmuFullPostListingStyleViewHolder)?.embedLayoutControl(false)
                        } else {
                            // Passing null for the other view types sets no custom overlay.
                            player.setUpCustomOverlayLayout(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the cell to play from the marker views and either plays it or resets the player.
     */
    @Deprecated("4.47.0")
    fun checkToPlayListingVideo(){
        // Only the main list and the video catalog listing autoplay; every other page type resets
        // the player and returns.
        if (fragment.gmlViewModel.pageType != GenMainListFragment.GenListingType.MainList.ordinal &&
            fragment.gmlViewModel.pageType != GenMainListFragment.GenListingType.VideoCatalogListing.ordinal) {
            fragment.resetPlayer()
            return
        }
        if (shouldCheckVideoPlay || !isQuicklyScroll) {
            var heroViewHolder : GenBaseViewHolder? = null
            val heroLocation = IntArray(2)
            // Window coordinates of the hero and line marker views are used as the points to test
            // against the list.
            fragment.binding.GenVideoCaptureHero.getLocationInWindow(heroLocation)
            val lineLocation = IntArray(2)
            fragment.binding.GenVideoCaptureLine.getLocationInWindow(lineLocation)
            val viewInHeroPosition = fragment.binding.refreshRV.recyclerView.findChildViewUnder(heroLocation[0].toFloat(), heroLocation[1].toFloat())
            val viewInLinePosition = fragment.binding.refreshRV.recyclerView.findChildViewUnder(lineLocation[0].toFloat(), lineLocation[1].toFloat())

            // check if any Listing cellItem hit heroLocation, if not check lineLocation
            if (viewInHeroPosition != null) {
                val viewHolder = fragment.binding.refreshRV.recyclerView.getChildViewHolder(viewInHeroPosition)
                // The hero marker only accepts a HeroViewHolder; any other cell there moves the
                // search on to the line marker.
                if (viewHolder is HeroViewHolder) {
                    heroViewHolder = viewHolder
                }
            }
            // The line marker is checked only when the hero marker gave no cell, and it accepts
            // five cell types.
            if (viewInLinePosition != null && heroViewHolder == null) {
                val viewHolder = fragment.binding.refreshRV.recyclerView.getChildViewHolder(viewInLinePosition)
                when (viewHolder) {
                    is HeroViewHolder -> heroViewHolder = viewHolder
                    is MediaViewHolder -> heroViewHolder = viewHolder
                    is CmuFullPostViewHolder -> heroViewHolder = viewHolder
                    is CmuFullPostListingStyleViewHolder -> heroViewHolder = viewHolder
                    is ContainerViewHolder -> heroViewHolder = viewHolder
                }
            }
            // When neither marker gives a cell, the player is reset.
            heroViewHolder?.let {
                playListingVideoByViewHolder(it)
            } ?: fragment.resetPlayer()
            // The flag is cleared and the timer restarted whether or not a cell was found.
            shouldCheckVideoPlay = false
            countDownTimer.start()
        }
    }
}
