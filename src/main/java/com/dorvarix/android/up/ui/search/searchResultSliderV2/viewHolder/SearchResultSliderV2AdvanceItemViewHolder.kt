/*
 * Shows one advance-search option as a tappable label and reports taps on it. create inflates the
 * cell binding, and onBind stores a ButtonObject and calls initView. initView sets the title,
 * picks the selected or unselected colour and background, applies padding and installs the click
 * handler. Taps are dropped while onItemClickListener is null.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.viewHolder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.CellSearchResultV2AdvanceBinding
import com.dorvarix.android.up.ui.search.searchResultSliderV2.adapter.SearchResultSliderV2AdvanceSearchAdapter
import com.dorvarix.android.up.ui.search.searchResultSliderV2.`object`.ButtonObject

class SearchResultSliderV2AdvanceItemViewHolder(private val cellSearchResultV2AdvanceBinding: CellSearchResultV2AdvanceBinding) :
    BaseViewHolder2(cellSearchResultV2AdvanceBinding.root) {

    var buttonObject: ButtonObject? = null
    var onItemClickListener: SearchResultSliderV2AdvanceSearchAdapter.OnItemClickListener? = null

    override fun onBind(position: Int, any: Any?) {
        // Any payload that is not a ButtonObject is ignored, so a recycled holder keeps showing
        // its previous button.
        if (any != null && any is ButtonObject) {
            buttonObject = any
            initView()
        }
    }

    private fun initView() {
        // getDimension returns pixels as a float, and toInt truncates any fraction.
        val verticalPadding = cellSearchResultV2AdvanceBinding.root.resources.getDimension(R.dimen.dp_4).toInt()
        val horizontalPadding = cellSearchResultV2AdvanceBinding.root.resources.getDimension(R.dimen.dp_12).toInt()
        buttonObject?.let {
            cellSearchResultV2AdvanceBinding.tvSearchResultV2AdvanceSearch.text = it.title
            // Each branch sets both text colour and background, so a recycled view does not keep
            // the other state's look.
            if (it.isSelected) {
                cellSearchResultV2AdvanceBinding.tvSearchResultV2AdvanceSearch.setTextColor(
                    cellSearchResultV2AdvanceBinding.root.resources.getColor(R.color.white))
                cellSearchResultV2AdvanceBinding.tvSearchResultV2AdvanceSearch.setBackgroundResource(R.drawable.bg_search_result_v2_advance_search_selected)
            } else {
                cellSearchResultV2AdvanceBinding.tvSearchResultV2AdvanceSearch.setTextColor(Color.parseColor("#333333"))
                cellSearchResultV2AdvanceBinding.tvSearchResultV2AdvanceSearch.setBackgroundResource(R.drawable.bg_search_result_v2_advance_search)
            }
        }
        // Padding is applied after the background because setBackgroundResource can replace the
        // view's padding with the drawable's own.
        cellSearchResultV2AdvanceBinding.tvSearchResultV2AdvanceSearch.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        cellSearchResultV2AdvanceBinding.root.setOnClickListener {
            // buttonObject is read when the tap happens, so the most recently bound button is
            // reported.
            buttonObject?.let {
                onItemClickListener?.onItemClick(this.position, it)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): SearchResultSliderV2AdvanceItemViewHolder {
            return SearchResultSliderV2AdvanceItemViewHolder(
                CellSearchResultV2AdvanceBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
        }
    }
}
