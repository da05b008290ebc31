/*
 * Renders slider items as search rows in SearchTabDetailItemViewHolder. The adapter's mutable
 * display fields are passed in when a holder is created. They are copied onto the holder again on
 * every bind, so a changed field reaches rows bound after the change without recreating holders.
 * The row count comes from sliderItems, which stays null, giving zero rows, until a caller sets
 * it.
 */
package com.dorvarix.android.up.ui.search.main.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoRankVH
import com.dorvarix.android.up.ui.search.main.adapter.holder.SearchTabDetailItemViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class SearchListingAdapter(
    val context: Context,
    var searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener?
) : RecyclerView.Adapter<BaseViewHolder2>() {

    var sliderItems: List<SliderItem>? = null
    var generalFunctionalSlider: GeneralFunctionalSlider? = null
    var cellType: JetSoRankVH.CellType = JetSoRankVH.CellType.Normal
    var hideUpDown = false
    var maxTitleRow = 1
    var segment: String = "著數熱搜"

    var pushLogCallback: PushLogCallBack? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return SearchTabDetailItemViewHolder.create(
            parent,
            context,
            null,
            cellType,
            maxTitleRow,
            hideUpDown
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        when (holder) {
            is SearchTabDetailItemViewHolder -> {
                holder.cellType = cellType
                holder.maxTitleRow = maxTitleRow
                holder.hideUpDown = hideUpDown
                holder.segment = segment
                holder.setPushLogCallBack(pushLogCallback)
                // Each holder learns the total row count, for example 5 when sliderItems holds 5
                // entries.
                holder.maxItemNumber = itemCount
                holder.generalFunctionalSlider = generalFunctionalSlider
            }
        }
        // With null sliderItems getItemCount is 0, so this bind is not reached for a null list.
        holder.onBind(position, sliderItems?.get(position))
    }

    override fun getItemCount(): Int {
        return sliderItems?.size ?: 0
    }
}
