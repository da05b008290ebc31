/*
 * Adapter that shows a list of TVSectionAdapterItem rows and hands each row's untyped itemData to
 * the holder's onBind. Every holder gets this adapter, through which it reaches the fragment for
 * analytics and navigation.
 */
package com.dorvarix.android.up.ui.tv.section

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2

class TVSectionAdapter(
        var context: Context,
        var tvSectionFragment: TVSectionFragment,
        var dataList: List<TVSectionAdapterItem>,
        var viewModel: TVSectionViewModel
) : RecyclerView.Adapter<BaseViewHolder2>() {

    val mLayoutInflater = LayoutInflater.from(context)

    companion object {
        private const val TYPE_SECTION = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // viewType is not checked, so every row type is built as a TVSectionViewHolder.
        return TVSectionViewHolder.create(parent, context, this)
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        return dataList[position].viewType
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Both the position passed on and the list lookup use the holder's
        // absoluteAdapterPosition, not the position argument.
        holder.onBind(holder.absoluteAdapterPosition, dataList[holder.absoluteAdapterPosition].itemData)
    }
}
