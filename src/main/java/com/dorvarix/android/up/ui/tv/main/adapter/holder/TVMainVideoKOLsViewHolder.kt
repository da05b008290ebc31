/*
 * A list cell for the TV main screen that shows one SliderItem's title, its first author's brief
 * description and its image, with text colours chosen by isDarkMode. onBind fills the views and
 * points all three at this holder's onClick. A click posts the shown title to LiveDataBus. Only
 * when landingPage is "videoDetail" does it also log a Firebase "content_tap" event and then call
 * videoClick. The event goes through the adapter's fragment analytics when tvMainAdapter is set,
 * or through this holder's own analytics instance when it is null.
 */
package com.dorvarix.android.up.ui.tv.main.adapter.holder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainerItem
import com.dorvarix.android.ul.ulifestyle.tv.toFuncContainerItem
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Author
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvMainVideoKolsBinding
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainAdapter
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.dorvarix.android.up.ui.tv.videoClick

class TVMainVideoKOLsViewHolder(val binding: ItemTvMainVideoKolsBinding,
                                var context: Context,
                                var tvMainAdapter: TVMainAdapter?) :
    BaseViewHolder2(binding.root), View.OnClickListener {

    /**
     * Read on each onBind, so it must be set before binding for the colours to match.
     */
    var isDarkMode = false
    var videoLandingContainerItem: VideoLandingContainerItem? = null
    /**
     * Kept across binds: a null or non-SliderItem item leaves the previous item in place, so the
     * cell shows the earlier data again.
     */
    private var videoSliderItem: SliderItem? = null
    /**
     * searchMainTab and section are read only in the click branch used when tvMainAdapter is null,
     * where an empty value falls back to a fixed default.
     */
    var searchMainTab: String = ""
    var section: String = ""
    var firebaseAnalytics: FirebaseAnalytics

    companion object {
        fun create(parent: ViewGroup, context: Context, tvMainAdapter: TVMainAdapter?,viewItemWidth:Int): TVMainVideoKOLsViewHolder {
            val binding: ItemTvMainVideoKolsBinding = ItemTvMainVideoKolsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            // layoutParams is non-null here because inflating with a parent, even without
            // attaching, generates params from that parent.
            binding.root.layoutParams.width = viewItemWidth
            return TVMainVideoKOLsViewHolder(binding,context, tvMainAdapter)
        }
    }

    init {
        // Obtained once per holder and used only when tvMainAdapter is null.
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)
    }

    override fun onBind(position: Int, item: Any?) {
        if (item != null && item is SliderItem) {
            videoSliderItem = item
        }

        videoSliderItem?.title?.let {
            binding.tvMainKOLTitle.text = it
        } ?: kotlin.run {
            binding.tvMainKOLTitle.text = ""
        }
        if (videoSliderItem?.authors.isNullOrEmpty()){
            binding.tvMainKOLDesc.text = ""
        }else{
            // Only the first author is shown; with two authors, the second one's description is
            // ignored.
            val author:Author? = videoSliderItem?.authors?.firstOrNull()
            binding.tvMainKOLDesc.text = author?.brief_description1 ?: ""
        }

        // Both branches set colours, because a recycled view may carry colours from the other
        // mode.
        if (isDarkMode){
            binding.tvMainKOLTitle.setTextColor(ContextCompat.getColor(context, R.color.tv_normal_text))
            binding.tvMainKOLDesc.setTextColor(ContextCompat.getColor(context, R.color.tv_normal_text))
        }else{
            binding.tvMainKOLTitle.setTextColor(ContextCompat.getColor(context, R.color.ul_default_black))
            binding.tvMainKOLDesc.setTextColor(ContextCompat.getColor(context, R.color.ul_default_gary))

        }

        setSimpleDraweeViewImage(binding.tvMainKOLImage, videoSliderItem?.image ?: "")

        binding.tvMainKOLImage.setOnClickListener(this)
        binding.tvMainKOLTitle.setOnClickListener(this)
        binding.tvMainKOLDesc.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Taken from the view rather than the item, so a null title is posted as an empty string.
        val kolTitle = binding.tvMainKOLTitle.text.toString()
        LiveDataBus.get().with("KolTitle").value = kolTitle

        // For any other landingPage, including null, a click only posts the title to the bus.
        if ((videoSliderItem?.landingPage ?: "") == "videoDetail") {
            val bundle = Bundle()
            bundle.putString("channel", "ulifestyle")

            // With an adapter, section and segment are fixed and a label is added. If the fragment
            // or its analytics is null, the safe-call chain skips logging silently.
            if (tvMainAdapter != null){
                val labelStr = getLabelLogString(videoSliderItem)
                bundle.putString("screen_name","video_listing")
                bundle.putString("content_type","video")
                bundle.putString("section", "自家KOL")
                bundle.putString("title", videoSliderItem?.title ?: "")
                bundle.putString("content_id", videoSliderItem?.id ?: "")
                bundle.putString("label",labelStr)
                bundle.putString("program", videoSliderItem?.title ?: "")
                bundle.putString("channel", "ulifestyle")
                bundle.putString("segment", "最新")

                tvMainAdapter?.tvMainFragment?.firebaseAnalytics?.logEvent(
                    "content_tap", bundle)
            }else{
                // Without an adapter there is no label, and screen_name is "listing" rather than
                // "video_listing".
                bundle.putString("screen_name","listing")
                bundle.putString("content_type","video")
                bundle.putString("section", section.ifEmpty { "自家KOL" })
                bundle.putString("title", videoSliderItem?.title ?: "")
                bundle.putString("content_id", videoSliderItem?.id ?: "")
                bundle.putString("program", videoSliderItem?.title ?: "")

                bundle.putString("channel", "ulifestyle")
                bundle.putString("segment", searchMainTab.ifEmpty { "最新" })

                firebaseAnalytics.logEvent(
                    "content_tap", bundle)
            }
            // Runs after the event is logged. A null videoLandingContainerItem is passed on as
            // null.
            videoClick(
                context, videoSliderItem, videoLandingContainerItem?.toFuncContainerItem()
            )
        }
    }
}
