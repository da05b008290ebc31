/*
 * Shows the entries of a MorePostDataModel's item list as rows, all built as
 * MorePostItemViewHolder instances, and forwards a click listener to them.
 */
package com.dorvarix.android.up.ui.community.postDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.postDetail.`object`.MorePostDataModel
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.MorePostItemViewHolder

class MorePostAdapter(var context: Context) : RecyclerView.Adapter<BaseViewHolder2>() {
    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    var mListener: CmuPostDetailAdapter.CmuPostDetailItemOnClickListener? = null
    var postDataModel: MorePostDataModel? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return MorePostItemViewHolder.create(parent, context)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // get(position) is only reached when postDataModel and itemList are non-null, because
        // getItemCount reports 0 otherwise and the RecyclerView binds only positions below that
        // count.
        holder.onBind(holder.absoluteAdapterPosition, postDataModel?.itemList?.get(position))
        if (holder is MorePostItemViewHolder) {
            // Assigned only when non-null, so clearing mListener leaves a recycled holder with the
            // listener it was given before.
            mListener?.let { holder.mListener = it }
        }
    }

    override fun getItemCount(): Int {
        return postDataModel?.itemList?.size ?: 0
    }
}
