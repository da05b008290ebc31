/*
 * Works like GenHorSliderAdapter: GenVerVHType picks one holder kind per adapter, and binding
 * passes the Firebase bundle, an end-of-list flag and the item to GenBaseViewHolder or
 * BaseViewHolder2 rows. Unlike the horizontal adapter, it logs no slider_end event. It also wires
 * only the FAQ holder to the item-click callback.
 */
package com.dorvarix.android.up.ui.general.adapter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.ui.faq.FaqDataItem
import com.dorvarix.android.up.ui.faq.FaqVH
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.memberActivities.viewHolder.CmuBannerVerVH

class GenVerSliderAdapter<T> (
    val context: Context,
    private val viewHolderType: GenVerVHType,
    val dataList: List<T>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var fbBundle: Bundle? = null
    /**
     * Read when a FAQ holder is created, so it needs to be set before the first row is built.
     * Holders created earlier keep the earlier value.
     */
    var iGenVerSliderItemClick: IGenSliderItemClick<T>? = null

    enum class GenVerVHType {
        CmuBannerVer,
        FQA
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewHolderType){
            GenVerVHType.CmuBannerVer -> {
                CmuBannerVerVH.create(parent, context)
            }
            GenVerVHType.FQA -> {
                FaqVH.create(parent, context).apply {
                    try {
                        // Hands the same callback to FaqVH under the FaqDataItem type; the two
                        // types match when the adapter is built with T as FaqDataItem.
                        iItemClick = iGenVerSliderItemClick as IGenSliderItemClick<FaqDataItem>
                    }catch (e: Exception){

                    }
                }
            }
            else -> {
                NetworkStateItemViewHolder.create(parent)
            }
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try{
            if (holder is GenBaseViewHolder){
                fbBundle?.let { holder.setFbBundle(it) }
                // True only at the last index; with 3 items, only position 2.
                holder.setSlideEnd(position == dataList.size - 1)
                holder.onBind(position, dataList[position])
            }else if (holder is BaseViewHolder2){
                fbBundle?.let { holder.setFbBundle(it) }
                holder.setSlideEnd(position == dataList.size - 1)
                holder.onBind(position, dataList[position])
            }
        }catch (e: Exception){
        }

    }
}
