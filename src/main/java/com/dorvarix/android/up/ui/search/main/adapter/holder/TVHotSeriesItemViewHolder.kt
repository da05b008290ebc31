/*
 * Shows one hot TV series entry as its title text and passes taps to SearchRemOnClickListener with
 * the bound position and slider item.
 */
package com.dorvarix.android.up.ui.search.main.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.databinding.ItemTvHotSeriesBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter

class TVHotSeriesItemViewHolder(val binding: ItemTvHotSeriesBinding, val context: Context, val searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener?) : GenBaseViewHolder(binding.root) {

    private var videoSliderItem: SliderItem? = null

    /**
     * A null obj changes nothing. A non-SliderItem keeps the previously bound item, so its title
     * and click data are reused.
     */
    override fun onBind(position: Int, obj: Any?) {
        if (obj != null) {
            if (obj is SliderItem) {
                this.videoSliderItem = obj
            }

            binding.hotSeriesName.text = videoSliderItem?.title ?: ""

            // The click listener is replaced on every bind, so it reports this bind's position and
            // item.
            binding.root.setOnClickListener {
                searchRemOnClickListener?.onTVHotSeriesClick(position, videoSliderItem)
            }
        }
    }

    companion object {

        fun create(parent: ViewGroup, context: Context, searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener?): TVHotSeriesItemViewHolder {
            val binding = ItemTvHotSeriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TVHotSeriesItemViewHolder(binding, context, searchRemOnClickListener)
        }
    }
}
