/*
 * Renders one filter entry as a list row and reports taps to a listener. onBind stores the row
 * position and, when given a LocationThemeFilterItemDataModel, keeps it and calls initView.
 * initView sets the label, applies the selected or unselected styling and installs the click
 * handler. The listener is assigned from outside through mListener; while it is null, taps do
 * nothing.
 */
package com.dorvarix.android.up.ui.community.locationThemeFilter.viewHolder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.CellLocationThemeFilterItemBinding
import com.dorvarix.android.up.ui.community.locationThemeFilter.`object`.LocationThemeFilterItemDataModel

class LocationThemeFilterItemViewHolder(
    val binding: CellLocationThemeFilterItemBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    private var itemDataModel: LocationThemeFilterItemDataModel? = null
    var mListener: LocationThemeFilterItemListener? = null
    /**
     * Stays -1 until the first onBind. The click handler reads this field at tap time, so it
     * reports the position from this holder's latest bind.
     */
    private var mPosition: Int = -1

    companion object {

        /**
         * Inflates the cell without attaching it to parent, so the list can attach the row itself.
         */
        fun create(parent: ViewGroup, context: Context): LocationThemeFilterItemViewHolder {
            return LocationThemeFilterItemViewHolder(
                CellLocationThemeFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                context
            )
        }
    }

    override fun onBind(position: Int, obj: Any?) {
        mPosition = position
        // For any other object type, only the position changes, and the earlier model, label and
        // click handler stay in place.
        if (obj is LocationThemeFilterItemDataModel) {
            itemDataModel = obj
            initView()
        }
    }

    private fun initView() {
        itemDataModel?.let { itemDataModel ->
            binding.tvLocationTheme.text = itemDataModel.filterName
            isSelected(itemDataModel.isSelected)
            binding.clLocationThemeFilter.setOnClickListener {
                mListener?.onCellItemClicked(
                    mPosition,
                    itemDataModel?.filterId.toString(),
                    itemDataModel?.filterName.toString(),
                    itemDataModel!!
                )
            }
        }
    }

    /**
     * Selected rows get the highlight text colour and show the selected marker. Unselected rows
     * get the plain text colour, and GONE removes the marker from layout.
     */
    private fun isSelected(isSelected: Boolean) {
        if(isSelected){
            binding.tvLocationTheme.setTextColor(Color.parseColor("#00C891"))
            binding.tvLocationThemeSelected.visibility = View.VISIBLE
        } else{
            binding.tvLocationTheme.setTextColor(Color.parseColor("#333333"))
            binding.tvLocationThemeSelected.visibility = View.GONE
        }
    }

    interface LocationThemeFilterItemListener {
        fun onCellItemClicked(clickPosition: Int, categoryId:String, categoryName:String, itemDataModel: LocationThemeFilterItemDataModel)
    }
}
