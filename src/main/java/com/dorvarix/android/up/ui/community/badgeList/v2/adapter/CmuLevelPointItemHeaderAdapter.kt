/*
 * Supplies a single fixed row built as a CmuLevelPointItemHeaderViewHolder. It keeps no data, so
 * every bind passes position 0 and a null item.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder.CmuLevelPointItemHeaderViewHolder

class CmuLevelPointItemHeaderAdapter(var context: Context): RecyclerView.Adapter<BaseViewHolder2>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CmuLevelPointItemHeaderViewHolder.create(parent, context)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(position, null)
    }

    override fun getItemCount(): Int {
        // The count is fixed at 1 whatever the other adapters hold, so the header always shows
        // once.
        return 1
    }

}
