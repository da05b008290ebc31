/*
 * Shows theme models in inline title square holders, one holder per entry of dataList. Each bind
 * copies the current click callback and shared model into the holder before binding its item.
 * Replacing those fields therefore takes effect as rows are rebound.
 */
package com.dorvarix.android.up.ui.general.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.ui.general.model.CmuListingThemeDM
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuSquareInlineTitleVH
import com.dorvarix.android.up.ui.general.viewHolder.CmuSquareInlineTitleVHCallback
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CmuSquareInlineTitleAdapter(
    val context: Context
) : RecyclerView.Adapter<CmuSquareInlineTitleVH>() {

    var genAdapterModel: GenAdapterModel? = null
    var cmuSquareInlineTitleVHCallback: CmuSquareInlineTitleVHCallback? = null
    var dataList: MutableList<CmuListingThemeDM>? = null

    var pushLogCallBack: PushLogCallBack? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmuSquareInlineTitleVH {
        return CmuSquareInlineTitleVH.create(parent, context)
    }

    override fun getItemCount(): Int {
        // A null dataList shows no rows.
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: CmuSquareInlineTitleVH, position: Int) {
        try {
            holder.cmuSquareInlineTitleVHCallback = cmuSquareInlineTitleVHCallback
            holder.containerGenAdapterModel = genAdapterModel
            // Exceptions while binding, such as a position past a list that shrank without
            // notification, are caught. Only their stack trace is read, so nothing is logged or
            // rethrown.
            holder.onBind(position, dataList?.get(position))
        } catch (e: Exception) {
            e.stackTrace
        }
    }
}
