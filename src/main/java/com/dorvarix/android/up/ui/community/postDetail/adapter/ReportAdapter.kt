/*
 * Lists report reasons as rows built by ReportItemViewHolder. Each holder receives its ReportItem
 * plus the current listener and selection string, so radio-button clicks can reach the screen
 * through OnReportCellOnClickListener.
 */
package com.dorvarix.android.up.ui.community.postDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.postDetail.`object`.ReportItem
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.ReportItemViewHolder

class ReportAdapter(var context: Context) : RecyclerView.Adapter<BaseViewHolder2>() {
    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    var reportArray: MutableList<ReportItem>? = null
    var mListener: OnReportCellOnClickListener? = null
    /**
     * Copied to every bound holder, but only while a listener is set; holders bound without one
     * keep whatever selection string they had.
     */
    var selectedList = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return ReportItemViewHolder.create(parent, context)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(holder.absoluteAdapterPosition, reportArray?.get(position))
        if (holder is ReportItemViewHolder) {
            // The local copy lets the mutable property be smart-cast to non-null for the check and
            // the assignment below.
            val listener = mListener
            if (listener != null) {
                holder.mListener = listener
                holder.selectedList = selectedList
            }
        }
    }

    override fun getItemCount(): Int {
        return if (reportArray != null) reportArray!!.size else 0
    }

    interface OnReportCellOnClickListener {
        fun onRadioBtnClicked(enable: Boolean, item: ReportItem?, position: Int)
    }
}
