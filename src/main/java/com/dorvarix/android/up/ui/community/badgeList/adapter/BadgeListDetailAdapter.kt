/*
 * Shows one row per BadgeDataModel in badgeList using BadgeListDetailViewHolder. It follows the
 * same count and bind flow as the grid adapter, with a different holder. Assigning badgeList does
 * not notify the view.
 */
package com.dorvarix.android.up.ui.community.badgeList.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.badgeList.`object`.BadgeDataModel
import com.dorvarix.android.up.ui.community.badgeList.viewHolder.BadgeListDetailViewHolder

class BadgeListDetailAdapter(var context: Context): RecyclerView.Adapter<BaseViewHolder2>() {

    var badgeList: List<BadgeDataModel>? = null

    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return BadgeListDetailViewHolder.create(parent, context) as BaseViewHolder2
    }

    /**
     * Relies on getItemCount returning 0 while badgeList is null, so binding only starts once a
     * non-empty list is set. When the element at the position is null, onBind is skipped and the
     * holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        if (badgeList!!.isNotEmpty()&& badgeList!![position] != null) {
            badgeList?.let {
                holder.onBind(holder.absoluteAdapterPosition, it[position])
            }
        }
    }

    /**
     * Five badges give 5 rows; a null or empty list gives 0.
     */
    override fun getItemCount(): Int {
        badgeList?.let {
            return if (it.isNotEmpty()) it.size else 0
        }?: return 0
    }
}
