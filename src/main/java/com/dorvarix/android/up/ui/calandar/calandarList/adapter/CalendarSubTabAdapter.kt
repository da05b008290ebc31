/*
 * Supplies a RecyclerView with one sub-tab row per entry of the nullable subTab list. Every row is
 * created as a CalendarListSubTabHolder whatever the view type, and each row is handed the item at
 * its position. subTab is read only when rows are counted or bound, so a change shows once the
 * adapter is notified.
 */
package com.dorvarix.android.up.ui.calandar.calandarList.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.calandar.calandarList.holder.CalendarListSubTabHolder
import com.dorvarix.android.up.ui.calandar.calandarList.`object`.CalendarSubTabItem

class CalendarSubTabAdapter(context: Context) : RecyclerView.Adapter<BaseViewHolder2>() {

    var context: Context
    var subTab: List<CalendarSubTabItem>? = null
    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    init {
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CalendarListSubTabHolder.create(parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(holder.absoluteAdapterPosition, subTab?.get(position))
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no row is bound and the get in onBindViewHolder never
        // runs on null.
        return subTab?.size ?: 0
    }

}
