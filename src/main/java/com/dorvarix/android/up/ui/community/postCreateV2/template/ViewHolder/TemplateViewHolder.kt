/*
 * Shows one template in a bottom-sheet list. onBind stores a SearchContentTemplateItem, and
 * initView fills the title and content views and wires the add button. A click logs an
 * add_template event with the item name and its one-based position. It then passes the position,
 * the item and an Editable of the shown content to cmuTemplateListener. TemplatePagingAdapter sets
 * both cmuTemplateListener and pushLogCallBack on each bind; if either is null, its step is
 * skipped.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.template.ViewHolder

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuBottomSheetTemplateBinding
import com.dorvarix.android.up.ui.community.postCreateV2.template.adapter.TemplatePagingAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.SearchContentTemplateItem

class TemplateViewHolder(
    val binding: ItemCmuBottomSheetTemplateBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    var searchContentTemplateItem: SearchContentTemplateItem? = null
    var cmuTemplateListener: TemplatePagingAdapter.CmuTemplateListener? = null

    override fun onBind(position: Int, data: Any?) {
        Log.d("TemplateViewHolder", "onBind")

        // A null or non-template value leaves the earlier item and its views in place, so a reused
        // holder keeps showing what it last bound.
        if (data != null && data is SearchContentTemplateItem) {
            this.searchContentTemplateItem = data
            initView()
        }
    }

    private fun initView() {
        binding.tvCmuTemplateItemTitle.text = searchContentTemplateItem?.name ?: ""
        binding.tvCMUPostDetailContent.shouldShowPatternEvent = true
        binding.tvCMUPostDetailContent.setText(searchContentTemplateItem?.content ?: "")

        binding.tvCmuTemplateItemAdd.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("item", searchContentTemplateItem?.name ?: "")
            // The logged position is one-based: the first row, at adapter position 0, logs "1".
            bundle.putString("position", (absoluteAdapterPosition + 1).toString())
            pushLogCallBack?.loggingEvent("add_template", bundle)
            // The item is read when the click happens, so a click always uses whatever was bound
            // last.
            this.searchContentTemplateItem?.let {
                cmuTemplateListener?.onItemClicked(
                    absoluteAdapterPosition,
                        it,
                    Editable.Factory.getInstance()
                        .newEditable(binding.tvCMUPostDetailContent.text)
                )
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): TemplateViewHolder {
            val binding = ItemCmuBottomSheetTemplateBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return TemplateViewHolder(
                binding,
                context
            )
        }
    }


}
