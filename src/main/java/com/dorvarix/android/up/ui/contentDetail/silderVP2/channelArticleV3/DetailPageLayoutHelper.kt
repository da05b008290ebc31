/*
 * Drives a floating banner on the article detail screen and a few jobs on the article list.
 * uFunSlideIn loads a GIF and two texts into the banner. It re-anchors the banner above the tag
 * button with a ConstraintSet, plays a slide-in, and posts a slide-out four seconds later on the
 * main looper. The two animation factories write fragment.missionEasterEggVM.isSlidedInUFun when
 * their animation starts and set the banner's visibility when it ends. Other methods walk the
 * RecyclerView's attached children to pause, resume or destroy web and video holders, or send
 * analytics events through fragment.loggingEvent.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentChannelArticleV3Binding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewV2CellViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewVideoViewHolder
import com.dorvarix.android.up.util.FrescoUtil

class DetailPageLayoutHelper {

    /**
     * Does nothing unless both displayText and uFun are non-empty. Any exception inside is
     * swallowed, so a failing step leaves the banner partly set up rather than crashing the
     * screen.
     */
    fun uFunSlideIn(fragment: ChannelArticleV3Fragment,
                    binding: FragmentChannelArticleV3Binding,
                    displayText: String?,
                    uFun: String?
    ) {
        try {
            if (!displayText.isNullOrEmpty() && !uFun.isNullOrEmpty()) {
                FrescoUtil.setSimpleDraweeViewResourceGif(
                    binding.includeFloatingView.sdvUFunBtn,
                    R.drawable.ufun_mission_visit.toString()
                )
                binding.includeFloatingView.tvUFunText.setText(displayText ?: "")
                // Cloning the current constraints first keeps every other rule of the layout;
                // connect then only replaces the banner's bottom anchor with the tag button's top.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.articleDetailConstraintLayout)
                constraintSet.connect(
                    R.id.includeFloatingView,
                    ConstraintSet.BOTTOM,
                    R.id.tagButton,
                    ConstraintSet.TOP
                )
                constraintSet.applyTo(binding.articleDetailConstraintLayout)
                // The view is made visible before the animation starts so that the slide-in is
                // actually drawn.
                binding.includeFloatingView.earnPointFloatingRoot.visibility = View.VISIBLE
                binding.includeFloatingView.earnPointFloatingRoot.startAnimation(
                    getSlideInBottomUFun(fragment, binding)
                )

                // slide the floating view out again after 4 seconds
                Handler(Looper.getMainLooper()).postDelayed({
                    // The delayed slide-out swallows its own exceptions, because the outer try has
                    // already returned by the time this runs.
                    try {
                        uFunSlideOut(fragment, binding)
                    } catch (_: Exception) {

                    }
                }, 4000L)
                binding.includeFloatingView.tvUFunFun.setText(uFun ?: "")
            }
        } catch (exception: Exception) {

        }
    }

    /**
     * Loads a new slide_in_bottom animation on each call. requireActivity throws when the fragment
     * has no activity, and uFunSlideIn's try block catches that.
     */
    fun getSlideInBottomUFun(fragment: ChannelArticleV3Fragment, binding: FragmentChannelArticleV3Binding): Animation {
        val animation = AnimationUtils.loadAnimation(fragment.requireActivity(), R.anim.slide_in_bottom)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The flag turns true as soon as the motion begins, so anything reading
                // isSlidedInUFun sees true while the banner is still moving.
                fragment.missionEasterEggVM.isSlidedInUFun = true

            }

            override fun onAnimationEnd(animation: Animation) {
                try {
                    // Visibility is set again at the end so the banner stays shown once the
                    // animation's transform is released.
                    binding.includeFloatingView.earnPointFloatingRoot.visibility = View.VISIBLE
                } catch (e: Exception) {

                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return animation
    }

    fun getSlideOutButtonUFun(fragment: ChannelArticleV3Fragment, binding: FragmentChannelArticleV3Binding): Animation {
        // Mirrors getSlideInBottomUFun with slide_out_bottom, clearing the flag at the start
        // instead of setting it.
        val animation = AnimationUtils.loadAnimation(fragment.requireActivity(), R.anim.slide_out_bottom)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                fragment.missionEasterEggVM.isSlidedInUFun = false
            }

            override fun onAnimationEnd(animation: Animation) {
                try {
                    // GONE is applied only when the slide-out finishes; hiding at the start would
                    // cut the animation off.
                    binding.includeFloatingView.earnPointFloatingRoot.visibility = View.GONE
                } catch (e: Exception) {

                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return animation
    }


    /**
     * Forces VISIBLE first so the slide-out is drawn even if the banner was hidden in the
     * meantime.
     */
    private fun uFunSlideOut(fragment: ChannelArticleV3Fragment, binding: FragmentChannelArticleV3Binding) {
        try {
            binding.includeFloatingView.earnPointFloatingRoot.visibility = View.VISIBLE
            binding.includeFloatingView.earnPointFloatingRoot
                .startAnimation(getSlideOutButtonUFun(fragment, binding))
        } catch (e: Exception) {

        }
    }

    /**
     * Reaches only holders whose views are currently attached as children of channelArticleRV.
     * getChildViewHolder maps each child view to its holder, and only WebViewV2CellViewHolder
     * instances get pauseWebView.
     */
    fun stopAllWebViewInRV(fragment: ChannelArticleV3Fragment) {
        val parentRecyclerView = fragment.binding.channelArticleRV
        val count = parentRecyclerView.childCount
        for (i in 0..count) {
            parentRecyclerView.getChildAt(i)?.let {
                val childViewHolder = parentRecyclerView.getChildViewHolder(it)
                if (childViewHolder is WebViewV2CellViewHolder) {
                    childViewHolder.pauseWebView()
                }
            }
        }
    }

    /**
     * Same walk as stopAllWebViewInRV, but calls resumeWebView on each attached
     * WebViewV2CellViewHolder.
     */
    fun resumeAllWebViewInRV(fragment: ChannelArticleV3Fragment) {
        val parentRecyclerView = fragment.binding.channelArticleRV
        val count = parentRecyclerView.childCount
        for (i in 0..count) {
            parentRecyclerView.getChildAt(i)?.let {
                val childViewHolder = parentRecyclerView.getChildViewHolder(it)
                if (childViewHolder is WebViewV2CellViewHolder) {
                    childViewHolder.resumeWebView()
                }
            }
        }
    }


    /**
     * Same walk, but it targets WebViewVideoViewHolder and calls videoDestroy, leaving web cell
     * holders untouched.
     */
    fun destroyAllViewPlayerInRV(fragment: ChannelArticleV3Fragment) {
        val parentRecyclerView = fragment.binding.channelArticleRV
        val count = parentRecyclerView.childCount
        for (i in 0..count) {
            parentRecyclerView.getChildAt(i)?.let {
                val childViewHolder = parentRecyclerView.getChildViewHolder(it)
                if (childViewHolder is WebViewVideoViewHolder) {
                    childViewHolder.videoDestroy()
                }
            }
        }
    }

    /**
     * Logs "ufun_pop_up" with location "bubble" when checkFromBubble is true, otherwise "bar".
     */
    fun pingUFunPopUpLog(fragment: ChannelArticleV3Fragment, checkFromBubble: Boolean, missionString: String) {
        fragment.loggingEvent(
            "ufun_pop_up", bundleOf(
                "location" to if (checkFromBubble) "bubble" else "bar"
            )
        )
    }

    /**
     * Logs "grab_ufun" with the same location rule plus mission and url as passed; for example,
     * clickFromBubble=false gives location "bar".
     */
    fun pingGrabUFunLog(fragment: ChannelArticleV3Fragment, clickFromBubble: Boolean, missionString: String, url: String) {
        fragment.loggingEvent(
            "grab_ufun", bundleOf(
                "location" to if (clickFromBubble) "bubble" else "bar",
                "mission" to missionString,
                "url" to url
            )
        )
    }

}
