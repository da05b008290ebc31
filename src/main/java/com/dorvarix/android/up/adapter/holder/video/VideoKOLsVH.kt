/*
 * Binds a SliderItem into a card that shows a title, the first author's brief description and an
 * image, and turns taps on those views into an analytics event plus navigation. onBind stores the
 * item in videoSliderItem, and onClick later reads it. isDarkMode must be set before onBind,
 * because colours are picked only while binding.
 */
package com.dorvarix.android.up.adapter.holder.video

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvMainVideoKolsBinding
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.VideoSliderViewModel

class VideoKOLsVH(
    val binding: ItemTvMainVideoKolsBinding,
    val context: Context
) : BaseViewHolder2(binding.root), View.OnClickListener {
    /**
     * This value is kept across binds. If onBind receives something that is not a SliderItem, the
     * previous item stays, and it is shown and clicked again.
     */
    private var videoSliderItem: SliderItem? = null

    var isDarkMode: Boolean = false

    var isVideoDetail: Boolean = false


    override fun onBind(position: Int, item: Any?) {
        try {
            (item as? SliderItem)?.let {
                videoSliderItem = it
            }

            binding.tvMainKOLTitle.text = videoSliderItem?.title ?: ""

            // A null author list fails this check and falls to the else branch, where the safe
            // calls still yield an empty description. Only a list that is present but empty is
            // cleared here, which keeps first() from throwing.
            if (videoSliderItem?.authors?.isEmpty() == true) {
                binding.tvMainKOLDesc.text = ""
            }
            else {
                val author =  videoSliderItem?.authors?.first()
                binding.tvMainKOLDesc.text = author?.brief_description1 ?: ""
            }

            // This flag is read only at bind time, so changing it later has no effect until the
            // next onBind.
            when(isDarkMode) {
                true -> {
                    binding.tvMainKOLTitle.setTextColor( ContextCompat.getColor(context, R.color.tv_normal_text))
                    binding.tvMainKOLDesc.setTextColor( ContextCompat.getColor(context, R.color.tv_normal_text))
                }
                false -> {
                    binding.tvMainKOLTitle.setTextColor( ContextCompat.getColor(context, R.color.ul_default_black))
                    binding.tvMainKOLDesc.setTextColor( ContextCompat.getColor(context, R.color.ul_default_gary))
                }
            }



            val imgImage = videoSliderItem?.image ?: ""
            setSimpleDraweeViewImage(binding.tvMainKOLImage, imgImage)
            binding.tvMainKOLImage.setOnClickListener(this)
            binding.tvMainKOLTitle.setOnClickListener(this)
            binding.tvMainKOLDesc.setOnClickListener(this)

        } catch (e: Exception) {
            Log.e("VideoKOLsVH", "onBind failed", e)
            // Listeners are attached again here so that a failure anywhere above still leaves the
            // card tappable.
            binding.tvMainKOLImage.setOnClickListener(this)
            binding.tvMainKOLTitle.setOnClickListener(this)
            binding.tvMainKOLDesc.setOnClickListener(this)
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.tvMainKOLImage -> {
            }
            binding.tvMainKOLTitle -> {
            }
            binding.tvMainKOLDesc -> {
            }
            binding.root -> {
            }
        }

        // Only a landing page of exactly "videoDetail" logs content_tap and delegates navigation.
        // A missing landingPage becomes "", so the tap does nothing.
        when(videoSliderItem?.landingPage ?: "") {
            "videoDetail" -> {
                val bundle = Bundle()
                val content_label = getLabelLogString(videoSliderItem)

                bundle.putString("content_type", "video")
                bundle.putString("section", videoSliderItem?.title ?: "")
                bundle.putString("content_id", videoSliderItem?.id ?: "")
                bundle.putString("title", videoSliderItem?.title ?: "")
                bundle.putString("program", videoSliderItem?.series_name ?: "")
                bundle.putString("label", content_label)
                pushLogCallBack?.loggingEvent("content_tap", bundle)

                (baseCellViewModel as? VideoSliderViewModel )?.let {
                    // Navigation happens only when this holder's cell view model is a
                    // VideoSliderViewModel; otherwise only the log event is sent.
                    it.videoSliderOnClickHandle(context, videoSliderItem, it.containerItem)
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context, viewItemWidth: Int?): VideoKOLsVH {

            val binding: ItemTvMainVideoKolsBinding =
                ItemTvMainVideoKolsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

            // A given width replaces the inflated width, so passing 300 makes every card 300
            // pixels wide. Null keeps the width from the layout XML.
            viewItemWidth?.let {
                binding.root.layoutParams.width = it
            }

            return VideoKOLsVH(binding, context)
        }
    }
}
