/*
 * Drives autoplay of video cells in a RecyclerView. A scroll listener records the last scroll
 * state and vertical delta and classifies them through a debounced flow. The result either starts
 * a cell check or pauses every player. A cell check picks one target view holder, either by
 * walking visible positions of a linear or staggered layout manager or by hit-testing two captured
 * window points, and hands it to checkVideoAutoPlay. That method runs at most one delayed
 * main-thread job, which passes the target to videoCellAddPlayerHandling and then trims playerMap
 * around its position; playerMap and videoPlayerJob are the state all paths share.
 */
package com.dorvarix.android.up.helper.scrollToCheckVideoCell

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioListener
import com.dorvarix.android.customexoplayer.NewPlayerManager
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.BasePlayerItem
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.VideoPlayerHelper
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

/**
 * Supporting Videoplayer in RecyclerView
 */

class RVVideoCellHelper {

    /**
     * When true, both check paths also look up the holder at the target position plus one, and
     * checkVideoAutoPlay handles it only if checkHitOnVideoCell accepts it.
     */
    var preLoadNextItem = false

    internal var pushLogCallBack: PushLogCallBack? = null

    /**
     * When true, the VideoPlayerHelper.isAutoPlay preference is bypassed, both when a scroll check
     * starts and again inside the delayed job.
     */
    var ignoreAutoPlaySetting = false

    //Incase stop all player that miss the heropos and bottom line pos
    var notFoundTargetStopAllPlayer = false
    /**
     * Enables the linear-layout-only tracking in onScrollStateChanged, which records the last
     * visible position when a drag starts and pushes a next or previous video log on idle.
     */
    var applyScrollingLogLogic: Boolean = false

    /**
     * Starts in LayoutManager mode; only checkWithPositionLineLogic switches it, to ScreenLine.
     */
    private var checkPlayerType = CheckPlayType.LayoutManager

    /**
     * Window coordinates as [x, y]; they stay [0, 0] until checkWithPositionLineLogic fills them.
     * The hero point is probed first and captureLinePosition is the fallback.
     */
    val captureLineHeroPosition = IntArray(2)
    val captureLinePosition = IntArray(2)


    /**
     * Main-thread scope for the delayed play and stop jobs.
     */
    private val videoPlayerScope = CoroutineScope(Dispatchers.Main)
    /**
     * Guard for at most one pending job: checkVideoAutoPlay launches nothing while this job is
     * active, so a new target is dropped until the job finishes or is cancelled.
     */
    private var videoPlayerJob: Job? = null
    /**
     * Position chosen by the last successful check, -1 until a target is found.
     */
    private var latestTargetPos = -1

    enum class CheckPlayType {
        LayoutManager,
        ScreenLine
    }

    /**
     * The locations are snapshots taken at call time, so the two views must already be laid out,
     * and the call must be repeated if they move.
     */
    fun checkWithPositionLineLogic(topLineView: View, bottomLineView: View) {
        checkPlayerType = CheckPlayType.ScreenLine
        topLineView.getLocationInWindow(captureLineHeroPosition)
        bottomLineView.getLocationInWindow(captureLinePosition)
    }

    companion object {
        /**
         * Builds a mute toggle bound to one NewPlayerManager; the glyph in the text view is the
         * state that clicks read, and a volume listener keeps it in step with volume changes made
         * elsewhere.
         */
        class CmuListingMuteLayout(val newPlayerManager: NewPlayerManager) {

            private var customVideoMuteBtn: View? = null

            /**
             * Mute Button Layout
             */
            fun initListingMuteLayout(): View {

                // With a null root the view is returned unattached for the caller to place; each
                // call inflates a new view and registers one more audio listener on the same
                // player.
                customVideoMuteBtn = LayoutInflater.from(EpcApp.getContext())
                    .inflate(R.layout.custom_video_mute_btn, null, false)

                val muteLayout =
                    customVideoMuteBtn?.findViewById<ConstraintLayout>(R.id.videoMuteLayout)

                muteBtnTextView =
                    customVideoMuteBtn?.findViewById<TextView>(R.id.videoMuteTextView)

                // Only a volume of exactly 0f shows the muted glyph. If player is null here, no
                // listener is added and the glyph changes only on clicks.
                newPlayerManager.player?.addAudioListener(object : AudioListener {
                    override fun onVolumeChanged(volume: Float) {
                        super.onVolumeChanged(volume)
                        muteBtnChange(volume == 0f)
                    }
                })

                // Toggles from the glyph currently shown, not from the player volume: the muted
                // glyph leads to unmuting, anything else to muting. Nothing happens if the text
                // view was not found.
                muteLayout?.setOnClickListener {
                    muteBtnTextView?.let {
                        if (checkBtnIsShowingMute()) {
                            newPlayerManager.setIsMute(false, false)
                            muteBtnChange(false)
                        } else {
                            newPlayerManager.setIsMute(true, false)
                            muteBtnChange(true)
                        }
                    }
                }

                return customVideoMuteBtn!!
            }

            private var muteBtnTextView: TextView? = null

            /**
             * Compares against the same string muteBtnChange writes for the muted state, so the
             * two literals must stay identical.
             */
            private fun checkBtnIsShowingMute(): Boolean {
                return (muteBtnTextView?.text == "\uE81E")
            }

            fun muteBtnChange(isMute: Boolean) {

                muteBtnTextView?.text = if (isMute) {
                    "\uE81E"
                } else {
                    "\uE81B"
                }
            }
        }
    }

