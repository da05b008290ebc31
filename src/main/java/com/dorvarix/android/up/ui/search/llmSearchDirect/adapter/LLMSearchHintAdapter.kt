/*
 * Supplies hint items to a RecyclerView, where every row uses the suggestion view holder. Binding
 * runs the base adapter's logic first and then passes the item at that position to the holder.
 * dataList is a plain var with no change notification of its own.
 */
package com.dorvarix.android.up.ui.search.llmSearchDirect.adapter

import android.content.Context
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.general.adapter.BaseRecyclerViewAdapter
import com.dorvarix.android.up.ui.general.adapter.IBaseAdapterFeature
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

import java.util.ArrayList

class LLMSearchHintAdapter(
    val context: Context,
    pushLogCallBack: PushLogCallBack,
    iBaseAdapterFeature: IBaseAdapterFeature
) : BaseRecyclerViewAdapter(pushLogCallBack, iBaseAdapterFeature) {
    var dataList: List<LLMSearchHintSuggest> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return LLMSearchHintSuggestVH.create(parent)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        super.onBindViewHolder(holder, position)
        // Other holder types receive only the base binding.
        if (holder is LLMSearchHintSuggestVH) {
            holder.onBind(position, dataList[position])
        }
    }
}
