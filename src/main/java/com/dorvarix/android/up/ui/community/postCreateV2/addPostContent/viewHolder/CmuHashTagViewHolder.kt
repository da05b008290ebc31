/*
 * Shows one hashtag suggestion as "#name" and, on tap, logs a suggest_hashtag event and forwards
 * the model to the adapter's listener. onBind accepts only a HashTagSuggestionModel; any other
 * value leaves the previous item and click handler in place. pushLogCallBack belongs to
 * BaseViewHolder2 and is set by the adapter before each bind.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.viewHolder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuAddPostContentHashTagBinding
import com.dorvarix.android.up.ui.community.postCreate.`object`.HashTagSuggestionModel
import com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.adapter.CmuTemplateHashTagAdapter

class CmuHashTagViewHolder(val binding: ItemCmuAddPostContentHashTagBinding, val context: Context): BaseViewHolder2(binding.root) {

    var item: HashTagSuggestionModel? = null
    var listener: CmuTemplateHashTagAdapter.ItemOnClickListener? = null

    override fun onBind(position: Int, obj: Any?) {
        if (obj is HashTagSuggestionModel) {
            item = obj
            initView()
        }
    }

    private fun initView() {
        item?.let {
            // A null hashTagName shows as a lone "#".
            binding.tvTemplateText.text = "#${it.hashTagName.orEmpty()}"
            binding.clHashTag.setOnClickListener { _ ->
                pushLogCallBack?.loggingEvent("suggest_hashtag", Bundle().apply {
                    putString("hashtag_name", "#${it.hashTagName.orEmpty()}")
                    // Row is the one-based absolute adapter position read at tap time, so with the
                    // template row enabled the first hashtag logs row 2.
                    putString("row", "${absoluteAdapterPosition + 1}")
                })
                // Passes the adapter position rather than the index in the filtered list.
                listener?.onHashTagClicked(it, absoluteAdapterPosition)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuHashTagViewHolder {
            return CmuHashTagViewHolder(ItemCmuAddPostContentHashTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            context)
        }
    }
}
