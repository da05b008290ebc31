/*
 * Binds a list of video slots, where the slider's layoutType picks one holder kind for all rows
 * and each row shows the slider item at its position. The base adapter is built with a feature
 * object whose data list is the same sliderItems list that is counted and bound here. On each bind
 * the base class's bind runs first, then the shared baseCellViewModel is set on the holder, then
 * the holder gets its item.
 */
package com.dorvarix.android.up.adapter.functionalslider

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.adapter.holder.video.VideoHorArtVH
import com.dorvarix.android.up.adapter.holder.video.VideoKOLsVH
import com.dorvarix.android.up.adapter.holder.video.VideoSeriesVH
import com.dorvarix.android.up.adapter.holder.video.VideoShortVideoVH
import com.dorvarix.android.up.ui.general.adapter.BaseRecyclerViewAdapter
import com.dorvarix.android.up.ui.general.adapter.IBaseAdapterFeature
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerLayoutType
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class VideoContainerItemAdapter(
    val context: Context,
    private val videoFunctionalSlider: GeneralFunctionalSlider?,
    pushLogCallBack: PushLogCallBack
) : BaseRecyclerViewAdapter(
    pushLogCallBack,
    object : IBaseAdapterFeature {
        /**
         * This adapter gives the base class no fragment or container view model, so any base
         * behaviour needing them receives null.
         */
        override fun getRootFragment(): Fragment? {
            return null
        }

        override fun getContainerViewModel(): ViewModel? {
            return null
        }

        /**
         * This hands over the same list object that getItemCount sizes and onBindViewHolder
         * indexes, so the base class and this adapter see the same rows.
         */
        override fun getAdapterDataList(): List<Any>? {
            return videoFunctionalSlider?.sliderItems
        }
    }
) {

    // Copied into a holder only when it is bound, so a new value reaches only rows bound after the
    // change.
    var baseCellViewModel: BaseCellViewModel? = null

    // The type is chosen from layoutType, not viewType, so all rows share one holder class. Any
    // unlisted or null type falls through to VideoHorArtVH, the same as the special-series and
    // category types.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when  {
            videoFunctionalSlider?.layoutType == ContainerLayoutType.VIDEO_SERIES.layoutType -> {
                VideoSeriesVH.create(parent, context, null)
            }

            videoFunctionalSlider?.layoutType == ContainerLayoutType.SHORT_VIDEO_LISTING.layoutType
                || videoFunctionalSlider?.layoutType == ContainerLayoutType.HOT_FOOD_VIDEO.layoutType
            -> {
                VideoShortVideoVH.create(parent, context, null)
            }

            videoFunctionalSlider?.layoutType == ContainerLayoutType.BIG_CIRCLE.layoutType -> {
                VideoKOLsVH.create(parent,context,null)
            }

            videoFunctionalSlider?.layoutType == ContainerLayoutType.SPECIAL_VIDEO_SERIES.layoutType
                || videoFunctionalSlider?.layoutType == ContainerLayoutType.VIDEO_CATEGORY.layoutType
            -> {
                VideoHorArtVH.create(parent,context,null)
            }

            else -> {
                VideoHorArtVH.create(parent,context,null)
            }
        }
    }

    override fun getItemCount(): Int {
        // Both branches give the same count: for example, 8 slider items give 8 rows for any
        // layout type, and a null slider or list gives 0.
        return if (videoFunctionalSlider?.layoutType == ContainerLayoutType.HOT_FOOD_VIDEO.layoutType) {
            videoFunctionalSlider?.sliderItems?.size ?: 0
        }else {
            videoFunctionalSlider?.sliderItems?.size ?: 0
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Runs before baseCellViewModel is assigned below, so the base bind sees whatever value
        // the holder kept from an earlier bind.
        super.onBindViewHolder(holder, position)


        // Both branches read the same item; get throws if position is outside
        // sliderItems.
        val item: SliderItem? = if (videoFunctionalSlider?.layoutType == ContainerLayoutType.HOT_FOOD_VIDEO.layoutType) {
            videoFunctionalSlider?.sliderItems?.get(position)
        }else {
            videoFunctionalSlider?.sliderItems?.get(position)
        }

        holder.baseCellViewModel = baseCellViewModel

        holder.onBind(
            position,
            item
        )
    }
}
