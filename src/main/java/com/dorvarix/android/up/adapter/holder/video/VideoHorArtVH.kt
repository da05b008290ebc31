/*
 * Shows a horizontal video card built from a SliderItem: title, channel icon and name, thumbnail,
 * and an optional duration badge, coloured for dark or light mode. onBind keeps the item in
 * videoSliderItem. onClick later reads that item to send a content_tap analytics event and to open
 * the article page. Opening the page also depends on the inherited baseCellViewModel being a
 * VideoSliderViewModel with a non-empty converted list, and on EpcApp reporting a current
 * activity. isDarkMode must be set before onBind, because the text colours are applied only during
 * binding.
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
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvMainVideoHorizontalBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.VideoSliderViewModel
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.ToPageUtil

class VideoHorArtVH(val binding: ItemTvMainVideoHorizontalBinding, val context: Context) : BaseViewHolder2(binding.root), View.OnClickListener
{
    private var videoSliderItem: SliderItem? = null
    var isDarkMode: Boolean = false

    companion object
    {
        // A null viewItemWidth keeps the layout's own width; any non-null value, including 0,
        // overrides the root's layout width.
        fun create(parent: ViewGroup, context: Context, viewItemWidth: Int?): VideoHorArtVH
        {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemTvMainVideoHorizontalBinding.inflate(inflater, parent, false)

            if (viewItemWidth != null)
            {
                binding.root.layoutParams.width = viewItemWidth
            }
            return VideoHorArtVH(binding, context)
        }
    }

    override fun onBind(position: Int, item: Any?)
    {
        try
        {
            // An item that is not a SliderItem does not clear videoSliderItem. The views are then
            // filled from the previously bound item, or with empty text when none was ever bound.
            if (item is SliderItem)
            {
                videoSliderItem = item
            }

            binding.tvMainVHTitle.text = videoSliderItem?.title ?: ""

            setDisplayChannelIcon(context, binding.tvMainVHChannelIcon, videoSliderItem?.displayChannelIcon ?: "")
            binding.tvMainVHChannelName.text = videoSliderItem?.displayChannelName ?: ""

            FrescoUtil.setSimpleDraweeViewNormalCase(binding.tvMainVCImage, videoSliderItem?.image ?: "")

            // A present duration shows the time badge with that text. A null duration hides the
            // badge, so a recycled card does not keep an old time.
            videoSliderItem?.duration?.let { display_time ->
                binding.videoDisplayTimeInc.incVideoTimeLayout.visibility = View.VISIBLE
                binding.videoDisplayTimeInc.incVideoTime.text = display_time
            } ?: run {
                binding.videoDisplayTimeInc.incVideoTimeLayout.visibility = View.GONE
            }
            // Both branches set both text colours on every bind, so a recycled card never keeps
            // the other mode's colours.
            changeStyle(isDarkMode)

            binding.root.setOnClickListener(this)
        }
        catch (e: Exception)
        {
            Log.e("VideoHorArtVH", "onBind failed", e)
            // The listener is still set when binding fails partway, so the card stays tappable.
            binding.root.setOnClickListener(this)
        }
    }

    private fun changeStyle(isDarkMode: Boolean)
    {
        if (isDarkMode)
        {
            binding.tvMainVHTitle.setTextColor(ContextCompat.getColor(context, R.color.tv_normal_text))
            binding.tvMainVHChannelName.setTextColor(ContextCompat.getColor(context, R.color.tv_normal_text))

        }
        else
        {
            binding.tvMainVHTitle.setTextColor(ContextCompat.getColor(context, R.color.ul_default_black))
            binding.tvMainVHChannelName.setTextColor(ContextCompat.getColor(context, R.color.ul_default_black))
        }
    }

    override fun onClick(v: View?)
    {
        if (v == binding.root)
        {
            /**
             * 1. Content Type ==> content_type
             * 2. Section ==> section ==> Title of the this cell
             * 3. Content ID ==> content_id ==> ID of the content involved
             * 4. Video Title ==> title ==> Title of the video
             * 5. Program ==> program ==> Title of series
             * 6. URL ==> url ==> Landing page URL of the video
             */
            val params = Bundle()

            val selectedType = "video"
            params.putString("content_type", selectedType)

            // Both section and title are filled from the same item title.
            val sectionTitle = videoSliderItem?.title ?: ""
            params.putString("section", sectionTitle)

            val contentId = videoSliderItem?.id ?: ""
            params.putString("content_id", contentId)

            val videoTitle = videoSliderItem?.title ?: ""
            params.putString("title", videoTitle)

            val program = videoSliderItem?.series_name ?: ""
            params.putString("program", program)

            val url = videoSliderItem?.landingPageApi ?: ""
            params.putString("url", url)

            // pushLogCallBack and baseCellViewModel are not declared here and come from
            // BaseViewHolder2. A null callback skips logging, but navigation still goes ahead.
            pushLogCallBack?.loggingEvent("content_tap", params)

            // Copying the property into a local lets the type check below smart-cast it to
            // VideoSliderViewModel.
            val baseCellViewModel = baseCellViewModel

            if (baseCellViewModel is VideoSliderViewModel)
            {
                val arrayOfArticleMCObj = baseCellViewModel.getConvertedMCObj()

                // An empty converted list stops navigation, after the event has already been
                // logged.
                if (arrayOfArticleMCObj.isNotEmpty())
                {
                    // mcListing stays null when no item was stored. In that case an empty
                    // MCListingModel and an empty description are passed to the article page
                    // instead.
                    var mcListing: MCListingModel? = null
                    videoSliderItem?.let {
                        mcListing = with(ModelConverter) { it.toMCListing(false, null) }
                    }

                    val app = context.applicationContext as EpcApp
                    val activity = app.currentActivity

                    // With no current activity, a tap only logs the event.
                    activity?.let {
                        ToPageUtil.toArticlePage(
                            it,
                            mcListing ?: MCListingModel(),
                            arrayOfArticleMCObj as ArrayList<MCListingModel?>?,
                            mcListing?.desc ?: "",
                            false
                        )
                    }
                }
            }
        }
    }
}
