/*
 * Adds a single footer row, bound to calendarListFooterObject, that can sit beside other adapters.
 * It also forces that row to span every column in a staggered grid. The footer object and listener
 * are read at bind time, so changing them needs a rebind to show.
 */
package com.dorvarix.android.up.ui.calandar.calandarList.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.calandar.calandarList.holder.CalendarListFooterHolder
import com.dorvarix.android.up.ui.calandar.calandarList.`object`.CalendarListFooterObject

class CalendarListFooterAdapter(context: Context) : RecyclerView.Adapter<BaseViewHolder2>() {

    var context: Context = context
    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    var mListener: CalandarListAdapter.CalendarListAdapterListener? = null
    var calendarListFooterObject: CalendarListFooterObject? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CalendarListFooterHolder
            .create(parent)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder2,
        position: Int
    ) {
        // The listener is assigned after onBind has already run with the footer object, which may
        // be null.
        holder.onBind(holder.absoluteAdapterPosition, calendarListFooterObject)

        when (holder) {
            is CalendarListFooterHolder -> {
                holder.mListener = mListener
            }
        }

    }

    override fun getItemCount(): Int {
        // The row count is fixed at 1, even when calendarListFooterObject is null.
        return 1

    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder2) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // In a staggered grid, full span stretches the footer across all columns instead of one.
        if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
            val p = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            p.isFullSpan = true
        }
    }


}
