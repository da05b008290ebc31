/*
 * Binds a SliderItem into a series card with a title, an optional coloured subtitle badge and an
 * image, and turns a tap on the whole card into an analytics event and navigation. onBind stores
 * the item in videoSliderItem for onClick to use. isDarkMode affects the title colour only when it
 * is set before binding. Each colour string from the item is parsed inside its own try block, so a
 * malformed code leaves that one colour unchanged without stopping the rest of the bind.
 */
package com.dorvarix.android.up.adapter.holder.video

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvMainVideoChannelBinding
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.VideoSliderViewModel

class VideoSeriesVH(
    val binding: ItemTvMainVideoChannelBinding,
    val context: Context
) : BaseViewHolder2(binding.root), View.OnClickListener {
    /**
     * This value is kept across binds. If the incoming item is not a SliderItem, the previously
     * bound item is displayed and used on click.
     */
    private var videoSliderItem: SliderItem? = null

    var isDarkMode: Boolean = false

    override fun onBind(position: Int, item: Any?) {
        try {
            (item as? SliderItem)?.let {
                videoSliderItem = it
            }

            binding.tvMainVCTitle.text = videoSliderItem?.title ?: ""
            if (isDarkMode) {
                binding.tvMainVCTitle.setTextColor(ContextCompat.getColor(context, R.color.tv_normal_text))
            } else {
                binding.tvMainVCTitle.setTextColor( ContextCompat.getColor(context, R.color.ul_default_black))
            }

            val tempSubTitle = videoSliderItem?.description
            // A null or empty description hides the badge card. In that case the subtitle text
            // keeps whatever it had before, because only visibility changes.
            if (tempSubTitle?.length?.let { it > 0 } == true) {
                binding.let {
                    it.tvMainVCSubTitleCardView.visibility =  View.VISIBLE
                    it.tvMainVCSubTitle.text = tempSubTitle
                }
            } else {
                binding.let {
                    it.tvMainVCSubTitleCardView.visibility = View.GONE
                }
            }

            try {
                binding.let {
                    // An empty or missing code yields 0, the transparent colour int.
                    // Color.parseColor throws IllegalArgumentException for an unparseable code,
                    // and the catch below absorbs it, so the previous background stays.
                    it.tvMainVCSubTitleCardView.setBackgroundColor(videoSliderItem?.backgroundColourCode?.let {
                        if (it.length > 0) Color.parseColor(it) else 0
                    } ?: 0)
                }
            } catch (e: Exception) {
                e.fillInStackTrace()
            }
            try {
                binding.let {
                    it.tvMainVCSubTitle.setTextColor(
                        videoSliderItem?.colourCode?.let {
                            // A missing or empty code falls back to a fixed default colour. This
                            // stops a text colour from a previous bind from carrying over.
                            if (it.length > 0) Color.parseColor(it) else Color.parseColor("#ff0099cc")
                        } ?: Color.parseColor("#ff0099cc")
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val imgImage = videoSliderItem?.image ?: ""
            setSimpleDraweeViewImage(binding.tvMainVCImage, imgImage)

            // Only the root gets a listener, so onClick reacts solely to root taps. The listener
            // is attached again in the catch so a failed bind still leaves the card tappable.
            binding.root.setOnClickListener(this)
        } catch (e: Exception) {
            Log.e("VideoSeriesVH", "onBind failed", e)
            binding.root.setOnClickListener(this)
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            // No landingPage check is made here, so every root tap logs content_tap. It also
            // delegates navigation when the view model is a VideoSliderViewModel.
            binding.root -> {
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
                    it.videoSliderOnClickHandle(context, videoSliderItem, it.containerItem)
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context, viewItemWidth: Int?): VideoSeriesVH {

            val binding: ItemTvMainVideoChannelBinding = ItemTvMainVideoChannelBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            // A non-null width overrides the inflated width; null keeps the layout's own value.
            viewItemWidth?.let {
                binding.root.layoutParams.width = it
            }

            return VideoSeriesVH(binding, context)
        }
    }
}
