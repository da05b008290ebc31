/*
 * Feeds a RecyclerView with a list of GenAdapterModel entries. Every row is built with
 * ContainerViewHolder, and each holder gets the shared push-log callback before it is bound to its
 * model.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class ContainerListAdapter(
    var genAdapterModelList: List<GenAdapterModel>,
    var context: Context,
    var pushLogCallBack: PushLogCallBack?,
) : RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * The viewType is ignored, so every row gets the same container holder whatever model it
     * shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return ContainerViewHolder.create(parent,context)
    }

    override fun getItemCount(): Int {
        return genAdapterModelList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Assigned before onBind, so the callback is already in place when the holder binds.
        holder.pushLogCallBack = pushLogCallBack
        holder.onBind(position, genAdapterModelList.getOrNull(position))
    }
}
