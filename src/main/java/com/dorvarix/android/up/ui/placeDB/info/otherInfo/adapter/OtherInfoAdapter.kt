/*
 * Shows a list of plain strings in a RecyclerView. Every row is built by
 * OtherInfoItemHolder.create with the width given at construction, and each position's string is
 * handed to the holder's onBind. The caller replaces dataList and must then tell the adapter that
 * the data changed, because nothing here calls a notify method.
 */
package com.dorvarix.android.up.ui.placeDB.info.otherInfo.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.placeDB.info.otherInfo.holder.OtherInfoItemHolder

import java.util.ArrayList

class OtherInfoAdapter(
    private val context: Context,
    private val containerItemWidth: Int
) : RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Starts empty, so getItemCount reports 0 until a list is assigned.
     */
    var dataList: List<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 =
        OtherInfoItemHolder.create(parent, context, containerItemWidth)
    
    override fun getItemCount() = dataList.size
    
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(position, dataList[position])
    }
    
}
