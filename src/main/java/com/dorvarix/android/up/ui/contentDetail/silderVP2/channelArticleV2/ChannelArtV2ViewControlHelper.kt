/*
 * Drives the views of the channel article page as it scrolls and moves through its lifecycle. It
 * finds the body cell adapter in a plain or concatenated list, starts and releases inline video
 * players, slides the bottom tag button and the U-fun bar in and out, and passes pause, resume and
 * destroy on to web views and players. Every method reaches the list through getRecyclerView, so
 * overriding that one method moves all the work to another list. The tag button's visibility is
 * the state shared between tagBtnWhenScrollChange and the animation listener, which sets it again
 * when each slide ends.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentChannelArticleV2Binding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.WebviewV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewV2CellViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewV2ViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewVideoViewHolder
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.VideoPlayerHelper

/**
 * The view work of ChannelArticleV2Fragment's page: the inline videos of the article body (auto-play
 * while near the top, paused while scrolling, released off screen and with the page), its web
 * views, the bottom tag button and the U-fun slide-in. VerticalScrollArticleViewControlHelper points
 * it at another list of the same layout.
 */
open class ChannelArtV2ViewControlHelper {

    /**
     * Open so a subclass can return another list; the default is the recycler view inside the
     * refresh layout.
     */
    open fun getRecyclerView(binding: FragmentChannelArticleV2Binding): RecyclerView =
        binding.refreshRVChannelArticleV2.recyclerView

    /** The adapter of the article body cells (web views, images, videos). */
    fun findContentCellAdapter(
        fragment: ChannelArticleV2Fragment,
        binding: FragmentChannelArticleV2Binding
    ): WebviewV2ItemAdapter? {
        val adapter = getRecyclerView(binding).adapter
        // Lookup order: the first WebviewV2ItemAdapter inside a ConcatAdapter, then the list's
        // adapter if it is one itself, then the fragment's own field. The result is null only when
        // all three miss.
        return ((adapter as? ConcatAdapter)?.adapters?.firstOrNull { it is WebviewV2ItemAdapter }
            ?: adapter as? WebviewV2ItemAdapter) as? WebviewV2ItemAdapter
            ?: fragment.webviewV2ItemAdapter
    }

    /**
     * Plays the body videos whose player starts within the top 60% of the list (when auto-play is
     * on) and releases those scrolled out of it.
     */
    fun videoPlayStatusChecking(
        fragment: ChannelArticleV2Fragment,
        binding: FragmentChannelArticleV2Binding,
        preferencesUtils: PreferencesUtils
    ) {
        if (!fragment.isAdded) return
        val recyclerView = getRecyclerView(binding)
        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Positions cover only laid-out children, so holders scrolled away are never reached here;
        // destroyView and the adapter's calls deal with those.
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        // Both NO_POSITION means nothing is laid out. If only first is NO_POSITION, that position
        // has no view and yields no holders, so the loop still runs safely.
        if (first == RecyclerView.NO_POSITION && last == RecyclerView.NO_POSITION) return

        val rect = Rect()
        // rect.bottom is then used as the list's height and compared with window coordinates of
        // each player.
        recyclerView.getDrawingRect(rect)
        // For example, a bottom of 2000 gives a play threshold of 1200.
        val yThreshold = (rect.bottom * 0.6F).toInt()
        val shouldAutoPlay = VideoPlayerHelper.isAutoPlay(preferencesUtils, fragment.requireContext())
        val location = IntArray(2)
        for (position in first..last) {
            val holder = lm.findViewByPosition(position)?.let { recyclerView.getChildViewHolder(it) }
            // A web view cell can hold several nested video holders, so each of them is checked
            // along with any standalone video cell.
            val videoHolders = when (holder) {
                is WebViewVideoViewHolder -> listOf(holder)
                is WebViewV2ViewHolder -> holder.findAllViewHolder().filterIsInstance<WebViewVideoViewHolder>()
                else -> emptyList()
            }
            for (videoHolder in videoHolders) {
                videoHolder.getVideoPlayerLayout().getLocationInWindow(location)
                val startY = location[1]
                // With the threshold at 1200, a player whose top is at 800 plays, while one at
                // 1500 neither plays nor is released. Without auto-play nothing starts here.
                if (startY in 0..yThreshold && shouldAutoPlay) {
                    videoHolder.videoPlay(true)
                }
                // This check does not depend on the play check: a top above the window (negative)
                // or below 2000 releases the player.
                if (startY !in 0..rect.bottom) {
                    videoHolder.videoDestroy()
                }
            }
        }
    }

