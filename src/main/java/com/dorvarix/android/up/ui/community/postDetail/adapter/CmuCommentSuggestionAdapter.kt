/*
 * Shows the suggestion templates held in searchContentTemplateData as a plain RecyclerView list,
 * with one row per entry in its itemList. The data and click listener are plain fields, and
 * setting them does not refresh the list on its own. Each bound holder receives the shared
 * listener, which reports the tapped item and its position.
 */
package com.dorvarix.android.up.ui.community.postDetail.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.postDetail.`object`.SearchContentTemplateData
import com.dorvarix.android.up.ui.community.postDetail.`object`.SearchContentTemplateItem
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuCommentSuggestionViewHolder

class CmuCommentSuggestionAdapter (var context: Context) :
    RecyclerView.Adapter<BaseViewHolder2>()  {

    var searchContentTemplateData: SearchContentTemplateData? = null
    var itemOnClickListener: ItemOnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2
            = CmuCommentSuggestionViewHolder.create(parent, context)

    override fun getItemCount(): Int {
        // A null searchContentTemplateData or a null itemList
        // gives zero rows.
        return searchContentTemplateData?.itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Returns without binding when the data or list is null or empty, or when position is past
        // the list end, so a list that shrank before the adapter was notified does not throw here.
        val item = searchContentTemplateData?.let {
            if (it.itemList.isNullOrEmpty()){
                return
            }
            it.itemList?.getOrNull(position) ?: return

        } ?: return

        if(holder is CmuCommentSuggestionViewHolder)
        {
            holder.let {
                it.itemOnClickListener = itemOnClickListener
                it.onBind(position, searchContentTemplateData!!.itemList?.get(position))
            }
        }
    }


    interface ItemOnClickListener {
        fun onItemClicked(templateItem: SearchContentTemplateItem?, position: Int)
    }
}
