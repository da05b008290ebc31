/*
 * Feeds a RecyclerView of hashtag suggestions from a public, externally editable list. It builds
 * HashTagSuggestionVH holders and hands each the shared click listener before binding its row.
 */
package com.dorvarix.android.up.ui.community.postCreate.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.postCreate.`object`.HashTagSuggestionModel
import com.dorvarix.android.up.ui.community.postCreate.viewHolder.HashTagSuggestionVH

class HashTagSuggestionAdapter(private val hashTagSuggestionListener: HashTagSuggestionListener) :
    RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Callers replace or edit this list directly and the adapter is not told, so the caller must
     * issue a notify call after any change.
     */
    var dataList: MutableList<HashTagSuggestionModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return HashTagSuggestionVH.create(parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        when (holder) {
            is HashTagSuggestionVH -> {
                // The listener is reassigned on every bind, so recycled holders keep reporting to
                // this adapter's listener.
                holder.hashTagSuggestionListener = hashTagSuggestionListener
                holder.onBind(position, dataList[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    interface HashTagSuggestionListener {
        fun onClick(hashTagName: HashTagSuggestionModel, position: Int)
    }
}
