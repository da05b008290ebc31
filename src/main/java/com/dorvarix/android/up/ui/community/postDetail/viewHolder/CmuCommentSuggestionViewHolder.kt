/*
 * Binds one entry in a list of comment suggestions: an adapter makes the holder through create,
 * sets itemOnClickListener, and calls onBind with each item. The bound SearchContentTemplateItem
 * is kept in a field so the row's click handler can pass it back to the listener along with its
 * position.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.CmuCommentDetailSuggestionItemBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuCommentSuggestionAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.SearchContentTemplateItem

class CmuCommentSuggestionViewHolder(val binding: CmuCommentDetailSuggestionItemBinding, val context: Context): BaseViewHolder2(binding.root){

    /**
     * Read when a click happens, not at bind time, so a listener set after onBind is still used;
     * when it is null, clicks do nothing.
     */
    var itemOnClickListener: CmuCommentSuggestionAdapter.ItemOnClickListener? = null
    var searchContentTemplateItem: SearchContentTemplateItem? = null

    override fun onBind(position: Int, data: Any?) {
        if (data is SearchContentTemplateItem) {
            searchContentTemplateItem = data

            val content = searchContentTemplateItem?.content
            // An item with null or empty content clears the text and click listener left from the
            // previously bound item, since holders are recycled.
            if (content.isNullOrEmpty()){
                binding.tvCmuCommentDetailSuggestion.text = ""
                binding.clCmuCommentDetailSuggestion.setOnClickListener(null)
                return
            }

            binding.tvCmuCommentDetailSuggestion.text = searchContentTemplateItem!!.content

            // The lambda captures position from this bind, so the index sent on click is the one
            // passed to the most recent onBind.
            binding.clCmuCommentDetailSuggestion.setOnClickListener {
                itemOnClickListener?.onItemClicked(searchContentTemplateItem!!, position)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context
        ): CmuCommentSuggestionViewHolder {
            val binding = CmuCommentDetailSuggestionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CmuCommentSuggestionViewHolder(binding, context)
        }

    }
}
