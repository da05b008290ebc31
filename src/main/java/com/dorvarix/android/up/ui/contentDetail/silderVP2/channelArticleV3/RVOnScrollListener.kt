/*
 * Builds the scroll listener for the channel article detail list and a fragment extension that
 * logs quitting a video. When scrolling stops, the listener autoplays video players whose top lies
 * in the upper 60% of the list and destroys those outside it. While dragging or settling, it asks
 * the easter-egg view model to check the scroll offset, pings a popup log, and asks the hosting
 * activity for a push check once the list can scroll no further. Played players are cached in the
 * view model by adapter position, so a holder first takes its cached player and then stores it
 * back. The extension scans the same visible positions and pushes a quit log for each player
 * within the list's height.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter.ChannelArticleContentAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewV2ViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewVideoViewHolder
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.VideoPlayerHelper
import com.dorvarix.android.up.viewmodel.EasterEggStatus

/**
 * Each call returns a new listener object, so the fields below belong to that one listener. Every
 * callback reads the fragment's binding and view models, so the fragment must outlive the
 * listener's attachment.
 */
fun rvOnScrollListener(fragment: ChannelArticleV3Fragment): RecyclerView.OnScrollListener =
    object : RecyclerView.OnScrollListener() {
        // Position where the related section is taken to begin. -1 means it has not been computed
        // yet; bottTagBtnControl fills it on first use.
        var indexOfRelated = -1
        // Set true when a slide-in animation starts and false when a slide-out animation starts.
        var isSlidedIn = false
        var isSlidedInUFun = false
        var checkButtonDisplayed = false

        // IDLE runs the autoplay and destroy pass. DRAGGING and SETTLING run the easter-egg check,
        // the pause call and the bottom-of-list check.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    LoggerUtil.devInfoLogger("onScrollStateChanged", "SCROLL_STATE_IDLE run")
                    videoPlayStatusChecking()
                }
                RecyclerView.SCROLL_STATE_DRAGGING,
                RecyclerView.SCROLL_STATE_SETTLING -> {
                    // Passes the current vertical scroll offset, the uDollar view and the literal
                    // key "4". The callback receives a pair: a status first and an optional
                    // mission entity second.
                    fragment.missionEasterEggVM.isShowEasterEggWhenDetailPageSwipeDown(
                        recyclerView.computeVerticalScrollOffset(),
                        fragment.binding.uDollar,
                        "4"
                    ) {
                        LoggerUtil.devInfoLogger("TAG", "check uFun status ${it.first.name}")
                        // Each of the three login-related statuses pings the popup log with the
                        // mission name, but only when a mission entity is present. Any other
                        // status does nothing.
                        when (it.first) {
                            EasterEggStatus.NonLogin -> {
                                it.second?.let { missionEntity ->
                                    fragment.detailPageLayoutHelper.pingUFunPopUpLog(fragment, true, missionEntity.name)
                                }
                            }
                            EasterEggStatus.LoginRemain -> {
                                it.second?.let { missionEntity ->
                                    fragment.detailPageLayoutHelper.pingUFunPopUpLog(fragment, true, missionEntity.name)
                                }
                            }
                            EasterEggStatus.LoginNoRemain -> {
                                it.second?.let { missionEntity ->
                                    fragment.detailPageLayoutHelper.pingUFunPopUpLog(fragment, true, missionEntity.name)
                                }
                            }
                            else -> {}
                        }
                    }
                    if (!checkButtonDisplayed && fragment.binding.uDollar.visibility == View.GONE) {
                        recyclerView.computeVerticalScrollOffset()
                    }
                    videoPlayPauseAll()

                    // canScrollVertically(1) is false when nothing remains below. The offset > 20
                    // guard stops a list too short to scroll, whose offset stays 0, from
                    // triggering the push check.
                    if (!recyclerView.canScrollVertically(1) &&
                        recyclerView.computeVerticalScrollOffset() > 20
                    ) {
                        val detailDM =
                            fragment.channelArticleV3ViewModel.channelArticleV2UFBTDetailDataLiveData.value
                        // Missing detail data falls back to empty strings, so appPushCheckUp is
                        // still called. The cast to BaseSlidingMenuFragmentActivity skips the call
                        // when the activity is some other type.
                        var firebaseChannelName = detailDM?.topImageDM?.firebaseChannelName ?: ""
                        var contentId = detailDM?.topImageDM?.articleId ?: ""
                        var title = detailDM?.titleDM?.title ?: ""

                        (fragment.requireActivity() as? BaseSlidingMenuFragmentActivity)?.appPushCheckUp(firebaseChannelName, contentId, title)
                    }
                }
            }
        }

        // Works out where the related section starts and passes the last visible position to
        // tagBtnWhenScrollChange with an empty callback. Only the tag button's visibility changes.
        private fun bottTagBtnControl() {
            // Treat the last three items of the list as the related-content section
            if (indexOfRelated == -1) {
                val size = fragment.concatAdapter.itemCount
                // The value is computed only once, so later changes to the item count are not
                // picked up. With 10 items it becomes 7. With 2 items, 2 - 3 = -1, so it becomes
                // 2, which no visible position in a two-item list can reach.
                indexOfRelated = size - 3
                if (indexOfRelated < 0) {
                    indexOfRelated = fragment.concatAdapter.itemCount
                }
            }

            // The position is 0 when the layout manager is not a LinearLayoutManager. It is -1
            // when no item is visible.
            val currentDisplayPosition =
                (fragment.binding.channelArticleRV.layoutManager as? LinearLayoutManager?)?.findLastVisibleItemPosition()
                    ?: 0
            val detailDM =
                fragment.channelArticleV3ViewModel.channelArticleV2UFBTDetailDataLiveData.value
            val tagListString = detailDM?.topImageDM?.bundleTag ?: ""

            tagBtnWhenScrollChange(
                currentDisplayPosition,
                indexOfRelated,
                tagListString,
                fragment.preferencesUtils.isLogin == true
            ) {

            }
        }

        // Shows the tag button with a slide-in once the last visible position reaches
        // indexOfRelated, and hides it with a slide-out when the position falls below. Checking
        // the current visibility means each change animates only once. An indexOfRelated of -1
        // turns this off. It returns true only when it has just hidden the button.
        private fun tagBtnWhenScrollChange(
            currentDisplayPosition: Int,
            indexOfRelated: Int,
            tagListString: String,
            isLogin: Boolean,
            callBack: (isShow: Boolean) -> Unit
        ): Boolean {
            Log.d(
                "ChannelArticleV2Fragment",
                " helper bottTagBtnControl: ${indexOfRelated} | ${currentDisplayPosition}"
            )
            if (indexOfRelated != -1) {
                if (currentDisplayPosition >= indexOfRelated) {
                    if (fragment.binding.tagButton.visibility == View.GONE) {
                        fragment.binding.tagButton.visibility = View.VISIBLE
                        fragment.binding.tagButton.startAnimation(slideInBottom)

                        callBack(true)
                    }

                } else {
                    if (fragment.binding.tagButton.visibility == View.VISIBLE) {
                        fragment.binding.tagButton.visibility = View.GONE
                        fragment.binding.tagButton.startAnimation(slideOutBottom)
                        callBack(false)
                        return true
                    }
                }
            }
            return false
        }

        // The getter loads a new animation, with its own listener, on every read. The !! throws if
        // loading returns null. At the end it sets VISIBLE again, and any exception raised while
        // touching the binding there is swallowed.
        val slideInBottom: Animation
            get() {
                val animation = AnimationUtils.loadAnimation(
                    fragment.requireActivity(),
                    R.anim.slide_in_bottom
                )!!
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        isSlidedIn = true
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        try {
                            fragment.binding.tagButton.visibility = View.VISIBLE
                        } catch (e: Exception) {
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                return animation
            }

        // This mirrors slideInBottom: it clears isSlidedIn at the start and sets the button GONE
        // at the end, swallowing any exception raised there.
        val slideOutBottom: Animation
            get() {
                val animation = AnimationUtils.loadAnimation(
                    fragment.requireActivity(),
                    R.anim.slide_out_bottom
                )!!
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        isSlidedIn = false
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        try {
                            fragment.binding.tagButton.visibility = View.GONE
                        } catch (e: Exception) {
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                return animation
            }

        /**
         * Plays videos whose player starts within the top 60% of the list and destroys
         * those that are scrolled out of view.
         */
        fun videoPlayStatusChecking() {

            // Stops early when the fragment is not added, before requireContext below is reached.
            if (!fragment.isAdded) return

            // Works only when a ChannelArticleContentAdapter is one of the concat adapter's
            // children.
            val contentAdapter =
                fragment.concatAdapter.adapters.firstOrNull { it is ChannelArticleContentAdapter }
            if (contentAdapter != null) {
                fragment.binding.channelArticleRV.apply {
                    val lm = layoutManager as? LinearLayoutManager
                    lm?.let {
                        val completellyVisiblePos: Int =
                            lm.findFirstCompletelyVisibleItemPosition()
                        val completellyVisibleLastPos: Int =
                            lm.findLastCompletelyVisibleItemPosition()
                        val partiallyVisiblePos: Int =
                            lm.findFirstVisibleItemPosition()
                        val partiallyVisibleLastPos: Int =
                            lm.findLastVisibleItemPosition()

                        // All four positions are -1 only when the list shows no item at all.
                        if (completellyVisiblePos == -1 && completellyVisibleLastPos == -1 && partiallyVisiblePos == -1 && partiallyVisibleLastPos == -1) return

                        // Only the first and last visible positions are checked, so a video holder
                        // strictly between them is neither played nor destroyed. When both
                        // positions are the same, one holder is processed twice.
                        val posArray = intArrayOf(
                            lm.findFirstVisibleItemPosition(),
                            lm.findLastVisibleItemPosition()
                        )

                        val rect = Rect()
                        this.getDrawingRect(rect)
                        // For a list whose drawing rect bottom is 2000, yThreshold is 1200. A
                        // player qualifies to play when its top sits between 0 and 1200 px below
                        // the list's top.
                        val yThreshold = (rect.bottom * 0.6F).toInt()
                        val context = fragment.requireContext()
                        // The autoplay setting is read once for each pass.
                        val shouldAutoPlay = fragment.preferencesUtils.run {
                            VideoPlayerHelper.isAutoPlay(this, context)
                        }
                        val location = IntArray(2)
                        val listLocation = IntArray(2)
                        this.getLocationInWindow(listLocation)
                        // Declared outside the loop, so when findViewByPosition returns null, the
                        // holder from the previous iteration is handled again.
                        var videoContentViewHolder: RecyclerView.ViewHolder? = null
                        for (i in posArray.indices) {
                            var targetView = lm.findViewByPosition(posArray[i])
                            targetView?.let {
                                videoContentViewHolder = getChildViewHolder(it)
                            }

                            if (videoContentViewHolder is WebViewVideoViewHolder) {
                                (videoContentViewHolder as WebViewVideoViewHolder).apply {
                                    // The y position is taken in window coordinates and made
                                    // relative to the list's top, so it matches the list's own
                                    // drawing rect.
                                    getVideoPlayerLayout().getLocationInWindow(location)
                                    // Example: list top at window y 300 and player top at 900
                                    // gives startY 600. That is within 0..1200, so the player
                                    // plays if autoplay is on.
                                    val startY = location[1] - listLocation[1]
                                    if (startY in 0..yThreshold && shouldAutoPlay) {
                                        // The cached player for this adapter position is set
                                        // before playing and stored back afterwards. A rebound
                                        // holder at the same position therefore continues with the
                                        // same player object.
                                        setPlayerObjIntoPlayerManager(fragment.channelArticleV3ViewModel.getCachePlayer(absoluteAdapterPosition))
                                        videoPlay(true)
                                        this.getPlayerObj()?.let {
                                            fragment.channelArticleV3ViewModel.setCachePlayer(
                                                absoluteAdapterPosition,
                                                it
                                            )
                                        }
                                    }

                                    // A player whose top lies above the list or below the list
                                    // bottom is dropped from the cache first, then destroyed.
                                    // Doing it in this order means a later rebind does not reuse a
                                    // destroyed player.
                                    if (startY !in 0..rect.bottom) {
                                        if (this.getPlayerObj() != null) {
                                            fragment.channelArticleV3ViewModel.removeCachePlayer(
                                                absoluteAdapterPosition
                                            )
                                        }
                                        videoDestroy()
                                    }
                                }
                            } else if (videoContentViewHolder is WebViewV2ViewHolder) {

                                // Video holders nested in a WebViewV2ViewHolder follow the same
                                // play and destroy position rules. They do not go through the view
                                // model's player cache.
                                val resultMutableList =
                                    (videoContentViewHolder as WebViewV2ViewHolder).findAllViewHolder()
                                        .filterIsInstance<WebViewVideoViewHolder>()

                                for (videoViewHolder in resultMutableList) {
                                    videoViewHolder.apply {
                                        getVideoPlayerLayout().getLocationInWindow(location)
                                        val startY = location[1] - listLocation[1]
                                        if (startY in 0..yThreshold && shouldAutoPlay) {
                                            videoPlay(true)
                                        }
                                        if (startY !in 0..rect.bottom) {
                                            videoDestroy()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        fun videoPlayPauseAll() {
        }
    }


/**
 * Pushes a quit-video log for each video holder at the first or last visible position, including
 * those nested in a WebViewV2ViewHolder, whose player top lies within the list's drawing height.
 */
fun ChannelArticleV3Fragment.pingGAQuitVideoLog(){
    // Stops when the fragment is not added, so binding and view lookups run only while it is
    // attached.
    if(!this.isAdded) return

    val contentAdapter =
        this.concatAdapter.adapters.firstOrNull { it is ChannelArticleContentAdapter }
    if (contentAdapter != null) {
        this.binding.channelArticleRV.apply {
            val lm = layoutManager as? LinearLayoutManager
            lm?.let {
                val completellyVisiblePos: Int =
                    lm.findFirstCompletelyVisibleItemPosition()
                val completellyVisibleLastPos: Int =
                    lm.findLastCompletelyVisibleItemPosition()
                val partiallyVisiblePos: Int =
                    lm.findFirstVisibleItemPosition()
                val partiallyVisibleLastPos: Int =
                    lm.findLastVisibleItemPosition()

                if (completellyVisiblePos == -1 && completellyVisibleLastPos == -1 && partiallyVisiblePos == -1 && partiallyVisibleLastPos == -1) return

                val posArray = intArrayOf(
                    lm.findFirstVisibleItemPosition(),
                    lm.findLastVisibleItemPosition()
                )

                val rect = Rect()
                this.getDrawingRect(rect)
                // The threshold is the full drawing rect bottom, not 60% of it. Any player whose
                // top lies within the list's visible height is logged.
                val yThreshold = rect.bottom
                val location = IntArray(2)
                val listLocation = IntArray(2)
                this.getLocationInWindow(listLocation)
                var videoContentViewHolder: RecyclerView.ViewHolder? = null
                for (i in posArray.indices) {

                    // Skips the second position when it equals the first, so a single visible item
                    // is logged only once.
                    if (i > 0 && posArray[i] == posArray[i - 1]) continue
                    var targetView = lm.findViewByPosition(posArray[i])
                    // Unlike the listener's loop, the holder is reset to null when no view is
                    // found, so a stale holder is never logged again.
                    videoContentViewHolder = targetView?.let { getChildViewHolder(it) }

                    if (videoContentViewHolder is WebViewVideoViewHolder) {
                        (videoContentViewHolder as WebViewVideoViewHolder).apply {
                            getVideoPlayerLayout().getLocationInWindow(location)
                            val startY = location[1] - listLocation[1]
                            if (startY in 0..yThreshold) {
                                // The log is pushed only when the holder has a base player item
                                // with a non-null videoLogHelper. The item's newPlayerManager is
                                // passed along with it.
                                getBasePlayerItem()?.let { item ->
                                    item.videoLogHelper?.pushQuitVideoFBLog(item.newPlayerManager)
                                }
                            }
                        }
                    } else if (videoContentViewHolder is WebViewV2ViewHolder) {

                        val resultMutableList =
                            (videoContentViewHolder as WebViewV2ViewHolder).findAllViewHolder()
                                .filterIsInstance<WebViewVideoViewHolder>()

                        for (videoViewHolder in resultMutableList) {
                            videoViewHolder.apply {
                                getVideoPlayerLayout().getLocationInWindow(location)
                                val startY = location[1] - listLocation[1]
                                // Nested players use the same full-height window check before
                                // their quit log is pushed.
                                if (startY in 0..yThreshold) {
                                    getBasePlayerItem()?.let { item ->
                                        item.videoLogHelper?.pushQuitVideoFBLog(item.newPlayerManager)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