    /**
     * Keyed by adapter position as a string. autoScalePlayerMap parses keys with toIntOrNull, so a
     * non-numeric key is skipped there and only touched by the pause-all and lifecycle methods.
     */
    internal var playerMap: MutableMap<String, BasePlayerItem> = mutableMapOf()

    val scrollToPlayVideoListenerOnRV = object : VideoRVScrollListener() {

        // Replaced on every scrollToCheckVideoCell call, so it holds only the latest collector.
        private var scrollCheckScope = CoroutineScope(Dispatchers.Main)

        private var preferencesUtils =
            PreferencesUtils.getInstance(EpcApp.getContext())

        // Last values from the scroll callbacks. lastDY starts at -1, which scrollStatusCheckFlow
        // treats as no delta yet; a real dy of -1 gets the same treatment.
        var lastNewState = SCROLL_STATE_IDLE
        var lastDY = -1

        // Idle allows play, dragging allows it only for dy in [-100, 100], and settling or any
        // other state refuses. For example dy 100 passes and dy 101 does not.
        override fun checkCanPlayVideo(): Boolean {
            return when (lastNewState) {
                SCROLL_STATE_IDLE -> {
                    true
                }
                SCROLL_STATE_DRAGGING -> {
                    return (-100 <= lastDY && lastDY < 101)
                }
                SCROLL_STATE_SETTLING -> {
                    return false
                }
                else -> false

            }
        }

        var latestPosition = -1
        var draggingVHPos = -1

        // Emits at most one label: idle gives HoldState whatever the delta, |dy| ≤ 100 gives
        // SlowlyScroll, |dy| > 350 gives QuicklyScroll, and 101..350 emits nothing. For example dy
        // 200 while dragging yields no action. A shared flow never completes, so debounce hands
        // the single value on 500 ms later unless the collector is cancelled first.
        fun scrollStatusCheckFlow(lastNewState: Int, lastDY: Int) = flow {
            if (lastNewState == SCROLL_STATE_IDLE) {
                emit("HoldState")
            } else {
                if (lastDY != -1) {
                    if (lastDY <= 350 && lastDY >= -350) {
                        if (-100 <= lastDY && lastDY < 101) {
                            emit("SlowlyScroll")
                        }
                    } else {
                        emit("QuicklyScroll")
                    }
                }
            }
        }.shareIn(scrollCheckScope, SharingStarted.WhileSubscribed()).debounce(500)

        // onScrolled calls this for every frame and each call cancels the previous scope. A
        // decision therefore acts only after 500 ms without another scroll callback, using the
        // values captured by the last call.
        fun scrollToCheckVideoCell(recyclerView: RecyclerView) {
            if (VideoPlayerHelper.isAutoPlay(preferencesUtils, EpcApp.getContext()) || ignoreAutoPlaySetting) {
                scrollCheckScope.cancel()
                scrollCheckScope = CoroutineScope(Dispatchers.Main)
                scrollCheckScope.launch {
                    // Each call starts a fresh collector with the values captured now. A later
                    // scroll event cancels it, so only the latest values are checked.
                    scrollStatusCheckFlow(lastNewState, lastDY).collect {
                        when (it) {
                            "HoldState" -> {
                                // Cancelling first means the guard in checkVideoAutoPlay cannot
                                // drop the new target because of a job still pending from earlier.
                                videoPlayerJob?.cancel()
                                launchCheckCellProcess(recyclerView)
                            }
                            "SlowlyScroll" -> {
                                // No cancel here, so a still-pending job wins and this check is
                                // ignored by the guard.
                                launchCheckCellProcess(recyclerView)
                            }
                            "QuicklyScroll" -> {

                                stopAllPlayer()

                            }
                        }
                    }
                }
            }
        }

        // Positive dy moves toward later adapter positions; zero or negative counts as not down.
        // Because lastDY holds only the final frame's delta, direction comes from that frame.
        fun checkIsScrollDown(): Boolean {
            return lastDY > 0
        }

        // Settling is recorded in lastNewState but triggers nothing else.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            super.onScrollStateChanged(recyclerView, newState)
            lastNewState = newState
            when (newState) {
                SCROLL_STATE_IDLE -> {
                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        if (applyScrollingLogLogic) {
                            val layoutManager =
                                recyclerView.layoutManager as LinearLayoutManager
                            val lastVisibleItemPosition =
                                layoutManager.findLastVisibleItemPosition()
                            // Example: a drag starts with last visible position 5 and scrolls
                            // down, and at idle the last visible position is 7 > 5, so the
                            // next-video log is pushed for position 5. Resetting to -1 afterwards
                            // limits each drag to one report.
                            if (checkIsScrollDown() && draggingVHPos != -1 && lastVisibleItemPosition > draggingVHPos
                            ) {
                                pingGANextVideo(draggingVHPos)
                            } else if (!checkIsScrollDown() && draggingVHPos != -1  && lastVisibleItemPosition < draggingVHPos) {
                                pingGAPreviousVideo(draggingVHPos)
                            }
                            draggingVHPos = -1
                        }
                    }
                    // Runs on every idle transition, whatever the layout manager type.
                    scrollToCheckVideoCell(recyclerView)
                }
                SCROLL_STATE_DRAGGING -> {
                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        if (applyScrollingLogLogic) {
                            val layoutManager =
                                recyclerView.layoutManager as LinearLayoutManager
                            draggingVHPos = layoutManager.findLastVisibleItemPosition()

                        }
                    }
                }
            }
        }

        // lastDY is stored before the check, so the flow classifies this frame's delta.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            lastDY = dy
            scrollToCheckVideoCell(recyclerView)
            if (VideoPlayerHelper.isAutoPlay(preferencesUtils, EpcApp.getContext()) || ignoreAutoPlaySetting) {

            }
        }
        // Pushes nothing when playerMap has no entry for the position; the same holds for the
        // other ping methods.
        fun pingGANextVideo(position: Int) {
            playerMap[position.toString()]?.videoLogHelper?.pushNextVideoFBLog(playerMap[position.toString()]?.newPlayerManager)
        }

        fun pingGAPreviousVideo(position: Int) {
            playerMap[position.toString()]?.videoLogHelper?.pushPreviousVideoFBLog(playerMap[position.toString()]?.newPlayerManager)
        }
    }


    fun pingGAAutoNextVideo(position: Int) {
        playerMap[position.toString()]?.videoLogHelper?.pushAutoNextVideoFBLog(playerMap[position.toString()]?.newPlayerManager)
    }

    fun pingGAQuitVideo(position: Int) {
        playerMap[position.toString()]?.videoLogHelper?.pushQuitVideoFBLog(playerMap[position.toString()]?.newPlayerManager)
    }

    fun pingGAFullScreenVideo(position: Int) {
        playerMap[position.toString()]?.videoLogHelper?.pushFullScreenVideoFBLog(playerMap[position.toString()]?.newPlayerManager)
    }

    /**
     * GridLayoutManager extends LinearLayoutManager and takes the linear path; any other layout
     * manager produces no check in LayoutManager mode.
     */
    fun launchCheckCellProcess(recyclerView: RecyclerView) {
        when (checkPlayerType) {
            CheckPlayType.LayoutManager -> {
                recyclerView.layoutManager?.let {
                    if (it is LinearLayoutManager) {
                        linearLayoutManagerCheckVideo(it, recyclerView)
                    } else if (it is StaggeredGridLayoutManager) {
                        gridLayoutManagerCheckVideo(it, recyclerView)
                    }
                }
            }
            CheckPlayType.ScreenLine -> {
                screenLineCheckVideo(recyclerView)
            }
        }
    }

    /**
     * Reads only span index 0 of the per-span arrays and walks from the first visible position to
     * the first completely visible one in that span.
     */
    private fun gridLayoutManagerCheckVideo(
        layoutManager: StaggeredGridLayoutManager,
        recyclerView: RecyclerView,
    ) {

        //first visi pos
        val vis = layoutManager.findFirstVisibleItemPositions(null)
        val firstVisiblePos = if (vis == null || vis.isEmpty()) {
            RecyclerView.NO_POSITION
        } else {
            vis[0]
        }
        LoggerUtil.devInfoLogger("checkVideoAutoPlay","gridLayoutManagerCheckVideo vis $vis $firstVisiblePos")


        // first complete pos
        val firstCompletelyVisiblePositions = layoutManager.findFirstCompletelyVisibleItemPositions(null)

        val firstCompletePos = if (vis == null || vis.isEmpty()) {
            RecyclerView.NO_POSITION
        } else {
            firstCompletelyVisiblePositions[0]
        }

        var rs = -1
        var setTagVH: RecyclerView.ViewHolder? = null

        // Example: first visible 3, first complete 5: positions 3, 4 and 5 are tried, 3 and 5 only
        // if at least 400 px show. With no completely visible item the first visible position is
        // used directly.
        if (firstCompletePos != RecyclerView.NO_POSITION) {
            for (i in firstVisiblePos..firstCompletePos) {
                val holder = recyclerView.findViewHolderForAdapterPosition(i)
                // edge cells showing less than 400px are skipped
                if (i == firstVisiblePos || i == firstCompletePos) {
                    val rect = Rect()
                    holder?.itemView?.getGlobalVisibleRect(rect)
                    // A missing holder leaves the Rect empty with height 0, so it is skipped as
                    // well.
                    if (rect.height() < 400) {
                        continue
                    }
                }
                if (holder != null && checkHitOnVideoCell(holder)) {
                    rs = i
                    setTagVH = holder
                    break
                }


                if (i == firstCompletePos) {
                    break
                }

            }
        } else {
            rs = firstVisiblePos
        }


        // If no candidate qualified, rs is still -1 and is looked up as it stands; no check runs
        // unless a holder is found for it.
        val vh = setTagVH ?: recyclerView.findViewHolderForAdapterPosition(rs)

        if (vh != null) {
            latestTargetPos = rs
            checkVideoAutoPlay(recyclerView, vh)
        }

    }

    /**
     * Converts the captured window points to RecyclerView-local coordinates. Example: hero point
     * (0, 600) and list at (0, 200) give the probe (0, 400).
     */
    private fun screenLineCheckVideo(recyclerView: RecyclerView) {
        val rvLocation = IntArray(2)
        recyclerView.getLocationInWindow(rvLocation)
        val heroViewOnScreenLine =
            recyclerView.findChildViewUnder(
                (captureLineHeroPosition[0] - rvLocation[0]).toFloat(),
                (captureLineHeroPosition[1] - rvLocation[1]).toFloat()
            )
        val bottomViewOnScreenLine =
            recyclerView.findChildViewUnder(
                (captureLinePosition[0] - rvLocation[0]).toFloat(),
                (captureLinePosition[1] - rvLocation[1]).toFloat()
            )

        var targetHolder: RecyclerView.ViewHolder? = null

        // A hit on the hero point takes priority; the bottom point is used only when the hero
        // point lands on no child.
        heroViewOnScreenLine?.let {
            val vh = recyclerView.getChildViewHolder(it)
            targetHolder = vh
            latestTargetPos = vh.absoluteAdapterPosition
            checkVideoAutoPlay(recyclerView, vh)
        }

        bottomViewOnScreenLine?.let {
            if (targetHolder == null) {
                val vh = recyclerView.getChildViewHolder(it)
                targetHolder = vh
                latestTargetPos = vh.absoluteAdapterPosition
                checkVideoAutoPlay(recyclerView, vh)
            }
        }

        if (targetHolder != null) {

            var preloadNextHolder: RecyclerView.ViewHolder? = null
            if (preLoadNextItem) {
                preloadNextHolder = recyclerView.findViewHolderForAdapterPosition(
                    targetHolder?.absoluteAdapterPosition?.plus(1)!!
                )
            }

            // checkVideoAutoPlay was already called above for the same holder. With a preload
            // holder its pending job is cancelled so that this call replaces it instead of being
            // dropped by the job guard.
            if (preloadNextHolder != null) videoPlayerJob?.cancel()
            checkVideoAutoPlay(recyclerView, targetHolder!!, preloadNextHolder)
        } else {
            // Reached when neither point lies over a child view.
            if (notFoundTargetStopAllPlayer) {
                stopAllPlayer()
            }
        }
    }

    /**
     * Walks from the first to the last visible position, skipping edge cells that show less than
     * 400 px. Example: visible 2..4 with position 2 showing 150 px: 2 is skipped, and if 3 passes
     * checkHitOnVideoCell it becomes the target and 4 the preload.
     */
    private fun linearLayoutManagerCheckVideo(
        layoutManager: LinearLayoutManager,
        recyclerView: RecyclerView,
    ) {
        // Despite the name, this starts as the first partially visible position and is then
        // overwritten with the chosen target.
        var firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition =
            layoutManager.findLastVisibleItemPosition()
        LoggerUtil.devInfoLogger("checkVideoAutoPlay","linearLayoutManagerCheckVideo vis $firstCompletelyVisibleItemPosition $lastVisibleItemPosition")

        var setTagVH: RecyclerView.ViewHolder? = null
        // When no candidate qualifies, the position becomes NO_POSITION, no holder is found, and
        // the optional stop-all branch runs.
        if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
            for (i in firstCompletelyVisibleItemPosition..lastVisibleItemPosition) {
                val holder = recyclerView.findViewHolderForAdapterPosition(i)
                // edge cells showing less than 400px are skipped
                if (i == firstCompletelyVisibleItemPosition || i == lastVisibleItemPosition) {
                    val rect = Rect()
                    holder?.itemView?.getGlobalVisibleRect(rect)
                    if (rect.height() < 400) {
                        continue
                    }
                }
                if (holder != null && checkHitOnVideoCell(holder)) {
                    firstCompletelyVisibleItemPosition = i
                    setTagVH = holder
                    break
                }
            }
            if (setTagVH == null) {
                firstCompletelyVisibleItemPosition = RecyclerView.NO_POSITION
            }
        }
        val vh = setTagVH ?: recyclerView.findViewHolderForAdapterPosition(firstCompletelyVisibleItemPosition)

        if (vh != null) {
            latestTargetPos = firstCompletelyVisibleItemPosition
            var preloadNextHolder: RecyclerView.ViewHolder? = null
            if (preLoadNextItem) {
                preloadNextHolder = recyclerView.findViewHolderForAdapterPosition(firstCompletelyVisibleItemPosition + 1)
            }

            checkVideoAutoPlay(recyclerView, vh, preloadNextHolder)
        } else {
            if (notFoundTargetStopAllPlayer) {
                stopAllPlayer()
            }
        }
    }


    /**
     * Re-entry is ignored while a job is active; callers that need to replace a pending target
     * cancel videoPlayerJob first.
     */
    fun checkVideoAutoPlay(
        rv: RecyclerView,
        vh: RecyclerView.ViewHolder,
        preLoadVH: RecyclerView.ViewHolder? = null,
    ) {

        if (videoPlayerJob?.isActive == false || videoPlayerJob == null) {
            videoPlayerJob = videoPlayerScope.launch {
                // After this pause the autoplay setting is read again, and absoluteAdapterPosition
                // is read from the holder's state at that later moment.
                delay(300)

                LoggerUtil.devInfoLogger("checkVideoAutoPlay","checkVideoAutoPlay ${VideoPlayerHelper.isAutoPlay(PreferencesUtils.getInstance(EpcApp.getContext()), EpcApp.getContext())} $ignoreAutoPlaySetting ${vh.javaClass.simpleName}")
                if (VideoPlayerHelper.isAutoPlay(PreferencesUtils.getInstance(EpcApp.getContext()), EpcApp.getContext()) || ignoreAutoPlaySetting) {
                    videoCellAddPlayerHandling(vh, rv)
                    preLoadVH?.let {
                        if (checkHitOnVideoCell(it)) {
                            videoCellAddPlayerHandling(it, rv)
                        }
                    }
                }

                // Runs even when autoplay is off, so players away from the target are still paused
                // or destroyed.
                autoScalePlayerMap(vh.absoluteAdapterPosition, rv)

            }
        }
    }

    /**
     * cancel() makes the old job inactive at once, so the guard below always passes and a stop
     * replaces any pending play.
     */
    fun stopAllPlayer() {

        videoPlayerJob?.cancel()
        if (videoPlayerJob?.isActive == false || videoPlayerJob == null) {
            videoPlayerJob = videoPlayerScope.launch {
                delay(300)

                LoggerUtil.devInfoLogger("checkVideoAutoPlay","stopAllPlayer ")
                stopAllPlayerInPlayerMap()
            }
        }

    }


    /**
     * Example with current 5: entries 4 and 6 are paused, while 3 and 8 are destroyed, have their
     * cell layout cleared if a holder is still bound, and are removed. The loop iterates a
     * snapshot list, so removing entries from playerMap during it is allowed.
     */
    private suspend fun autoScalePlayerMap(
        currentPlayingPos: Int,
        rv: RecyclerView,
    ) {
        LoggerUtil.devInfoLogger("videoPlayerLog", "autoScalePlayerMap list ${playerMap.keys}")

        val currentPlayerLastStatus =
            playerMap.filter { it.key.toIntOrNull() != currentPlayingPos }

        val copyMap = currentPlayerLastStatus.toList()

        copyMap.forEach {

            it.first.toIntOrNull()?.let { pos ->
                LoggerUtil.devInfoLogger(
                    "videoPlayerLog",
                    "autoScalePlayerMap check pos $pos current pos $currentPlayingPos"
                )

                if ((currentPlayingPos != pos) && !(pos <= currentPlayingPos + 1 && currentPlayingPos - 1 <= pos)) {
                    withContext(Dispatchers.Main) {
                        LoggerUtil.devInfoLogger(
                            "videoPlayerLog",
                            "autoScalePlayerMap destroy $pos"
                        )

                        it.second.videoDestroy()
                        rv.findViewHolderForAdapterPosition(pos)?.let {
                            clearOutCellVideoLayout(it)
                        }
                        playerMap.remove(it.first)
                    }
                } else {
                    withContext(Dispatchers.Main) {

                        LoggerUtil.devInfoLogger("videoPlayerLog", "autoScalePlayerMap stop $pos")


                        it.second.videoPause()
                    }
                }


            }

        }
    }

    /**
     * Pauses every entry, including non-numeric keys, over a snapshot copy, and removes nothing.
     */
    private suspend fun stopAllPlayerInPlayerMap() {

        LoggerUtil.devInfoLogger("videoPlayerLog", "stopAllPlayerInPlayerMap list ${playerMap.keys}")

        val copyMap = playerMap.toList()
        copyMap.forEach {
            val copyItem = it.second

            withContext(Dispatchers.Main) {

                LoggerUtil.devInfoLogger("videoPlayerLog", "stopAllPlayerInPlayerMap stop $copyItem")
                copyItem.videoPause()

            }

        }
    }



    /**
     * Destroys all players and empties playerMap; cell views are not cleared by this path.
     */
    fun onRefreshRVCell() {
        onVideoCellDestroy()
    }

    /**
     * Replays the idle transition: it runs the scroll-log branch and then a scroll check, which
     * acts after the 500 ms debounce and the 300 ms job delay.
     */
    fun onVideoCellResume(recyclerView: RecyclerView) {
        scrollToPlayVideoListenerOnRV.onScrollStateChanged(
            recyclerView,
            SCROLL_STATE_IDLE
        )  //Call to rebuild check venue again...
    }

    /**
     * Pauses without removing entries, unlike onVideoCellDestroy.
     */
    fun onVideoCellPause() {
        playerMap.values.forEach {
            it.videoPause()
        }
    }

    fun onVideoCellDestroy() {
        playerMap.values.forEach {
            it.videoDestroy()
        }
        playerMap.clear()
    }

    /**
     * Returns null when no entry exists for the position or its manager has no player.
     */
    fun getPlayerCoreByVHPosition(pos: Int): SimpleExoPlayer? {
        return playerMap.keys.firstOrNull { it == pos.toString() }
            ?.let { playerMap[pos.toString()]?.newPlayerManager?.player }
    }
}
