/*
 * Shows a SliderItem as a short-video card with a vertical preview image, an optional duration
 * badge and, when isVideoDetail is set, a fixed card size. The companion factory inflates the
 * binding, then onBind stores the item, draws the preview and attaches the click listener. When
 * the item's landingPage is "videoDetail", a tap logs a content_tap event. It then converts this
 * item and its sibling items to MCListingModel in the cell view model's coroutine scope and opens
 * the article page on the main thread. Set isVideoDetail before onBind, since setupPreview reads
 * it.
 */
package com.dorvarix.android.up.adapter.holder.video

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.getVerticalImage
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvMainVideoShortVideoBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerLayoutType
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.VideoSliderViewModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoShortVideoVH(
    val binding: ItemTvMainVideoShortVideoBinding,
    val context: Context
) : BaseViewHolder2(binding.root), View.OnClickListener {

    var isDarkMode = false
    var isVideoDetail = false
    /**
     * This is replaced only when onBind receives a SliderItem, so any other obj leaves the
     * previous item in place to be drawn and clicked.
     */
    private var videoSliderItem: SliderItem? = null

    override fun onBind(position: Int, obj: Any?) {
        try {
            if (obj is SliderItem) {
                videoSliderItem = obj
            }
            setupPreview()
            binding.root.setOnClickListener(this)
        } catch (e: Exception) {
            Log.e("VideoShortVideoVH", "onBind failed", e)
            binding.root.setOnClickListener(this)
        }
    }

    private fun setupPreview() {
        if (isVideoDetail) {
            // The 95 by 170 dp size applies only in video detail mode; otherwise the width set in
            // create or by the layout stays.
            binding.cardView.layoutParams.width = ScreenInfoUtil.convertDpToPixel(95.0f, context).toInt()
            binding.cardView.layoutParams.height = ScreenInfoUtil.convertDpToPixel(170.0f, context).toInt()
        }
        // An empty string is passed when there is no item or no vertical image.
        setSimpleDraweeViewImage(binding.shortVideoPreview, videoSliderItem?.getVerticalImage() ?: "")
        // The badge depends only on null, so an empty duration still shows the badge with blank
        // text.
        if (videoSliderItem?.duration != null) {
            binding.videoDisplayTimeInc.incVideoTimeLayout.visibility = View.VISIBLE
            binding.videoDisplayTimeInc.incVideoTime.text = videoSliderItem?.duration
        } else {
            binding.videoDisplayTimeInc.incVideoTimeLayout.visibility = View.GONE
        }
    }

    fun pingArticleDetailShortVideoItemTap() {
        // The id, title and series name may be null when no item was bound. The section is a fixed
        // label for the hot-food layout type and the shortVideo string otherwise.
        val bundle = bundleOf(
            "content_id" to this@VideoShortVideoVH.videoSliderItem?.id,
            "title" to this@VideoShortVideoVH.videoSliderItem?.title,
            "program" to  this@VideoShortVideoVH.videoSliderItem?.series_name,
            "section" to if (this.baseCellViewModel?.sliderResponse?.value?.layoutType == ContainerLayoutType.HOT_FOOD_VIDEO.layoutType) "熱門菜式" else context.getString(R.string.shortVideo)
        )
        // The event is sent only if a push log callback has been set.
        this@VideoShortVideoVH.pushLogCallBack?.loggingEvent("content_tap", bundle)
    }

    override fun onClick(v: View?) {
        // orEmpty makes a missing item or a null landingPage fall through with no action.
        if (videoSliderItem?.landingPage.orEmpty() == "videoDetail") {
            pingArticleDetailShortVideoItemTap()
            LoggerUtil.devInfoLogger("TAG", "video short video onCLick check ${this@VideoShortVideoVH.baseCellViewModel as? VideoSliderViewModel}")
            (this@VideoShortVideoVH.baseCellViewModel as? VideoSliderViewModel)?.let { videoSliderViewModel ->
                videoSliderViewModel.coroutineScope.launch {
                    // Without an item, an empty MCListingModel is used, and its desc becomes an
                    // empty string below.
                    val mcListingModel = videoSliderItem?.let { videoSliderItem ->
                        with(ModelConverter) { videoSliderItem.toMCListing(false) }
                    } ?: MCListingModel()
                    // Prefer the adapter's data; fall back to the slider response items
                    val contentDataList =
                        this@VideoShortVideoVH.iBaseAdapterFeature?.getAdapterDataList()?.map {
                            (it as? SliderItem)?.let { sliderItem -> with(ModelConverter) { sliderItem.toMCListing(false) } }
                        } ?: videoSliderViewModel.sliderResponse.value?.sliderItems?.map {
                            with(ModelConverter) { it.toMCListing(false) }
                        } ?: arrayListOf()
                    // Navigation is moved to Main whatever dispatcher the scope uses. If the app
                    // has no current activity, nothing opens.
                    withContext(Dispatchers.Main) {
                        (context.applicationContext as EpcApp).currentActivity?.let {
                            ToPageUtil.toArticlePage(it, mcListingModel, contentDataList as ArrayList<MCListingModel>, mcListingModel.desc.orEmpty(),
                                false, videoSliderItem, (this@VideoShortVideoVH.baseCellViewModel as? VideoSliderViewModel)?.containerItem)
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            viewItemWidth: Int?
        ): VideoShortVideoVH {
            var binding =
                ItemTvMainVideoShortVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // With no width given, the width comes from the inflated layout. inflate with a parent
            // and attachToRoot false gives the root layout params to modify.
            viewItemWidth?.let {
                binding.root.layoutParams.width = viewItemWidth
            }
            return VideoShortVideoVH(binding, context)
        }
    }
}
