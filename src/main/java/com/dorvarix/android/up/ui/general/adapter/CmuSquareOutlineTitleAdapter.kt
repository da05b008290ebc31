/*
 * Shows theme models in horizontal outline title square holders, one per entry of dataList, in the
 * same way as the inline title adapter but with a different holder class. The callback and shared
 * model are copied into the holder on every bind, so replacing them takes effect as rows are
 * rebound.
 */
package com.dorvarix.android.up.ui.general.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.ui.general.model.CmuListingThemeDM
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuSquareOutlineTitleHorizontalVH
import com.dorvarix.android.up.ui.general.viewHolder.CmuSquareOutlineTitleVHCallback
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CmuSquareOutlineTitleAdapter(
    val context: Context
) : RecyclerView.Adapter<CmuSquareOutlineTitleHorizontalVH>() {

    var genAdapterModel: GenAdapterModel? = null
    var cmuSquareOutlineTitleVHCallback: CmuSquareOutlineTitleVHCallback? = null
    var dataList: MutableList<CmuListingThemeDM>? = null
    var pushLogCallBack: PushLogCallBack? = null


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CmuSquareOutlineTitleHorizontalVH {
        // The holder is created without a width, unlike the rectangle adapter, which passes its
        // computed width.
        return CmuSquareOutlineTitleHorizontalVH.create(parent, context)
    }

    override fun onBindViewHolder(holder: CmuSquareOutlineTitleHorizontalVH, position: Int) {
        try {
            holder.cmuSquareOutlineTitleVHCallback = cmuSquareOutlineTitleVHCallback
            holder.containerGenAdapterModel = genAdapterModel
            // A null dataList passes null to the holder. Any binding exception is caught and only
            // its stack trace is read, so nothing is logged.
            holder.onBind(position, dataList?.get(position))
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    override fun getItemCount(): Int {
        // With dataList null the count is 0, so no rows are bound.
        return dataList?.size ?: 0
    }
}
