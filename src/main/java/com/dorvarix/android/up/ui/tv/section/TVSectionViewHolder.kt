/*
 * Shows a SliderItem as a section card and handles taps on it. When the item's landingPage is
 * "videoDetail", a tap logs a program_tap analytics event through the fragment the adapter holds
 * and then opens the video with videoClick. Any other or missing landingPage makes the tap do
 * nothing. Empty strings stand in for a missing title, series name or image, so the views and the
 * analytics bundle never receive null.
 */
package com.dorvarix.android.up.ui.tv.section

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvSectionBinding
import com.dorvarix.android.up.ui.tv.videoClick

class TVSectionViewHolder(val binding: ItemTvSectionBinding, var context: Context, var adapter: TVSectionAdapter) : BaseViewHolder2(binding.root), View.OnClickListener {
    /**
     * Set only when onBind receives a SliderItem; onClick reads it at tap time.
     */
    private var videoSliderItem: SliderItem? = null

    companion object {
        fun create(parent: ViewGroup, context: Context, adapter: TVSectionAdapter): TVSectionViewHolder {
            val binding = ItemTvSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TVSectionViewHolder(binding, context, adapter)
        }
    }

    override fun onBind(position: Int, itemData: Any?) {
        itemData?.let {
            if(itemData is SliderItem) {
                videoSliderItem = itemData
            }
            videoSliderItem?.title?.let {
                binding.tvSectionTitle.setText(it)
            } ?: run {
                // Empty text clears a title left on a recycled card.
                binding.tvSectionTitle.setText("")
            }

            videoSliderItem?.displayChannelName?.let {
                binding.tvSectionSubTitle.setText(it)
            } ?: run {
                binding.tvSectionSubTitle.setText("")
            }
            setSimpleDraweeViewImage(binding.tvSectionImage, videoSliderItem?.image ?: "")
            // The holder itself is the click listener, so onClick always sees the item most
            // recently bound.
            binding.root.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        // A null landingPage becomes an empty string and so falls into the no-op branch.
        var landingPage = videoSliderItem?.landingPage ?: ""

        when (landingPage) {
            "videoDetail" -> {
                val bundle = Bundle()
                bundle.putString("screen_name", "program_listing")
                bundle.putString("channel", "ulifestyle")
                bundle.putString("label", videoSliderItem?.title ?: "")
                bundle.putString("program", videoSliderItem?.series_name ?: "")
                // The event is logged before videoClick starts navigation.
                adapter.tvSectionFragment.firebaseAnalytics.logEvent("program_tap", bundle)

                videoClick(context, videoSliderItem, null)
            }
            else -> {

            }
        }
    }
}
