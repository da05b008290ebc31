/*
 * Shows one tag item as an oval chip, styled as selected or unselected from its flag. onBind
 * stores the item, sets the title, picks the background and text color by selection, then applies
 * padding. create inflates the cell from the parent's context and pairs it with the passed
 * context, which is used for resources.
 */
package com.dorvarix.android.up.ui.community.searchResult.viewHolder

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.CellCmuOvalBinding
import com.dorvarix.android.up.ui.community.searchResult.`object`.CmuSearchResultTagItem

class CmuSearchResultOvalViewHolder(
    val binding: CellCmuOvalBinding,
    val context: Context
) :
    BaseViewHolder2(binding.root) {

    /**
     * Kept after each bind but only read inside onBind.
     */
    var cmuSearchResultTagItem: CmuSearchResultTagItem? = null

    override fun onBind(position: Int, obj: Any?) {
        // Objects that are not tag items leave the cell unchanged.
        if (obj is CmuSearchResultTagItem) {

            cmuSearchResultTagItem = obj
            Log.d("CmuSearchResultOvalViewHolder onBind", "o cmuSearchResultTagItem: $cmuSearchResultTagItem")
            binding.tvCmuOval.text = cmuSearchResultTagItem?.title ?: ""


            // The same object as the field, non-null here through the smart cast.
            val item: CmuSearchResultTagItem = obj

            // Selected items get the filled oval and white text; others get the plain oval and
            // dark grey text.
            if (item.isSelected) {
                binding.tvCmuOval.setBackgroundResource(R.drawable.bg_oval_cmu_search_result_selected)
                binding.tvCmuOval.setTextColor(context.resources.getColor(R.color.white))
            } else {
                binding.tvCmuOval.setBackgroundResource(R.drawable.bg_oval_cmu_search_result)
                binding.tvCmuOval.setTextColor(Color.parseColor("#333333"))
            }

            // Dimensions are converted to pixels and truncated by toInt.
            val paddingTopBottom: Int = context.resources.getDimension(R.dimen.dp_4).toInt()
            val paddingLeftRight: Int = context.resources.getDimension(R.dimen.dp_12).toInt()
            binding.tvCmuOval.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom)

        }
    }

    companion object {
        fun create(
            parent: ViewGroup, context: Context
        ): CmuSearchResultOvalViewHolder {
            /* inflate Cell Layout */
            val binding =
                CellCmuOvalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return CmuSearchResultOvalViewHolder(
                binding,
                context
            )
        }
    }
}
