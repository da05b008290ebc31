/*
 * Shows one video card in a list and opens that video when the card is tapped. onBind stores the
 * bound SliderItem in videoSliderItem, then fills the title, an optional description badge with
 * colours parsed from the item, and the image, and registers the holder as the card's click
 * listener. onClick reads the same stored item, so a tap can only act on what the last bind kept.
 * isDarkMode, searchMainTab, section and videoLandingContainerItem are plain fields that callers
 * must set before bind or click for them to take effect.
 */
package com.dorvarix.android.up.ui.tv.main.adapter.holder

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainerItem
import com.dorvarix.android.ul.ulifestyle.tv.toFuncContainerItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvMainVideoChannelBinding
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainAdapter
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainContainerItemAdapter
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.ui.tv.videoClick

/**
 * Whether tvMainAdapter is null decides which logging path onClick takes.
 */
class TVMainVideoSeriesViewHolder(
    val binding: ItemTvMainVideoChannelBinding,
    context: Context,
    var tvMainAdapter: TVMainAdapter?,
    var tvMainContainerItemAdapter: TVMainContainerItemAdapter
) : BaseViewHolder2(
    binding.root
), View.OnClickListener {

    /**
     * Read only in onBind, so a change shows only after the next bind.
     */
    var isDarkMode: Boolean = false

    var context: Context = context
    /**
     * Replaced only when onBind receives a SliderItem; binding any other non-null object keeps the
     * previous item for display and clicks.
     */
    private var videoSliderItem: SliderItem? = null
    var videoLandingContainerItem: VideoLandingContainerItem? = null
    /**
     * These two values are sent only through PushLogUtil, which runs only when tvMainAdapter is
     * null.
     */
    var searchMainTab = ""
    var section = ""
    override fun onClick(v: View) {

        // Elvis binds tighter than ==, so a null item or null landingPage compares "" and the tap
        // does nothing; only "videoDetail" pages react.
        if (videoSliderItem?.landingPage ?: "" == "videoDetail") {
            val logEventData = Bundle()

            logEventData.putString("channel", "ulifestyle")
            tvMainAdapter?.let {
                with(logEventData) {
                    putString("screen_name", "video_listing")
                    putString("content_type", "video")
                    putString("section", "精選節目")
                    putString("title", videoSliderItem?.title ?: "")
                    putString("content_id", videoSliderItem?.id ?: "")
                    putString("label", getLabelLogString(videoSliderItem))
                    putString("program", videoSliderItem?.series_name ?: "")
                    putString("channel", "ulifestyle")
                    putString("segment", "最新")
                }

                // Any null along this chain skips the event without error.
                tvMainAdapter?.tvMainFragment?.firebaseAnalytics?.logEvent(
                    "content_tap", logEventData
                )
            }
            // Both branches open the video with the same arguments; a null adapter only adds the
            // push log first.
            if (tvMainAdapter == null) {
                PushLogUtil.getInstance(context).contentTap(
                    screenName = "listing",
                    mainTab = searchMainTab,
                    section = section,
                    title = videoSliderItem?.title
                )
                videoClick(
                    context,
                    videoSliderItem,
                    videoLandingContainerItem?.toFuncContainerItem()
                )
            } else {

                videoClick(
                    context,
                    videoSliderItem,
                    videoLandingContainerItem?.toFuncContainerItem()
                )
            }
        }
    }

    /**
     * The layout inflater uses the parent's context, while colours here come from the context
     * passed to create.
     */
    override fun onBind(position: Int, `object`: Any?) {

        // init UI of each view
        LoggerUtil.devInfoLogger("TAG", "check videoLandingContainerItem ${videoLandingContainerItem}")
        // A null object leaves the views and the click listener untouched.
        `object`?.let { it ->

            if (it is SliderItem) {

                this.videoSliderItem = it

            }

            // Falls back to empty text so a reused view does not show an earlier title.
            videoSliderItem?.title?.let {

                binding.tvMainVCTitle.text = it
            } ?: run { binding.tvMainVCTitle.text = "" }

            if (isDarkMode) {
                binding.tvMainVCTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tv_normal_text
                    )
                )
            } else {
                binding.tvMainVCTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ul_default_black
                    )
                )
            }

            // A null or empty description hides the whole badge rather than showing a blank one.
            videoSliderItem?.description?.let { desc ->
                if (desc.length > 0) {
                    binding.tvMainVCSubTitleCardView.visibility = View.VISIBLE
                    binding.tvMainVCSubTitle.text = desc
                } else {
                    binding.tvMainVCSubTitleCardView.visibility = View.GONE
                }

            } ?: run {
                binding.tvMainVCSubTitleCardView.visibility = View.GONE
            }

            videoSliderItem?.backgroundColourCode?.let {
                // Color.parseColor throws on text it cannot read; the catch keeps the card's
                // current colour and nothing is logged.
                try {
                    binding.tvMainVCSubTitleCardView.setCardBackgroundColor(Color.parseColor(it))
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }
            }
            // A null code leaves whatever text colour the view already had.
            videoSliderItem?.colourCode?.let {
                try {
                    binding.tvMainVCSubTitle.setTextColor(Color.parseColor(it))
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }

            } // if null no color

            // setImage
            setSimpleDraweeViewImage(
                binding.tvMainVCImage,
                videoSliderItem?.image ?: ""
            )

            // Set again on each non-null bind, replacing the earlier listener.
            binding.root.setOnClickListener(this)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            tvMainAdapter: TVMainAdapter?,
            tvMainContainerItemAdapter: TVMainContainerItemAdapter,
            viewItemWidth: Int
        ): TVMainVideoSeriesViewHolder {
            val binding = ItemTvMainVideoChannelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            // Overrides the layout's own width, so with viewItemWidth 300 every card is 300 pixels
            // wide; inflating with the parent ensures layoutParams exist.
            binding.root.layoutParams.width = viewItemWidth
            return TVMainVideoSeriesViewHolder(
                binding,
                context,
                tvMainAdapter,
                tvMainContainerItemAdapter
            )
        }
    }
}
