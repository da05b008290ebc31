/*
 * Shows a fixed list of SliderItem values as rows of a single holder kind,
 * TVHotSeriesItemViewHolder. Each holder receives the click listener at creation and its item and
 * position at bind time. Rows are read straight from dataList by position with no diffing, so any
 * change to the list needs the caller to notify the adapter.
 */
package com.dorvarix.android.up.ui.search.main.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.holder.TVHotSeriesItemViewHolder

class TVHotSeriesAdapter(
    val context: Context,
    val dataList: List<SliderItem>,
    var searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener?
): RecyclerView.Adapter<GenBaseViewHolder>() {

    /**
     * viewType is not consulted because every row uses the same holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenBaseViewHolder {
        return TVHotSeriesItemViewHolder.create(parent, context,searchRemOnClickListener)
    }

    override fun onBindViewHolder(holder: GenBaseViewHolder, position: Int) {

        val currData = dataList[position]
        holder.onBind(position, currData)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
