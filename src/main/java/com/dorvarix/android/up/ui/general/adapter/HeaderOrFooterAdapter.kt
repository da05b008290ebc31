/*
 * Shows GenAdapterModel entries as FooterExploreVH rows. Each model's itemType serves as the
 * RecyclerView view type, and its itemData is passed to the holder.
 */
package com.dorvarix.android.up.ui.general.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.FooterExploreVH

class HeaderOrFooterAdapter (
    val context: Context): RecyclerView.Adapter<BaseViewHolder2>() {

    var dataList: List<GenAdapterModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // Both branches build FooterExploreVH, so any itemType, whether item_reward_list_last or
        // another value, yields the same holder.
        return when(viewType){
            R.layout.item_reward_list_last -> {
                FooterExploreVH.create(parent, context)
            }
            else -> {
                FooterExploreVH.create(parent, context)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Only FooterExploreVH rows are bound, and since creation returns that class for every
        // type, every row reaches onBind.
        when(holder){
            is FooterExploreVH -> {
                holder.onBind(position, dataList[position].itemData)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
