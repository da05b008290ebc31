/*
 * Binds a list of advance-search filter buttons into a RecyclerView, one
 * SearchResultSliderV2AdvanceItemViewHolder per ButtonObject. The adapter's click listener is
 * handed to each item holder at bind time, and the holder reports a click with its position and
 * button.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.search.searchResultSliderV2.`object`.ButtonObject
import com.dorvarix.android.up.ui.search.searchResultSliderV2.viewHolder.SearchResultSliderV2AdvanceItemViewHolder

class SearchResultSliderV2AdvanceSearchAdapter(
    val context: Context
) : RecyclerView.Adapter<BaseViewHolder2>() {

    var buttonList: List<ButtonObject>? = null

    var onItemClickListener: OnItemClickListener? = null

    abstract class OnItemClickListener {
        abstract fun onItemClick(position: Int, buttonObject: ButtonObject)
    }

    override fun getItemCount(): Int {
        // A null list is shown as an empty list.
        return buttonList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return SearchResultSliderV2AdvanceItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        if (holder is SearchResultSliderV2AdvanceItemViewHolder) {
            // This is assigned on every bind, so a listener set later reaches each holder the next
            // time it is bound.
            holder.onItemClickListener = onItemClickListener
        }
        holder.onBind(position, buttonList?.get(position))
    }
}
