/*
 * Shows a list of MorePostDataObject items in a RecyclerView, creating one
 * CmuHotPostViewDetailViewHolder per row and giving each row its item plus the shared click
 * listener. A null or empty list gives zero rows, so onBindViewHolder is never reached in that
 * case.
 */
package com.dorvarix.android.up.ui.community.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.postDetail.`object`.MorePostDataObject
import com.dorvarix.android.up.ui.community.search.viewHolder.CmuHotPostViewDetailViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter

class CmuHotPostAdapter(
    var context: Context,
    val list: List<MorePostDataObject>?,
    var searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener?,
) : RecyclerView.Adapter<BaseViewHolder2>() {
    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CmuHotPostViewDetailViewHolder.create(parent, context)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // The holder is given absoluteAdapterPosition as its position, while the item itself is
        // looked up by the bind position.
        holder.onBind(holder.absoluteAdapterPosition, list!![position])
        if (holder is CmuHotPostViewDetailViewHolder) {
            searchRemOnClickListener?.let {
                holder.mListener = it
            }
        }
    }

    override fun getItemCount(): Int = if (list.isNullOrEmpty()) 0 else list.size
}