    /**
     * Shows the bottom tag button once the list reaches [indexOfRelated] (the related articles) and
     * hides it above; [callBack] tells whether it was just shown.
     */
    fun tagBtnWhenScrollChange(
        binding: FragmentChannelArticleV2Binding,
        fragment: ChannelArticleV2Fragment,
        currentDisplayPosition: Int,
        indexOfRelated: Int,
        bundleTag: String,
        isLogin: Boolean,
        callBack: (isShow: Boolean) -> Unit
    ): Boolean {
        // NO_POSITION means the page has no related section, so the button is left untouched and
        // false is returned.
        if (indexOfRelated == RecyclerView.NO_POSITION) return false
        if (currentDisplayPosition >= indexOfRelated) {
            // The visibility checks keep repeated scroll events from animating again: the slide-in
            // and callBack(true) happen only on the change from GONE.
            if (binding.tagButton.visibility == View.GONE) {
                binding.tagButton.visibility = View.VISIBLE
                binding.tagButton.startAnimation(slideAnimation(fragment, binding, R.anim.slide_in_bottom, View.VISIBLE))
                callBack(true)
            }
        } else if (binding.tagButton.visibility == View.VISIBLE) {
            binding.tagButton.visibility = View.GONE
            binding.tagButton.startAnimation(slideAnimation(fragment, binding, R.anim.slide_out_bottom, View.GONE))
            callBack(false)
            // True only when the button was hidden just now; showing it returns false.
            return true
        }
        return false
    }

    private fun slideAnimation(
        fragment: ChannelArticleV2Fragment,
        binding: FragmentChannelArticleV2Binding,
        anim: Int,
        endVisibility: Int
    ): Animation {
        // requireActivity throws if the fragment is no longer attached.
        val animation = AnimationUtils.loadAnimation(fragment.requireActivity(), anim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                try {
                    // Reapplies the end state when the slide finishes; any exception here, such as
                    // a view that is already gone, is swallowed.
                    binding.tagButton.visibility = endVisibility
                } catch (e: Exception) {
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return animation
    }

    /**
     * Slides the "earned U-fun" bar in above the tag button for four seconds.
     */
    fun uFunSlideIn(
        binding: FragmentChannelArticleV2Binding,
        displayText: String?,
        uFun: String?,
        fragment: ChannelArticleV2Fragment
    ) {
        // Both texts are needed; if either is null or empty, nothing is shown.
        if (displayText.isNullOrEmpty() || uFun.isNullOrEmpty()) return
        try {
            // The gif is passed as its resource id converted to a string.
            FrescoUtil.setSimpleDraweeViewResourceGif(
                binding.includeFloatingView.sdvUFunBtn,
                R.drawable.ufun_mission_visit.toString()
            )
            binding.includeFloatingView.tvUFunText.text = displayText
            binding.includeFloatingView.tvUFunFun.text = uFun
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.articleDetailConstraintLayout)
            // Anchors the bar's bottom to the tag button's top, so it slides in above the button.
            constraintSet.connect(R.id.includeFloatingView, ConstraintSet.BOTTOM, R.id.tagButton, ConstraintSet.TOP)
            constraintSet.applyTo(binding.articleDetailConstraintLayout)
            val floatingRoot = binding.includeFloatingView.earnPointFloatingRoot
            floatingRoot.visibility = View.VISIBLE
            floatingRoot.startAnimation(AnimationUtils.loadAnimation(fragment.requireActivity(), R.anim.slide_in_bottom))
            // Runs on the main thread after 4000 ms and is never cancelled. The inner try catches
            // requireActivity failing if the fragment has been detached by then.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    floatingRoot.visibility = View.GONE
                    floatingRoot.startAnimation(AnimationUtils.loadAnimation(fragment.requireActivity(), R.anim.slide_out_bottom))
                } catch (_: Exception) {
                }
            }, 4000L)
        } catch (_: Exception) {
        }
    }

    /** The page went to the background: web views and body videos pause. */
    fun pauseView(fragment: ChannelArticleV2Fragment, binding: FragmentChannelArticleV2Binding) {
        // Only attached children are reached here; the adapter call covers the players it tracks.
        forEachAttachedHolder(binding) { if (it is WebViewV2CellViewHolder) it.pauseWebView() }
        findContentCellAdapter(fragment, binding)?.pauseAllPlayer()
    }

    /** The page is back: web views resume and the visible videos are checked again. */
    fun resumeView(fragment: ChannelArticleV2Fragment, binding: FragmentChannelArticleV2Binding) {
        forEachAttachedHolder(binding) { if (it is WebViewV2CellViewHolder) it.resumeWebView() }
        if (fragment.isAdded) {
            // Resuming replays only videos that pass the auto-play and position checks; the rest
            // stay paused.
            videoPlayStatusChecking(fragment, binding, fragment.preferencesUtils)
        }
    }

    /** The page's views go away (or reload): every body video player is released. */
    fun destroyView(fragment: ChannelArticleV2Fragment, binding: FragmentChannelArticleV2Binding) {
        // Releases the players of attached holders first, then every player the adapter tracks.
        forEachAttachedHolder(binding) { if (it is WebViewVideoViewHolder) it.videoDestroy() }
        findContentCellAdapter(fragment, binding)?.destroyAllPlayer()
    }

    private fun forEachAttachedHolder(
        binding: FragmentChannelArticleV2Binding,
        action: (RecyclerView.ViewHolder) -> Unit
    ) {
        val recyclerView = getRecyclerView(binding)
        // childCount counts only views currently attached to the list, not every adapter item.
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i)?.let { action(recyclerView.getChildViewHolder(it)) }
        }
    }
}
