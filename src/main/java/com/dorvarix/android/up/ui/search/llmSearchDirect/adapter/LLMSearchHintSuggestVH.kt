/*
 * Renders one suggestion row and turns a tap into a search. Binding stores the item, shows its
 * hint text and icon, and registers the holder as the row's click listener. On click it logs an
 * "ai_suggest_prompt" event with the hint under "query" when a log callback exists, then navigates
 * to the LLM search result web view with the same hint. onClick reads the stored item, so a click
 * before any successful bind sends an empty query.
 */
package com.dorvarix.android.up.ui.search.llmSearchDirect.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemLlmSearchSuggestBinding
import com.dorvarix.android.up.util.InternalDeepLink

class LLMSearchHintSuggestVH(private val itemUserMenuProfileHeaderBinding: ItemLlmSearchSuggestBinding) :
    BaseViewHolder2(
        itemUserMenuProfileHeaderBinding.root
    ), View.OnClickListener {
    var llmSearchHintSuggest: LLMSearchHintSuggest? = null
    override fun onBind(position: Int, item: Any?) {
        try {
            // A null or non-suggestion item skips the display update, so the row keeps its
            // previous text and stored item while the listener is still attached.
            val model = item as? LLMSearchHintSuggest
            if (model != null) {
                this.llmSearchHintSuggest = model
                itemUserMenuProfileHeaderBinding.searchLLMSuggestionTextView.text = model.searchHint
                setSimpleDraweeViewImage(
                    itemUserMenuProfileHeaderBinding.searchLLMSuggestionIcon,
                    model.iconPath
                )
            }
            itemUserMenuProfileHeaderBinding.root.setOnClickListener(this)
        } catch (e: Exception) {
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            pushLogCallBack?.let { callback ->
                val bundle = Bundle()
                bundle.putString("query", llmSearchHintSuggest?.searchHint ?: "")
                callback.loggingEvent("ai_suggest_prompt", bundle)
            }
            InternalDeepLink(itemUserMenuProfileHeaderBinding.root).goLLMSearchResultWebViewFragment(
                llmSearchHintSuggest?.searchHint ?: ""
            )
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches rows itself.
         */
        fun create(parent: ViewGroup): LLMSearchHintSuggestVH {
            return LLMSearchHintSuggestVH(
                ItemLlmSearchSuggestBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
