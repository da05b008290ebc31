/*
 * Binds an LLMSearchSectionDM into a search list cell. onBind fills a view flipper with the
 * suggestion hints through the inner adapter and shows a limit hint. It also wires taps that log
 * an event and navigate through InternalDeepLink.
 */
package com.dorvarix.android.up.ui.search.main.adapter.holder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.ViewFlipperAdapter
import com.dorvarix.android.up.databinding.ItemLlmSearchBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectPM
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils

class LLMSearchViewHolder(
    val binding: ItemLlmSearchBinding,
    val context: Context,
    val searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener?
) : GenBaseViewHolder(binding.root) {

    /**
     * Items of any other type, including null, are ignored, so no hints, limit text or tap
     * listeners are set for them.
     */
    override fun onBind(position: Int, obj: Any?) {
        (obj as? LLMSearchSectionDM)?.let {
            LoggerUtil.devDebugLogger("TAG", "check LLM model $it")
            // A null hint list becomes an empty mutable list, so the flipper adapter always
            // receives a non-null list.
            initLLMSuggestionListAVF(it.suggestionHintList.orEmpty().toMutableList())
            // A missing limit is treated as 0 before the hint text is built.
            initLLMLimitationHint(it.dayUseLimitTimes ?: 0)
            // The whole cell and the quick question button open the same screen with an empty
            // query. Only the logged location, bar or button, tells the two taps apart.
            binding.llmCellArea.setOnClickListener {
                // pushLogCallBack is nullable, so logging is skipped when none is set, while
                // navigation still happens.
                pushLogCallBack?.loggingEvent(
                    "ai_search",
                    Bundle().apply { putString("location", "bar") }
                )
                val internalDeepLink = InternalDeepLink(binding.root)
                val llmSearchDirectPM = LLMSearchDirectPM("")
                internalDeepLink.goLLMSearchDirectFragment(llmSearchDirectPM)
            }

            binding.llmQuickQuest.setOnClickListener {
                pushLogCallBack?.loggingEvent(
                    "ai_search",
                    Bundle().apply { putString("location", "button") }
                )
                val internalDeepLink = InternalDeepLink(binding.root)
                val llmSearchDirectPM = LLMSearchDirectPM("")
                internalDeepLink.goLLMSearchDirectFragment(llmSearchDirectPM)
            }
        }
    }

    /**
     * The text comes entirely from AppDateInUtil, given the preferences instance and the daily
     * limit; this holder adds no formatting.
     */
    private fun initLLMLimitationHint(
        dayUseLimitTimes: Int
    ) {
        binding.llmLimitHint.text =  AppDateInUtil.getLLMLimitationHint(
            PreferencesUtils.getInstance(context),
            dayUseLimitTimes
        )
    }


    /**
     * A fresh adapter is created on every bind, so a recycled holder drops the previous section's
     * hints instead of mixing them in.
     */
    private fun initLLMSuggestionListAVF(llmSuggestionHintList: MutableList<String>) {
        val adapter = LLMSearchViewFlipperAdapter(context)
        adapter.list = llmSuggestionHintList
        val llmSuggestionHint = binding.llmSuggestionHint
        llmSuggestionHint.adapter = adapter
        adapter.notifyDataSetChanged()
        // Tapping a hint logs it as the query and opens the result web view directly with that
        // exact text, skipping the direct search screen.
        adapter.mListener = object : ViewFlipperAdapter.ViewFlipperOnClickListener() {
            override fun onItemClick(index: Int, text: String) {
                pushLogCallBack?.loggingEvent(
                    "ai_suggest_prompt",
                    Bundle().apply { putString("query", text) }
                )
                val internalDeepLink = InternalDeepLink(binding.root)
                internalDeepLink.goLLMSearchResultWebViewFragment(text)
            }

            override fun onTextFlipped(index: Int, text: String) {
            }
        }
    }

    /**
     * Gives each flipper item the item_llm_hint layout and writes the hint text into its TextView,
     * logging each one through devDebugLogger.
     */
    inner class LLMSearchViewFlipperAdapter(context: Context) : ViewFlipperAdapter(context) {
        override fun getViewResource(): Int = R.layout.item_llm_hint

        override fun setTextToTextView(tv: TextView, text: String) {
            LoggerUtil.devDebugLogger("TAG", "setTextToTextView $text")
            tv.text = text
        }
    }

    companion object {
        /**
         * The binding is inflated with the parent's inflater and not attached, leaving attachment
         * to the list. The passed-in context is what later binds use for preferences and adapters.
         */
        fun create(
            parent: ViewGroup, context: Context,
            searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener
        ) : LLMSearchViewHolder {
            val binding =
                ItemLlmSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LLMSearchViewHolder(binding, context, searchRemOnClickListener)
        }
    }

}
