package com.dorvarix.android.up.ui.community.searchResult.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.searchResult.`object`.CmuSearchResultTag
import com.dorvarix.android.up.ui.community.searchResult.`object`.CmuSearchResultTagItem
import com.dorvarix.android.up.ui.community.searchResult.`object`.SearchResultTagType
import com.dorvarix.android.up.ui.community.searchResult.viewHolder.CmuSearchAITagViewHolder
import com.dorvarix.android.up.ui.community.searchResult.viewHolder.CmuSearchResultOvalViewHolder

/**
 * The chip row of the search result: the fixed head chips followed by the posts' AI tags. Exactly
 * one chip is selected; a tap selects it and reports it to the listener.
 */
class CmuSearchResultTagAdapter(val context: Context) : RecyclerView.Adapter<BaseViewHolder2>() {

    var headTag: CmuSearchResultTag? = null
    var tailTag: CmuSearchResultTag? = null
    /** what the row shows; the head chips alone until a result arrives */
    var combineTag: CmuSearchResultTag? = null

    private var listener: CmuSearchResultTagOnClickListener? = null

    fun setCmuSearchResultTagOnClickListener(listener: CmuSearchResultTagOnClickListener) {
        this.listener = listener
    }

    private val items: List<CmuSearchResultTagItem>
        get() = (combineTag ?: headTag)?.tagItemList ?: emptyList()

    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 =
        if (viewType == SearchResultTagType.STATIC.ordinal) CmuSearchResultOvalViewHolder.create(parent, context)
        else CmuSearchAITagViewHolder.create(parent, context)

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(position, items[position])
        holder.itemView.setOnClickListener { onClickAction(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = items.size

    /** Selects the chip at position (an index outside the row does nothing) and reports it. */
    fun onClickAction(position: Int) {
        val list = items
        if (position !in list.indices) return
        list.forEachIndexed { index, item -> item.isSelected = index == position }
        notifyDataSetChanged()
        listener?.onTagClick(list[position], position)
    }

    interface CmuSearchResultTagOnClickListener {
        fun onTagClick(tag: CmuSearchResultTagItem, position: Int)
    }
}
