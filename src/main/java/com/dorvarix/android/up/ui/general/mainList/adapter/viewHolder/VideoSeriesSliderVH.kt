/*
 * Shows a horizontal slider of video series inside one row of the general list and keeps the
 * selected series highlighted and centered. onBind reads the row item as a list of
 * SelectVideoSeriesModel. It builds a new adapter over a copy of that list, attaches the reused
 * layout manager and jumps to the selected entry without animation. Taps go to the list's click
 * listener. setSelectedSeries changes the isSelected flags on the held models and refreshes the
 * adapter, and sliderSelectedItem animates the selected entry to the center.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.databinding.ItemVideoSeriesSliderBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.SelectVideoSeriesAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.SelectVideoSeriesModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.widget.CenterSmoothScroller

class VideoSeriesSliderVH(
    val binding: ItemVideoSeriesSliderBinding,
    val context: Context,
    val genListOnClickListener: GenListAdapter.GenListOnClickListener
) : GenBaseViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            genListOnClickListener: GenListAdapter.GenListOnClickListener
        ): VideoSeriesSliderVH {
            val binding =
                ItemVideoSeriesSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VideoSeriesSliderVH(binding, context, genListOnClickListener)
        }
    }

    /**
     * Set on each onBind and null when the item was null or not a list, in which case
     * setSelectedSeries and sliderSelectedItem do nothing.
     */
    var selectVideoSeriesModelList: List<SelectVideoSeriesModel>? = null
    /**
     * Created once per holder and attached on every bind, so the scroll calls in slideToCenter act
     * on the manager the slider actually uses.
     */
    val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    /**
     * If A is selected, passing A clears it and passing B clears A and sets B. The match uses ==,
     * and only the first flagged model is cleared.
     */
    fun setSelectedSeries(selectedVideoSeriesModel: SelectVideoSeriesModel) {
        selectVideoSeriesModelList?.let { list ->
            val isSelectedItem = list.firstOrNull { it.isSelected }
            if (isSelectedItem == selectedVideoSeriesModel) {
                // tapping the already selected series deselects it
                selectVideoSeriesModelList?.firstOrNull { it.isSelected }?.isSelected = false
            } else {
                selectVideoSeriesModelList?.firstOrNull { it.isSelected }?.isSelected = false
                selectVideoSeriesModelList?.firstOrNull {
                    it == selectedVideoSeriesModel
                }?.isSelected = true
            }

            // The flags were changed in place on the model objects, so the whole adapter is told
            // to redraw.
            binding.videoSeriesSliderRV.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Does nothing when no model is flagged, and otherwise smooth-scrolls the first flagged one
     * toward the center.
     */
    fun sliderSelectedItem() {
        selectVideoSeriesModelList?.let { list ->
            val item = list.firstOrNull { it.isSelected }
            if (item != null) {
                val index = list.indexOf(item)
                slideToCenter(index, true)
            }
        }
    }

    private fun slideToCenter(pos: Int, useAnim: Boolean) {
        LoggerUtil.devInfoLogger("TAG", "slideToCenter check run ~")
        if (useAnim) {
            val smoothScroller = CenterSmoothScroller(context, 100f)
            smoothScroller.targetPosition = pos
            linearLayoutManager.startSmoothScroll(smoothScroller)
        } else {
            var offSet = 0
            try {
                // offset that puts a 180dp wide item in the middle of the slider
                val itemWidth = ScreenInfoUtil.convertDpToPixel(180f, context).toInt()
                // For example, a 1080px slider and a 180dp item that converts to 540px give 540 -
                // 270 = 270px from the left edge.
                offSet = (binding.videoSeriesSliderRV.width / 2) - (itemWidth / 2)
                LoggerUtil.devInfoLogger("TAG", "calOffSet ${offSet}")
                // The value is clamped to 0 when the item is wider than the slider, or when the
                // slider is not yet measured and its width is 0.
                offSet = if (offSet >= 0) offSet else 0
            } catch (e: Exception) {
                LoggerUtil.devInfoLogger("TAG", "calOffSet error ")
            }
            // If the calculation threw, the offset stays 0 and the item lines up with the start.
            linearLayoutManager.scrollToPositionWithOffset(pos, offSet)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        try {
            LoggerUtil.devInfoLogger("TAG", "VideoSeriesSliderVH check run ~")
            // A non-list item becomes null through as?; the run branch only runs for a null item,
            // because the let block returns Unit.
            item?.let { selectVideoSeriesModelList = it as? List<SelectVideoSeriesModel> }
                ?: run {
                    selectVideoSeriesModelList = null
                }
            val selectVideoSeriesAdapter =
                SelectVideoSeriesAdapter(context, selectVideoSeriesModelList?.toMutableList()) { view, pos, item ->
                    item?.let { genListOnClickListener.onVideoSeriesClick(pos, item) }
                }.apply {
                    this.registerAdapterDataObserver(
                        object : RecyclerView.AdapterDataObserver() {
                            override fun onChanged() {
                                super.onChanged()

                            }
                        }
                    )
                }

            binding.videoSeriesSliderRV.adapter = selectVideoSeriesAdapter
            binding.videoSeriesSliderRV.layoutManager = linearLayoutManager

            // get(0) throws when nothing is selected, and the catch below swallows it, so the
            // slider is simply not repositioned.
            selectVideoSeriesModelList?.filter { it.isSelected }?.get(0)?.let { item ->
                selectVideoSeriesModelList?.indexOf(item)?.let { slideToCenter(it, false) }
            }
        } catch (e: Exception) {

        }

    }

}
