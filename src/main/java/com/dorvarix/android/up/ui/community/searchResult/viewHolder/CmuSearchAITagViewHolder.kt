/*
 * Shows one tag item as a padded hashtag chip whose background and text color follow its selection
 * flag. create inflates the layout from the parent's context, while the stored context supplies
 * dimensions and colors. onBind keeps the item, sets the text, then calls setupView to style the
 * chip.
 */
package com.dorvarix.android.up.ui.community.searchResult.viewHolder

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuHashtagBinding
import com.dorvarix.android.up.ui.community.searchResult.`object`.CmuSearchResultTagItem

class CmuSearchAITagViewHolder(
    val binding: ItemCmuHashtagBinding,
    val context: Context
) :
    BaseViewHolder2(binding.root) {

    /**
     * Last bound item; setupView reads it, so it must be set before styling.
     */
    var cmuSearchResultTagItem: CmuSearchResultTagItem? = null

    override fun onBind(position: Int, obj: Any?) {
        // Objects of any other type are ignored, and the view keeps its previous contents.
        if (obj is CmuSearchResultTagItem) {

            cmuSearchResultTagItem = obj
            Log.d("CmuSearchAITagViewHolder onBind", "a cmuSearchResultTagItem: $cmuSearchResultTagItem")
            binding.txvHashtag.text = cmuSearchResultTagItem?.title ?: ""
            setupView()
        }
    }

    private fun setupView() {
        // Dimension resources come back in pixels and are cut down to whole pixels.
        val paddingTopBottom: Int = context.resources.getDimension(R.dimen.dp_4).toInt()
        val paddingLeftRight: Int = context.resources.getDimension(R.dimen.dp_12).toInt()
        binding.txvHashtag.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom)
        // Comparing with true treats a null item as unselected.
        if (cmuSearchResultTagItem?.isSelected == true) {
            binding.txvHashtag.setBackgroundResource(R.drawable.bg_round_angle_btn_selected)
            binding.txvHashtag.setTextColor(context.resources.getColor(R.color.white))
        } else {
            binding.txvHashtag.setBackgroundResource(R.drawable.bg_round_angle_btn)
            binding.txvHashtag.setTextColor(Color.parseColor("#333333"))
        }
    }

    companion object {
        /**
         * Inflates the cell without attaching it to the parent; the holder still uses the passed
         * context for resources.
         */
        fun create(
            parent: ViewGroup, context: Context
        ): CmuSearchAITagViewHolder {
            /* inflate Cell Layout */
            val binding =
                ItemCmuHashtagBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return CmuSearchAITagViewHolder(
                binding,
                context
            )
        }
    }
}
