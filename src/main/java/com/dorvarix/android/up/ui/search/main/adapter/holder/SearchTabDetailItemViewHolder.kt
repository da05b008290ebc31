/*
 * Shows one ranked search result row by building on JetSoRankVH with the same binding, context and
 * cell type. It supplies its own title line limit, up/down flag, tap logging and click action. The
 * create factory inflates the row layout and can fix its width. Tap analytics carry a segment
 * label, which is the default value unless the constructor is given another.
 */
package com.dorvarix.android.up.ui.search.main.adapter.holder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoRankVH
import com.dorvarix.android.up.databinding.ItemJetsoRankItemBinding
import com.dorvarix.android.up.ui.general.viewHolder.container.BaseContainer
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class SearchTabDetailItemViewHolder(override val binding: ItemJetsoRankItemBinding, override val context: Context, override var cellType: JetSoRankVH.CellType, var maxTitleRow: Int, var hideUpDown: Boolean = false, var segment: String = "著數熱搜") : JetSoRankVH(binding, context, cellType) {

    /**
     * Hides tvBoarder on every call and returns false only for the last index, maxItemNumber - 1;
     * with maxItemNumber 5, positions 0 to 3 return true and 4 returns false.
     */
    override fun normalViewEnableLongLine(position: Int): Boolean {
        binding.tvBoarder.visibility = View.GONE
        return position != maxItemNumber - 1
    }

    override val titleMaxLine: Int
        get() = maxTitleRow

    override fun hideUpDown(): Boolean {
        return hideUpDown
    }

    /**
     * Builds the tap event with empty strings for missing slider fields, so every key is always
     * present. The row value comes from PushLogUtil using absoluteAdapterPosition, and nothing is
     * sent while pushLogCallBack is null.
     */
    override fun pingOnClickGA() {
        var bundle = bundleOf(
            "content_id" to (sliderItem?.id ?: ""),
            "row" to PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition),
            "title" to (sliderItem?.title ?: ""),
            "url" to (sliderItem?.deeplink ?: ""),
            "segment" to (segment ?: "著數熱搜"),
            "content_type" to (sliderItem?.type ?: "")
        )
        pushLogCallBack?.loggingEvent("ranking_item_tap", bundle)
    }

    override fun itemClickAction(activity: Activity) {
        // Hands the tap to BaseContainer.baseItemOnClick with the row's root view, the holder's
        // context and the current slider data.
        BaseContainer.baseItemOnClick(binding.root, context, null, generalFunctionalSlider, sliderItem)
    }


    companion object {
        /**
         * A null viewItemWidth keeps the width set by the layout. Segment is not a parameter, so
         * holders built here always log the default segment label.
         */
        fun create(parent: ViewGroup, context: Context, viewItemWidth: Int?, cellType: JetSoRankVH.CellType = JetSoRankVH.CellType.Normal, maxTitleRow: Int, hideUpDown: Boolean = false): SearchTabDetailItemViewHolder {
            val binding = ItemJetsoRankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            if (viewItemWidth != null) {
                binding.root.layoutParams.width = viewItemWidth
            }
            return SearchTabDetailItemViewHolder(binding, context, cellType, maxTitleRow, hideUpDown)
        }
    }

}
