/*
 * Shows level-one place categories as grid cells built by PlaceDBGridItemVH, handing each holder
 * the optional click listener given at construction.
 */
package com.dorvarix.android.up.ui.search.main.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.placeDB.search.landing.model.PlaceDBLevelOneCategory
import com.dorvarix.android.up.ui.search.main.adapter.holder.placeDB.PlaceDBGridItemVH

import java.util.ArrayList

class PlaceDBGridAdapter(
    private val context: Context,
    val searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener?
) : RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Starts empty so the grid shows no cells until a caller assigns a list; the plain setter
     * sends no change notification, so the caller must call a notify method after reassigning.
     */
    var dataList: List<PlaceDBLevelOneCategory.Payload> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return PlaceDBGridItemVH.create(
            parent,
            context,
            searchRemOnClickListener
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Reads the list directly by position, relying on getItemCount having reported this same
        // list's size.
        holder.onBind(position, dataList[position])
    }

}
