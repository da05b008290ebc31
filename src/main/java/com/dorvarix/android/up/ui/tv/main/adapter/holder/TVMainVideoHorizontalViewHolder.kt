/*
 * Binds one horizontal video card in the TV main list from a SliderItem and routes taps on it.
 * onBind stores the item, fills the title, channel icon and name, cover image and optional
 * duration badge, applies text colours from isDarkMode, and registers the holder as the root click
 * listener. onClick either hands the stored item, with the container adapter's type and list, to
 * the GenListOnClickListener, or logs a "content_tap" analytics event and opens the article page
 * from a coroutine in the TVMainAdapter's view model scope. create inflates the layout and sets
 * the card width.
 */
package com.dorvarix.android.up.ui.tv.main.adapter.holder

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainerItem
import com.dorvarix.android.ul.ulifestyle.tv.toFuncContainerItem
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvMainVideoHorizontalBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainAdapter
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainContainerItemAdapter
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.ToPageUtil
import kotlinx.coroutines.launch

class TVMainVideoHorizontalViewHolder constructor(
    val binding: ItemTvMainVideoHorizontalBinding,
    var context: Context,
    var tvMainAdapter: TVMainAdapter?,
    val genListOnClickListener: GenListAdapter.GenListOnClickListener?,
    var tvMainContainerItemAdapter: TVMainContainerItemAdapter,
    var segment: String = ""
) : BaseViewHolder2(binding.root), View.OnClickListener {

    /**
     * Last item given to onBind, read later by onClick, so a tap acts on whatever was bound most
     * recently.
     */
    private var videoSliderItem: SliderItem? = null
    var videoLandingContainerItem: VideoLandingContainerItem? = null
    var isDarkMode: Boolean = false

    /**
     * A null obj skips binding. Only a SliderItem replaces the stored item; any other non-null obj
     * refills the views from the previous item. An exception stops the remaining steps without
     * being rethrown.
     */
    override fun onBind(position: Int, obj: Any?) {
        if (obj != null) {
            try {
                if (obj is SliderItem) {
                    this.videoSliderItem = obj
                }

                binding.tvMainVHTitle.text = videoSliderItem?.title ?: ""
                setDisplayChannelIcon(context, binding.tvMainVHChannelIcon, videoSliderItem?.displayChannelIcon ?: "")
                binding.tvMainVHChannelName.text = videoSliderItem?.displayChannelName ?: ""
                FrescoUtil.setSimpleDraweeViewNormalCase(binding.tvMainVCImage, videoSliderItem?.image ?: "")
                // A non-null duration shows the badge with that text; a null duration hides it
                // with GONE so it takes no space.
                videoSliderItem?.duration?.let {
                    binding.videoDisplayTimeInc.incVideoTimeLayout.visibility = View.VISIBLE
                    binding.videoDisplayTimeInc.incVideoTime.text = it
                } ?: run {
                    binding.videoDisplayTimeInc.incVideoTimeLayout.visibility = View.GONE
                }
                // Colours are set on each bind because a recycled view keeps the colours of its
                // previous item.
                changeStyle(isDarkMode)
                binding.root.setOnClickListener(this)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Takes the mode as a parameter and does not update the isDarkMode field, so a caller can
     * restyle a bound card directly.
     */
    fun changeStyle(isDarkMode: Boolean) {
        if (isDarkMode) {
            binding.tvMainVHTitle.setTextColor(ContextCompat.getColor(context, R.color.tv_normal_text))
            binding.tvMainVHChannelName.setTextColor(ContextCompat.getColor(context, R.color.tv_normal_text))
        } else {
            binding.tvMainVHTitle.setTextColor(ContextCompat.getColor(context, R.color.ul_default_black))
            binding.tvMainVHChannelName.setTextColor(ContextCompat.getColor(context, R.color.ul_default_black))
        }
    }

    override fun onClick(v: View) {
        // The listener path needs both a listener and an item. Otherwise the fallback runs even
        // with a null item, sending empty strings and an empty MCListingModel.
        if (genListOnClickListener != null && videoSliderItem != null) {
            genListOnClickListener.onPerFncSliderItemClick(
                tvMainContainerItemAdapter.adapterDataType,
                videoSliderItem!!, tvMainContainerItemAdapter.dataList
            )
        } else {
            val bundle = Bundle()
            bundle.putString("screen_name", "video_listing")
            bundle.putString("channel", "ulifestyle")
            bundle.putString("content_type", "video")
            // Uses a fixed label when the container adapter serves the video-program call,
            // otherwise the container's title, or an empty string when there is none.
            bundle.putString(
                "section",
                if (tvMainContainerItemAdapter.isVideoProgramCall) "特備節目"
                else tvMainContainerItemAdapter.videoLandingContainerItem?.title ?: ""
            )
            bundle.putString("content_id", videoSliderItem?.id ?: "")
            bundle.putString("title", videoSliderItem?.title ?: "")
            bundle.putString("program", videoSliderItem?.series_name ?: "")
            bundle.putString("url", videoSliderItem?.landingPageApi ?: "")
            // segment defaults to empty, and in that case the key is left out of the bundle rather
            // than sent empty.
            if (segment.isNotEmpty()) {
                bundle.putString("segment", segment)
            }
            tvMainAdapter?.tvMainFragment?.firebaseAnalytics?.logEvent("content_tap", bundle)

            // With a null adapter or view model nothing is launched and no page opens, though the
            // analytics event may already have been logged.
            tvMainAdapter?.viewModel?.viewModelScope?.launch {
                val mcModel = videoSliderItem?.let {
                    it.toMCListing(false)
                } ?: MCListingModel()
                // The reference list holds the container's articles converted to MCListingModel; a
                // null articleList or a failed conversion gives an empty list.
                val refList = tvMainContainerItemAdapter.articleList?.runCatching { map { it.toMCListing(false) }.toMutableList() }?.getOrNull() ?: mutableListOf()
                // The page opens only while the application tracks a current activity; otherwise
                // the tap ends here.
                if ((context.applicationContext as EpcApp).currentActivity != null) {
                    ToPageUtil.toArticlePage(
                        (context.applicationContext as EpcApp).currentActivity!!,
                        mcModel,
                        refList as ArrayList<MCListingModel>,
                        mcModel.desc ?: "",
                        false,
                        videoSliderItem,
                        videoLandingContainerItem?.toFuncContainerItem()
                    )
                }
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            tvMainAdapter: TVMainAdapter?,
            genListOnClickListener: GenListAdapter.GenListOnClickListener?,
            tvMainContainerItemAdapter: TVMainContainerItemAdapter,
            segment: String,
            viewItemWidth: Int
        ): TVMainVideoHorizontalViewHolder {
            // Inflated without attaching to the parent, so the list attaches it. The card width
            // comes from viewItemWidth rather than from the layout.
            val view = ItemTvMainVideoHorizontalBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            view.root.layoutParams.width = viewItemWidth
            return TVMainVideoHorizontalViewHolder(
                view, context, tvMainAdapter, genListOnClickListener, tvMainContainerItemAdapter, segment)
        }

    }
}
