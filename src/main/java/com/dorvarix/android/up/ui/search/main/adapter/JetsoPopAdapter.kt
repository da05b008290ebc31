/*
 * Feeds a fixed, possibly null list of reward results into a RecyclerView, one
 * JetsoPopItemViewHolder per row, with every holder sharing the click listener passed in at
 * construction.
 */
package com.dorvarix.android.up.ui.search.main.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.holder.JetsoPopItemViewHolder
import com.uLifestyle.graphql.model.JetSoSearchQuery

class JetsoPopAdapter(
    val context: Context,
    val dataList: List<JetSoSearchQuery.GetTop5UdollarRewardResult>?,
    var searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener?
) : RecyclerView.Adapter<GenBaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenBaseViewHolder {
        // The listener is force-unwrapped here, so a null listener fails when the first row is
        // created, not when the adapter is built.
        return JetsoPopItemViewHolder.create(parent, context, searchRemOnClickListener!!)
    }

    override fun onBindViewHolder(holder: GenBaseViewHolder, position: Int) {
        if (!dataList.isNullOrEmpty()) holder.onBind(position, dataList[position])
    }

    override fun getItemCount(): Int {
        // A null or empty list gives 0 rows, so onBindViewHolder never indexes into it.
        return if (!dataList.isNullOrEmpty()) dataList.size else 0
    }
}
