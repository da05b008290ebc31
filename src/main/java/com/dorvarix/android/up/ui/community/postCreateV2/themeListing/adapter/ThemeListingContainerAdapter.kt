/*
 * Fills the nested grid inside one container row: each position shows one PostCreateTagDetail
 * through a ContainerItemHolder, all sharing one cell width and the outer tag listener.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.themeListing.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.holder.ContainerItemHolder

class ThemeListingContainerAdapter(private val context: Context, private val containerItemWidth: Int, private val listener: ThemeListingAdapter.ThemeListingListener) : RecyclerView.Adapter<BaseViewHolder2>() {

    var dataList:MutableList<PostCreateTagDetail> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // There is only one view type, so viewType is ignored, and every cell gets the width fixed
        // when this adapter was built.
        return ContainerItemHolder.create(parent, context, containerItemWidth, listener)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(position, dataList[position])
    }
}
