/*
 * Binds SelectVideoSeriesModel items to SelectVideoSeriesVH holders. Every holder is created with
 * the same onClick lambda, which receives the clicked view, the position and the model. Binding
 * errors are not shown to the user; the holder is just hidden.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.ui.general.mainList.adapter.model.SelectVideoSeriesModel
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.SelectVideoSeriesVH

class SelectVideoSeriesAdapter(
    val context: Context,
    var dataList: MutableList<SelectVideoSeriesModel>?,
    val onClick:(view: View, position: Int,selectVideoSeriesModel: SelectVideoSeriesModel?)->Unit
) : RecyclerView.Adapter<GenBaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenBaseViewHolder {
        // The same onClick instance is shared by every holder this adapter creates.
        return SelectVideoSeriesVH.create(parent, context , onClick)
    }

    override fun onBindViewHolder(holder: GenBaseViewHolder, position: Int) {
        try {
            // Exceptions while binding are swallowed, and the recycled holder is hidden so it
            // does not show its previous content.
            holder.itemView.visibility = View.VISIBLE
            holder.onBind(position, dataList?.get(position))
        } catch (e: Exception) {
            holder.itemView.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero items, so nothing is bound until dataList is set.
        return dataList?.size ?: 0
    }
}
